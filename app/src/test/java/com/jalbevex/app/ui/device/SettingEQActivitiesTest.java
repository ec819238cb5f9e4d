/*
 * Opens each EQ screen with AndroidHost.show and checks the layout it builds. The custom screen's
 * seekBarIds must give ten laid-out sliders. The professional screen's grid must hold one header
 * above the presets read from R.array.equalizer_professional.
 */
package com.jalbevex.app.ui.device;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.jalbevex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.host.AndroidHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The two EQ screens open: the custom sliders and the professional preset grid. */
@RunWith(RobolectricTestRunner.class)
public class SettingEQActivitiesTest {

    @Test
    public void customShowsTenSliders() throws Exception {
        SettingEQCustomActivity activity = (SettingEQCustomActivity) AndroidHost.show(
                new Intent(RuntimeEnvironment.getApplication(), SettingEQCustomActivity.class));

        // Each id must resolve to a shown slider with nonzero height, so a slider that is laid out
        // but squeezed to nothing fails.
        for (int id : activity.seekBarIds) {
            VerticalSeekBar bar = activity.findViewById(id);
            assertTrue(bar.isShown() && bar.getHeight() > 0);
        }
        assertEquals(10, activity.seekBarIds.length);
    }

    @Test
    public void professionalShowsThePresetGridUnderAHeader() throws Exception {
        SettingEQProfessionalActivity activity = (SettingEQProfessionalActivity) AndroidHost.show(
                new Intent(RuntimeEnvironment.getApplication(), SettingEQProfessionalActivity.class));

        RecyclerView grid = activity.findViewById(R.id.item_equ);
        String[] titles = activity.getResources().getStringArray(R.array.equalizer_professional);
        // There is one adapter item more than there are titles: the header takes position 0, so
        // preset i sits at position i + 1, as the title checks below confirm.
        assertEquals(titles.length + 1, grid.getAdapter().getItemCount());
        View header = grid.getChildAt(0), first = grid.getChildAt(1), second = grid.getChildAt(2);
        assertEquals("Professional presets", ((TextView) ((ViewGroup) header).getChildAt(0)).getText().toString());
        // Two presets share the row under the full-width header; the stored choice (none: 0) is marked.
        assertEquals(first.getTop(), second.getTop());
        // Equal tops put the two presets side by side in one row. Starting at or below the
        // header's bottom shows the header takes a row of its own.
        assertTrue(first.getTop() >= header.getBottom());
        assertEquals(titles[0], ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(titles[1], ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_select).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.img_select).getVisibility());
    }
}
