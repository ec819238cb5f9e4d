/*
 * Tests the Setting tab's three card sections against the simulated earbuds, each test starting
 * from SettingTab.open. A card's choice is read from the dot that chosen() inspects, and chosenOf
 * turns a row of cards into the index of the chosen one. What a tap sends is checked by reading
 * the pair back through the SDK (smartSwitch, anc, eq). deviceAnc and deviceRuns change the pair
 * behind the tab's back to check that the tab follows the device.
 */
package com.wellatra.app.ui.device;

import android.view.View;

import com.wellatra.app.Host;
import com.wellatra.app.MainActivity;
import com.wellatra.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.airoha.sdk.api.message.AirohaAncSettings.UI_ANC_FILTER.ANC1;
import static com.airoha.sdk.api.message.AirohaAncSettings.UI_ANC_FILTER.OFF;
import static com.airoha.sdk.api.message.AirohaAncSettings.UI_ANC_FILTER.PassThrough1;
import static com.wellatra.app.ui.device.SettingTab.anc;
import static com.wellatra.app.ui.device.SettingTab.chosen;
import static com.wellatra.app.ui.device.SettingTab.deviceAnc;
import static com.wellatra.app.ui.device.SettingTab.deviceRuns;
import static com.wellatra.app.ui.device.SettingTab.eq;
import static com.wellatra.app.ui.device.SettingTab.idle;
import static com.wellatra.app.ui.device.SettingTab.smartSwitch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Setting tab, connected to the simulated earbuds: mode, ANC and EQ cards. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    /** Index of the one card that shows the dot, or -1 when none or several do. */
    private static int chosenOf(View... cards) {
        // Returns -1 at the second chosen card, so a row with two dots never passes as a single
        // choice.
        int found = -1;
        for (int i = 0; i < cards.length; i++) {
            if (chosen(cards[i])) {
                if (found >= 0) return -1;
                found = i;
            }
        }
        return found;
    }

    @Test
    public void modeCardsSetTheSmartSwitch() {
        SettingTab tab = SettingTab.open();
        View game = tab.card(R.id.setting_mode, 0), normal = tab.card(R.id.setting_mode, 1);
        // On a fresh connection the Normal card, index 1, is chosen.
        assertEquals(1, chosenOf(game, normal));

        game.performClick();
        idle(100);
        // The Game card writes smart switch value 2 and the Normal card writes 1, and the dot
        // moves with each.
        assertEquals(2, smartSwitch());
        assertEquals(0, chosenOf(game, normal));

        normal.performClick();
        idle(100);
        assertEquals(1, smartSwitch());
        assertEquals(1, chosenOf(game, normal));
    }

    @Test
    public void ancCardsSetAncAndFollowThePoll() {
        SettingTab tab = SettingTab.open();
        View on = tab.card(R.id.setting_anc, 0), pass = tab.card(R.id.setting_anc, 1), off = tab.card(R.id.setting_anc, 2);
        // Before any tap the Off card is chosen.
        assertEquals(2, chosenOf(on, pass, off));

        on.performClick();
        idle(100);
        // Card order on, pass-through, off maps to filters ANC1, PassThrough1 and OFF.
        assertEquals(ANC1, anc());
        assertEquals(0, chosenOf(on, pass, off));
        pass.performClick();
        idle(100);
        assertEquals(PassThrough1, anc());
        assertEquals(1, chosenOf(on, pass, off));
        off.performClick();
        idle(100);
        assertEquals(OFF, anc());
        assertEquals(2, chosenOf(on, pass, off));

        // The earbuds switch by themselves; only the once-a-second poll can tell the tab.
        deviceAnc(ANC1);
        // A full second lets the poll run and move the dot to On without any tap.
        idle(1000);
        assertEquals(0, chosenOf(on, pass, off));
    }

    /** The custom card opens its screen; a professional choice shows; the default card undoes it. */
    @Test
    public void eqCardsOpenTheEqScreensAndSetTheDefault() {
        SettingTab tab = SettingTab.open();
        View custom = tab.card(R.id.setting_eq, 0), pro = tab.card(R.id.setting_eq, 1), def = tab.card(R.id.setting_eq, 2);
        String[] presets = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.equalizer_professional);
        // At first the default card holds the dot and the professional card names the first
        // preset.
        assertEquals(2, chosenOf(custom, pro, def));
        assertEquals(presets[0], tab.presetName());

        custom.performClick();
        // Consumes the custom screen's start intent, so follow below reads the professional
        // screen's intent instead.
        assertEquals(SettingEQCustomActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        pro.performClick();
        ActivityController<SettingEQProfessionalActivity> screen = tab.follow(SettingEQProfessionalActivity.class);
        // Preset 5 sets group 1, category 1.
        SettingTab.pick(screen, 5);
        assertArrayEquals(new int[]{1, 1}, eq());
        tab.back(screen);
        // Back on the tab, the professional card takes the dot and names preset 5.
        assertEquals(1, chosenOf(custom, pro, def));
        assertEquals(presets[5], tab.presetName());

        // The tab learnt the group when it opened (0); the device has moved to group 1 since.
        def.performClick();
        idle(100);
        assertArrayEquals(new int[]{0, 1}, eq());
        assertEquals(2, chosenOf(custom, pro, def));
    }

    /** On opening, the tab picks the EQ card from the device's group reply and running category. */
    @Test
    public void eqCardFollowsTheDevice() {
        // The first connect picks the earbuds from the dialog and saves them; each later open
        // reconnects to them by itself.
        ActivityController<MainActivity> main = SettingTab.connect();
        int[][] states = {{0, 102}, {0, 3}, {2, 1}};
        // Custom category 102 selects the custom card. Group 0 category 3 and group 2 category 1
        // are presets, so they select the professional card.
        int[] cards = {0, 1, 1};
        for (int i = 0; i < states.length; i++) {
            deviceRuns(states[i][0], states[i][1]);
            // The app starts again and reconnects to the saved earbuds by itself.
            main.pause().stop().destroy();
            // A new activity replaces the destroyed one, and its tab reads the state set just
            // before.
            SettingTab tab = SettingTab.open();
            main = tab.main;
            assertEquals("group " + states[i][0] + " category " + states[i][1], cards[i],
                    chosenOf(tab.card(R.id.setting_eq, 0), tab.card(R.id.setting_eq, 1), tab.card(R.id.setting_eq, 2)));
        }
    }
}
