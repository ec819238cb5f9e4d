package com.jalbevex.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.fragment.app.Fragment;

import com.jalbetix.connection.AutoConnect;
import com.jalbevex.app.ui.about.AboutFragment;
import com.jalbevex.app.ui.about.AboutWeActivity;
import com.jalbevex.app.ui.device.DeviceSearchActivity;
import com.jalbevex.app.ui.device.MyDeviceFragment;
import com.jalbevex.app.ui.entry.EntryPrivacyActivity;
import com.jalbevex.app.ui.entry.PrivacyDetailActivity;
import com.jalbevex.app.ui.hearingTest.HearingTestRecordListActivity;
import com.jalbevex.app.ui.home.DeviceConnectActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.host.AndroidHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main shell: tabs, drawer and Back, reached from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The screens of a walk whose AutoConnect thread and EventBus registration outlive a test. */
    private static final List<Object> started = new ArrayList<>();

    @After
    public void tearDown() {
        endApp();
    }

    @Test
    public void tabsDrawerAndBack() throws Exception {
        Host.headset(true);
        MainActivity main = startToMain();
        assertTrue(tab(main) instanceof MyDeviceFragment);

        // The slide is read as the new tab comes in; the frames drawn while idling end it.
        main.findViewById(R.id.navigation_about).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(tab(main) instanceof AboutFragment);
        assertEquals(1, entersFrom(tab(main).getView()), 0.01);
        frames(main, Duration.ofMillis(400));
        main.findViewById(R.id.navigation_home).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(tab(main) instanceof MyDeviceFragment);
        assertEquals(-1, entersFrom(tab(main).getView()), 0.01);
        frames(main, Duration.ofMillis(400));
        main.findViewById(R.id.navigation_setting).performClick();
        assertStarted(HearingTestRecordListActivity.class);
        assertTrue(tab(main) instanceof MyDeviceFragment);

        // The menu icon opens the drawer, and the content moves to the menu's right edge.
        main.findViewById(R.id.img_menu).performClick();
        frames(main, Duration.ofMillis(600));
        View menu = main.findViewById(R.id.ll_menu);
        assertEquals(0, menu.getX(), 0.5);
        assertEquals(menu.getWidth(), main.findViewById(R.id.content).getX(), 0.5);
        main.findViewById(R.id.tv_about).performClick();
        assertStarted(AboutWeActivity.class);
        main.findViewById(R.id.tv_privacy).performClick();
        assertStarted(PrivacyDetailActivity.class);

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void recreatedShellShowsOneTab() throws Exception {
        Host.grantPermissions();
        ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        shell.get().findViewById(R.id.navigation_about).performClick();
        shell.recreate();
        MainActivity main = shell.get();
        main.getSupportFragmentManager().executePendingTransactions();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.home_container) shown.add(fragment);
        }
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) == main.fragmentList.get(main.currentPos));
        shell.pause().stop().destroy();
    }

    /**
     * From the launcher to MainActivity, as the user goes: the consent on a first boot, Connect,
     * and the search that connects the headset (Host.headset first). It returns once
     * MyDeviceFragment has read the device's status.
     */
    public static MainActivity startToMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = AndroidHost.launcher();
        while (true) {
            Activity shown = AndroidHost.show(next);
            if (shown instanceof DeviceSearchActivity) started.add(shown);
            if (shown instanceof MainActivity) {
                MyDeviceFragment device = (MyDeviceFragment) tab((MainActivity) shown);
                started.add(device);
                waitFor(device.observableIsConnected::get);
                return (MainActivity) shown;
            }
            if (shown instanceof EntryPrivacyActivity) {
                shown.findViewById(R.id.ck_agree).performClick();
                shown.findViewById(R.id.btn_agree).performClick();
            } else if (shown instanceof DeviceConnectActivity) {
                shown.findViewById(R.id.tv_connect).performClick();
            }
            Intent[] found = new Intent[1];
            waitFor(() -> (found[0] = shadowOf(app).getNextStartedActivity()) != null);
            next = found[0];
        }
    }

    /** Stops what a walk leaves running, then drops the link (Host.reset). */
    public static void endApp() {
        for (Object screen : started) {
            AutoConnect autoConnect = ReflectionHelpers.getField(screen, "autoConnect");
            if (autoConnect != null) autoConnect.stopChecking();
            if (EventBus.getDefault().isRegistered(screen)) EventBus.getDefault().unregister(screen);
        }
        started.clear();
        Host.reset();
    }

    /** Runs the main looper until the device's replies (read on other threads) make done true. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        assertTrue("timed out", Host.waitFor(done, 10000));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass while the screen draws its frames, which move a drawer's slide. */
    public static void frames(Activity activity, Duration time) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (long ms = 0; ms < time.toMillis(); ms += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(canvas);
        }
    }

    public static void assertStarted(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    public static Fragment tab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /** The first view under root whose text or content description holds text. */
    public static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** 1 when the view's slide starts one parent width to the right, -1 to the left. */
    private static float entersFrom(View view) {
        Animation slide = view.getAnimation();
        slide.initialize(10, 10, 100, 100);
        Transformation start = new Transformation();
        slide.getTransformation(slide.getStartTime(), start);
        float[] values = new float[9];
        start.getMatrix().getValues(values);
        return values[Matrix.MTRANS_X] / 100;
    }
}
