/*
 * Drives DeviceSearchActivity against a headset registered through Host and checks what it saves.
 * Once a connected headset is found, the screen finishes, starts MainActivity and appends the
 * device to the list that getConnectedDevices reads back from SPUtils. Each test waits for
 * MainActivity by polling the next started activity with Host.waitFor. tearDown calls Host.reset
 * so Host's state does not carry into the next test.
 */
package com.jalbevex.app.ui.device;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.jalbetix.connection.CommonDev;
import com.jalbevex.app.Host;
import com.jalbevex.app.MainActivity;
import com.jalbevex.app.R;
import com.jalbevex.app.model.Device;
import com.jalbevex.app.ui.home.DeviceConnectActivity;
import com.jalbevex.app.ui.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.host.AndroidHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Connect: the search screen links to the headset the phone has connected, and saves it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSearchActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Host.reset();
    }

    /**
     * peekNextStartedActivity leaves the intent queued, so polling here does not consume the
     * start; connectOnce pops it afterwards with getNextStartedActivity.
     */
    private boolean mainStarted() {
        Intent next = shadowOf(app).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
    }

    /** From the start screen's Connect to MainActivity, through the real SPP link. */
    @Test
    public void connectsTheConnectedHeadsetSavesItAndOpensMain() throws Exception {
        Host.headset(true);
        DeviceConnectActivity start = (DeviceConnectActivity) AndroidHost.show(new Intent(app, DeviceConnectActivity.class));
        start.findViewById(R.id.tv_connect).performClick();
        // The Connect click only queues an intent, so the search screen is built from that queued
        // intent by hand rather than launched.
        DeviceSearchActivity search = (DeviceSearchActivity) AndroidHost.show(shadowOf(app).getNextStartedActivity());

        assertTrue(Host.waitFor(this::mainStarted, 10000));
        assertTrue(search.isFinishing());
        assertTrue(CommonDev.getCommonDev().isConnected());
        assertEquals(Host.ADDRESS, CommonDev.getCommonDev().getBluetoothDevice().getAddress());
        // the link is the stand-in's: it answers
        assertEquals(0, CommonDev.getCommonDev().getDev().send_HA_HA_command("GET_HA_MODE_INDEX", false, (byte) 0x05)[3]);
        // Only one entry is expected, so a single connect must not save the headset twice.
        List<Device> saved = DeviceSearchActivity.getConnectedDevices();
        assertEquals(1, saved.size());
        assertEquals("Hearing Aid", saved.get(0).getDeviceName());
        assertEquals(Host.ADDRESS, saved.get(0).getDeviceAddress());
    }

    /** Shows the search screen until it opens MainActivity, then closes it. */
    private void connectOnce() throws Exception {
        ActivityController<DeviceSearchActivity> search = Robolectric.buildActivity(DeviceSearchActivity.class).setup();
        assertTrue(Host.waitFor(this::mainStarted, 10000));
        // Pops the MainActivity intent so the next connectOnce waits for a fresh start instead of
        // finding this one still queued.
        shadowOf(app).getNextStartedActivity();
        search.destroy();
    }

    /**
     * findViewsWithText matches views whose text or content description, chosen by flags, contains
     * the given text, ignoring case. The assert fails on zero matches and on several, so a
     * duplicated label cannot slip through.
     */
    private static View withText(View root, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, flags);
        assertEquals(1, found.size());
        return found.get(0);
    }

    /**
     * The saved list is fastjson text in SP: absent or unreadable gives an empty list; what one
     * connect saves the next reads back, and the device is not added twice.
     */
    @Test
    public void savedDeviceListRoundTrip() throws Exception {
        assertTrue(DeviceSearchActivity.getConnectedDevices().isEmpty());
        // Stored text that fastjson cannot read as a list must also give an empty list rather than
        // throw.
        SPUtils.getInstance().put("SP_LAST_CONNECTED_DEVICES", "{not a list");
        assertTrue(DeviceSearchActivity.getConnectedDevices().isEmpty());

        Host.headset(true);
        connectOnce();
        // Closing the link between the two connects makes the second one connect anew and save the
        // same address again; the size of 1 below shows the duplicate is skipped.
        CommonDev.getCommonDev().close();
        connectOnce();
        assertTrue(CommonDev.getCommonDev().isConnected());
        List<Device> saved = DeviceSearchActivity.getConnectedDevices();
        assertEquals(1, saved.size());
        assertEquals("Hearing Aid", saved.get(0).getDeviceName());
        assertEquals(Host.ADDRESS, saved.get(0).getDeviceAddress());
    }

    /** A device saved in an earlier session stays saved when a new one connects. */
    @Test
    public void connectingKeepsTheDevicesSavedBefore() throws Exception {
        SPUtils.getInstance().put("SP_LAST_CONNECTED_DEVICES",
                JSONArray.toJSONString(Collections.singletonList(new Device("Older Aid", "66:77:88:99:AA:BB"))));
        Host.headset(true);
        connectOnce();
        List<Device> saved = DeviceSearchActivity.getConnectedDevices();
        // The earlier entry stays first and the new headset is appended after it.
        assertEquals(2, saved.size());
        assertEquals("66:77:88:99:AA:BB", saved.get(0).getDeviceAddress());
        assertEquals(Host.ADDRESS, saved.get(1).getDeviceAddress());
    }

    /**
     * With the headset bonded but not connected the screen stays with its hint and nothing is
     * saved; once it is connected in the Bluetooth settings, coming back connects it.
     */
    @Test
    public void withoutAConnectedHeadsetTheScreenStaysUntilOneIsConnected() throws Exception {
        BluetoothDevice headset = Host.headset(true);
        // setConnected(false) makes the headset count as not connected, so the screen has nothing
        // to link to.
        shadowOf(headset).setConnected(false);
        ActivityController<DeviceSearchActivity> controller = Robolectric.buildActivity(DeviceSearchActivity.class).setup().visible();
        DeviceSearchActivity search = controller.get();
        // Waits 1 s for a start that must not happen; false means MainActivity was never queued in
        // that time.
        assertFalse(Host.waitFor(this::mainStarted, 1000));
        assertFalse(search.isFinishing());
        assertFalse(search.isShowProgressDialog());
        assertFalse(CommonDev.getCommonDev().isConnected());
        assertTrue(DeviceSearchActivity.getConnectedDevices().isEmpty());
        View root = search.getWindow().getDecorView();
        assertTrue(withText(root, "If nothing is found, pair it in the Bluetooth settings", View.FIND_VIEWS_WITH_TEXT).isShown());
        assertTrue(search.findViewById(R.id.scan_radar_view).isShown());

        // The settings link is found by its content description, not its text, and must open the
        // system Bluetooth settings.
        withText(root, "Bluetooth settings", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick();
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Pausing and resuming the controller plays the trip to the settings and back. The headset
        // turns connected only in between, so the resume is what lets the screen find it and start
        // MainActivity.
        controller.pause();
        shadowOf(headset).setConnected(true);
        controller.resume();
        assertTrue(Host.waitFor(this::mainStarted, 10000));
        assertEquals(Host.ADDRESS, DeviceSearchActivity.getConnectedDevices().get(0).getDeviceAddress());
    }
}
