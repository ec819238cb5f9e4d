/*
 * Tests the custom EQ screen against the simulated earbuds, reached through SettingTab from the
 * Setting tab's first EQ card. The helper drag puts a touch down and up at the pixel for a slider
 * position. The helper press finds a button by its text anywhere in the window. Both then let the
 * looper run so the write reaches the device. Results are read back from the pair through
 * SettingTab's SDK queries (eq, customGains, customCurve), not from the screen's state, so each
 * check covers the trip from slider to device curve.
 */
package com.wellatra.app.ui.device;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.airoha.sdk.api.message.AirohaEQPayload;
import com.wellatra.app.Host;
import com.wellatra.app.R;
import com.wellatra.app.control.EqSettingsControl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedList;

import static com.wellatra.app.ui.device.SettingTab.customGains;
import static com.wellatra.app.ui.device.SettingTab.deviceRuns;
import static com.wellatra.app.ui.device.SettingTab.eq;
import static com.wellatra.app.ui.device.SettingTab.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The custom EQ screen, opened from the Setting tab's custom card, on the simulated earbuds. */
@RunWith(RobolectricTestRunner.class)
public class SettingEQCustomActivityTest {

    @Before
    public void setUp() {
        // SettingTab.open needs the host's permissions, bonded earbuds and bindable service, so
        // this comes first.
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    private static ActivityController<SettingEQCustomActivity> openCustom(SettingTab tab) {
        tab.card(R.id.setting_eq, 0).performClick();
        return tab.follow(SettingEQCustomActivity.class);
    }

    private static SeekBar slider(ActivityController<SettingEQCustomActivity> screen, int band) {
        // seekBarIds maps band indexes 0 to 9 to the view ids of the screen's sliders.
        return screen.get().findViewById(screen.get().seekBarIds[band]);
    }

    /** A finger put down on the bar where progress lies, and lifted there. */
    private static void drag(SeekBar bar, int progress) {
        // Maps progress linearly onto the track between the paddings. With the 0 to 24 range the
        // tests use, position 18 lands three quarters of the way along, so the bar's own touch
        // handling sets that position.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * progress / (float) bar.getMax();
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        // Lets the change listener's write reach the pair before anything is read back.
        idle(100);
    }

    private static void press(ActivityController<SettingEQCustomActivity> screen, int text) {
        // If no button shows that text, findButton returns null and the click throws a
        // NullPointerException.
        findButton(screen.get().getWindow().getDecorView(), screen.get().getString(text)).performClick();
        idle(100);
    }

    private static Button findButton(View view, String text) {
        // Searches depth-first from the decor view; the first Button in child order whose text
        // equals the string wins.
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static float[] gains(float... gains) {
        return gains;
    }

    @Test
    public void slidersPreviewSaveAndDefault() {
        SettingTab tab = SettingTab.open();
        ActivityController<SettingEQCustomActivity> screen = openCustom(tab);

        drag(slider(screen, 3), 18);
        // Moving a slider already switches the device to the custom curve, category 102, and
        // applies band 3 at 18 - 12 = 6 dB. This happens without a save, so no toast appears.
        assertEquals(102, eq()[1]);
        assertArrayEquals(gains(0, 0, 0, 6, 0, 0, 0, 0, 0, 0), customGains(), 0);
        assertNull(ShadowToast.getLatestToast());

        drag(slider(screen, 7), 5);
        // Band 7 at position 5 is 5 - 12 = -7 dB; saving keeps both moved bands and shows the
        // success toast.
        press(screen, R.string.eq_save);
        assertEquals(screen.get().getString(R.string.settings_save_success), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(gains(0, 0, 0, 6, 0, 0, 0, -7, 0, 0), customGains(), 0);

        tab.back(screen);
        // Reopening rebuilds the sliders from the device's curve, which must give back positions
        // 18 and 5.
        screen = openCustom(tab);
        assertEquals(18, slider(screen, 3).getProgress());
        assertEquals(5, slider(screen, 7).getProgress());

        // Clears the toast so the one checked below can only come from the default button.
        ShadowToast.reset();
        press(screen, R.string.eq_default_button);
        // Position 12 is 0 dB on every band; default zeroes all ten gains on the device and shows
        // the same success toast.
        for (int band = 0; band < 10; band++) assertEquals(12, slider(screen, band).getProgress());
        assertArrayEquals(new float[10], customGains(), 0);
        assertEquals(screen.get().getString(R.string.settings_save_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Position p is p - 12 dB at the band's frequency; a curve read back sets position gain + 12,
     * the gain cut toward zero; the label shows the signed gain.
     */
    @Test
    public void sliderPositionsAndGains() {
        SettingTab tab = SettingTab.open();
        // Only five gains are given, for bands 0 to 4. The gain -3.7 cuts toward zero to -3, which
        // is position 9, and 5.5 cuts to 5, which is position 17; 0 dB stays at 12.
        deviceRuns(0, 102, -12f, -3.7f, 0f, 5.5f, 12f);
        ActivityController<SettingEQCustomActivity> screen = openCustom(tab);

        int[] positions = {0, 9, 12, 17, 24};
        String[] labels = {"-12", "-3", null, "+5", "+12"};
        for (int band = 0; band < 5; band++) {
            assertEquals(positions[band], slider(screen, band).getProgress());
            if (labels[band] == null) continue; // unmoved, so its label was never set
            assertEquals(labels[band], ((TextView) screen.get().findViewById(screen.get().tvValueIds[band])).getText().toString());
        }
        // The screen sends what it shows back at once.
        assertArrayEquals(gains(-12, -3, 0, 5, 12, 0, 0, 0, 0, 0), customGains(), 0);

        // Band 9 goes to 24, which is +12 dB. Band 0 moves from -12 to +12 and band 4 from +12 to
        // -12. The other bands keep what opening sent.
        drag(slider(screen, 9), 24);
        drag(slider(screen, 0), 24);
        drag(slider(screen, 4), 0);
        assertArrayEquals(gains(12, -3, 0, 5, -12, 0, 0, 0, 0, 12), customGains(), 0);
        LinkedList<AirohaEQPayload.EQIDParam> bands = SettingTab.customCurve();
        for (int band = 0; band < 10; band++) {
            // The sent curve carries all ten bands at the Customfreqs frequencies and a Q of 2,
            // though the curve set by deviceRuns gave only gains.
            assertEquals(EqSettingsControl.Customfreqs[band], bands.get(band).getFrequency(), 0);
            assertEquals(2f, bands.get(band).getQValue(), 0);
        }
    }
}
