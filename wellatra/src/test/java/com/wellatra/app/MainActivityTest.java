/*
 * Drives MainActivity under Robolectric, with the host side prepared by Host before each test and
 * torn down after it. Each test builds the activity and then moves the paused main looper forward
 * with idle, so posted work and the simulated earbuds' delays run. The helper tab commits the
 * fragment switch that a tap starts. The helper shown finds the single visible tab, and slide
 * reads the animation given to a tab's view. The tests cover tab switching by hide and show with
 * slides, the reset to Home on recreation, the return to Home when the link drops, and Back
 * stopping the service.
 */
package com.wellatra.app;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.Fragment;

import com.airoha.sdk.AirohaSDK;
import com.airoha.sdk.SimulatedEarbuds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wellatra.app.ui.about.AboutFragment;
import com.wellatra.app.ui.device.SettingFragment;
import com.wellatra.app.ui.entitiy.BleDevice;
import com.wellatra.app.ui.home.DeviceConnectFragment;
import com.wellatra.app.ui.home.HomeFragment;
import com.wellatra.app.ui.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell: the tabs, a disconnect back to Home, and Back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void setUp() {
        // This must run before any activity is built, because MainActivity binds to
        // BluetoothService and the bind resolves to the service Host registered.
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Zero millis runs only the main-looper tasks already due, without moving the clock, so
        // work posted during setup has run before the test looks.
        idle(0);
    }

    private static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the bottom navigation's item and runs the tab switch that it commits. */
    private void tab(int item) {
        // The navigation click only queues the fragment transaction; without executing it at once,
        // shown() would still see the old tab.
        activity.findViewById(item).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    /** The one tab showing (ImmersionBar adds fragments of its own). */
    private Fragment shown() {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Matches on the tag the tabs are added with and skips hidden ones; the assert fails
            // if a second tab is visible, and null comes back when none is.
            if ("home_container".equals(fragment.getTag()) && !fragment.isHidden()) {
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    /** The slide the tab's view runs, from and to, in widths: "1.0>0.0" comes in from the right. */
    private static String slide(Fragment tab) {
        // The cast fails if the view has no TranslateAnimation set; its from and to values are
        // private fields, so they are read by reflection.
        TranslateAnimation slide = (TranslateAnimation) tab.getView().getAnimation();
        return ReflectionHelpers.getField(slide, "mFromXValue") + ">" + ReflectionHelpers.getField(slide, "mToXValue");
    }

    @Test
    public void tabsSwitchByHideAndShowWithSlides() {
        open();
        Fragment home = shown();
        assertTrue(home instanceof HomeFragment);
        tab(R.id.navigation_setting);
        Fragment setting = shown();
        assertTrue(setting instanceof SettingFragment);
        // Moving right from Home to Setting, the new tab enters from the right edge while Home
        // leaves to the left, each by one full width.
        assertEquals("1.0>0.0", slide(setting));
        assertEquals("0.0>-1.0", slide(home));
        tab(R.id.navigation_about);
        Fragment about = shown();
        assertTrue(about instanceof AboutFragment);
        tab(R.id.navigation_home);
        assertEquals(home, shown());
        // Moving left from About back to Home reverses the direction: Home comes in from the left
        // and About leaves to the right.
        assertEquals("-1.0>0.0", slide(home));
        assertEquals("0.0>1.0", slide(about));
        // Setting was hidden, not removed, so the same instance stays added in the fragment
        // manager.
        assertTrue(setting.isHidden() && setting.isAdded());
    }

    @Test
    public void recreatedShellShowsOneTab() {
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup().visible();
        activity = shell.get();
        tab(R.id.navigation_setting);
        // Recreates while Setting is selected; the new activity must show only Home, at
        // currentPos, with the Home item selected in the bar.
        shell.recreate();
        activity = shell.get();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown() == activity.fragmentList.get(activity.currentPos));
        assertTrue(shown() instanceof HomeFragment);
        assertEquals(R.id.navigation_home, ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getSelectedItemId());
    }

    @Test
    public void disconnectReturnsToHome() {
        BleDevice device = new BleDevice();
        device.name = "WELLATRA";
        device.address = Host.EARBUDS;
        // Saving the earbuds as the last connected device makes the app reconnect by itself on
        // start, without the device picker.
        SPUtils.getInstance().put("SP_LAST_CONNECTED_BLE", device.toJsonString());
        open();
        // Waits half a second plus the simulated pair's link delay, so the reconnect has finished
        // before isConnected is checked.
        idle(500 + SimulatedEarbuds.LINK_DELAY_MS);
        assertTrue(Host.service.getAirohaLinker().isConnected(Host.EARBUDS));
        tab(R.id.navigation_about);
        // The link drops.
        AirohaSDK.getInst().getAirohaDeviceConnector().disconnect();
        // Runs the disconnect callbacks. The cast below fails unless the app has switched from
        // About back to Home, and Home's page must then be the connect screen.
        idle(0);
        HomeFragment home = (HomeFragment) shown();
        assertTrue(home.currentFragment.getValue() instanceof DeviceConnectFragment);
    }

    @Test
    public void backStopsTheService() {
        open();
        // Sends a full press, down then up, as the system delivers Back.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Takes the latest stopService intent that Robolectric recorded; a null here would make
        // the next line throw.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(BluetoothService.class.getName(), stopped.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
