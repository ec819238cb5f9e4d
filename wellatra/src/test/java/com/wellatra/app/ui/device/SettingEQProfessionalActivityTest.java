/*
 * Tests the professional EQ screen, opened through SettingTab from the Setting tab's second EQ
 * card. The grid puts a header at adapter position 0 and the presets after it, so preset i sits at
 * position i + 1; pick and marked account for this. GROUP and CATEGORY give the group query value
 * and category each preset must set on the pair. The same table maps a device state back to the
 * preset the screen should mark.
 */
package com.wellatra.app.ui.device;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.app.Host;
import com.wellatra.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.wellatra.app.ui.device.SettingTab.deviceRuns;
import static com.wellatra.app.ui.device.SettingTab.eq;
import static com.wellatra.app.ui.device.SettingTab.marked;
import static com.wellatra.app.ui.device.SettingTab.pick;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The professional EQ screen, opened from the Setting tab's professional card, on the simulated
 * earbuds. (How the choice shows on the Setting tab: SettingFragmentTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class SettingEQProfessionalActivityTest {
    /** Preset i runs category CATEGORY[i] of group GROUP[i]. */
    private static final int[] GROUP = {0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2};
    /**
     * Group 0 holds categories 2 to 6, group 1 categories 1 to 6 and group 2 categories 1 to 4,
     * fifteen presets in all; no preset runs category 1 in group 0.
     */
    private static final int[] CATEGORY = {2, 3, 4, 5, 6, 1, 2, 3, 4, 5, 6, 1, 2, 3, 4};

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    private static ActivityController<SettingEQProfessionalActivity> openProfessional(SettingTab tab) {
        tab.card(R.id.setting_eq, 1).performClick();
        return tab.follow(SettingEQProfessionalActivity.class);
    }

    /** The only preset marked, or -1 when none or several are. */
    private static int markedPreset(ActivityController<SettingEQProfessionalActivity> screen) {
        // Scrolls each of the fifteen presets into view; a second marked preset ends the search at
        // once with -1.
        int found = -1;
        for (int i = 0; i < GROUP.length; i++) {
            if (marked(screen, i)) {
                if (found >= 0) return -1;
                found = i;
            }
        }
        return found;
    }

    @Test
    public void presetGridSwitchesTheDeviceAndMarksTheChoice() {
        SettingTab tab = SettingTab.open();
        ActivityController<SettingEQProfessionalActivity> screen = openProfessional(tab);
        RecyclerView grid = screen.get().findViewById(R.id.item_equ);
        String[] presets = screen.get().getResources().getStringArray(R.array.equalizer_professional);
        View header = grid.getChildAt(0), first = grid.getChildAt(1), second = grid.getChildAt(2);
        assertEquals(screen.get().getString(R.string.eq_pro_head), ((TextView) header).getText().toString());
        // The header spans the grid's inner width, while the first two presets share a row below
        // it, with the first to the left of the second.
        assertEquals(grid.getWidth() - grid.getPaddingLeft() - grid.getPaddingRight(), header.getWidth());
        assertEquals(first.getTop(), second.getTop());
        assertTrue(first.getTop() >= header.getBottom() && first.getRight() <= second.getLeft());
        // Child 2 is the second preset because child 0 is the header.
        assertEquals(presets[1], ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(-1, markedPreset(screen));

        // Preset 12 is group 2, category 2, so the pair must report {2, 2} and only that preset
        // may carry the check.
        pick(screen, 12);
        assertArrayEquals(new int[]{2, 2}, eq());
        assertEquals(12, markedPreset(screen));
        // The adapter holds one item per string in the array plus the header.
        assertEquals(presets.length + 1, grid.getAdapter().getItemCount());
    }

    @Test
    public void eachPresetRunsItsGroupAndCategory() {
        SettingTab tab = SettingTab.open();
        ActivityController<SettingEQProfessionalActivity> screen = openProfessional(tab);
        // From the last down, so the group changes 0 to 2, 2 to 1 and 1 to 0 on the way.
        for (int i = GROUP.length - 1; i >= 0; i--) {
            pick(screen, i);
            assertArrayEquals("preset " + i, new int[]{GROUP[i], CATEGORY[i]}, eq());
        }
    }

    /** On opening, the device's group reply and running category pick the preset marked. */
    @Test
    public void theDeviceStateMarksItsPreset() {
        SettingTab tab = SettingTab.open();
        // The table gives: group 0 category 3 is preset 1, group 1 category 4 is preset 8, and
        // group 2 category 1 is preset 11. Category 102 is the custom curve and group 0 category 1
        // is no preset, so nothing is marked for either.
        int[][] states = {{0, 3}, {1, 4}, {2, 1}, {1, 102}, {0, 1}};
        int[] marks = {1, 8, 11, -1, -1};
        for (int i = 0; i < states.length; i++) {
            deviceRuns(states[i][0], states[i][1]);
            ActivityController<SettingEQProfessionalActivity> screen = openProfessional(tab);
            assertEquals("group " + states[i][0] + " category " + states[i][1], marks[i], markedPreset(screen));
            // Closes the screen before the next state, so each opening reads that state fresh.
            tab.back(screen);
        }
    }
}
