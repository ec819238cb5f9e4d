/*
 * Checks the app's start screen under Robolectric. Opening the side drawer slides the content over
 * by the menu's width, and the About and Privacy entries start their screens. The Connect button
 * starts the device search when nothing is saved or connected. It starts the main screen and
 * finishes the start screen when a device is saved in preferences or a headset is connected. When
 * the Bluetooth connect permission is withheld, the screen still shows and asks for it. Each test
 * opens a fresh screen through AndroidHost and reads what was started from the application's
 * record.
 */
package com.jalbevex.app.ui.home;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.fastjson.JSONArray;
import com.jalbevex.app.Host;
import com.jalbevex.app.MainActivity;
import com.jalbevex.app.R;
import com.jalbevex.app.model.Device;
import com.jalbevex.app.ui.about.AboutWeActivity;
import com.jalbevex.app.ui.device.DeviceSearchActivity;
import com.jalbevex.app.ui.entry.PrivacyDetailActivity;
import com.jalbevex.app.ui.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import stubs.host.AndroidHost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start screen: its drawer and the Connect button's routes. */
@RunWith(RobolectricTestRunner.class)
public class DeviceConnectActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Host.reset();
    }

    private DeviceConnectActivity show() throws Exception {
        return (DeviceConnectActivity) AndroidHost.show(new Intent(app, DeviceConnectActivity.class));
    }

    private String started() {
        // Reads and consumes the oldest start in the application's record, which includes starts
        // made by the activity.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void drawerOpensAboutAndPrivacyAndConnectSearches() throws Exception {
        Host.grantPermissions();
        DeviceConnectActivity activity = show();
        activity.findViewById(R.id.img_menu).performClick();
        // A second of looper time lets the drawer's posted open steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the drawer slides as the window is drawn, and settles on the next loop
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        // Open means the content moved right by exactly the menu's width, within half a pixel.
        assertEquals(activity.findViewById(R.id.ll_menu).getWidth(), activity.findViewById(R.id.content).getX(), 0.5);
        activity.findViewById(R.id.tv_about).performClick();
        assertEquals(AboutWeActivity.class.getName(), started());
        activity.findViewById(R.id.tv_privacy).performClick();
        assertEquals(PrivacyDetailActivity.class.getName(), started());

        activity.findViewById(R.id.tv_connect).performClick();
        assertEquals(DeviceSearchActivity.class.getName(), started());
        // Going to the search leaves the start screen open, unlike the routes to the main screen
        // below.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void connectOpensMainWhenADeviceIsSavedOrConnected() throws Exception {
        Host.grantPermissions();
        // A saved device list, stored as JSON under this key, is enough for Connect to skip the
        // search.
        SPUtils.getInstance().put("SP_LAST_CONNECTED_DEVICES",
                JSONArray.toJSONString(Collections.singletonList(new Device("Hearing Aid", Host.ADDRESS))));
        DeviceConnectActivity activity = show();
        activity.findViewById(R.id.tv_connect).performClick();
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(activity.isFinishing());

        // The saved list is cleared, so the second route depends only on the connected headset.
        SPUtils.getInstance().put("SP_LAST_CONNECTED_DEVICES", "");
        Host.connect(Host.headset(true));
        activity = show();
        activity.findViewById(R.id.tv_connect).performClick();
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(activity.isFinishing());
    }

    /** Without BLUETOOTH_CONNECT (Android 12+) the screen still shows, and asks for it. */
    @Test
    public void showsAndAsksWhenBluetoothConnectIsMissing() throws Exception {
        // No permissions are granted in this test, so showing the screen triggers the request.
        DeviceConnectActivity activity = show();
        assertArrayEquals(new String[]{Manifest.permission.BLUETOOTH_CONNECT},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        activity.findViewById(R.id.tv_connect).performClick();
        assertEquals(DeviceSearchActivity.class.getName(), started());
    }
}
