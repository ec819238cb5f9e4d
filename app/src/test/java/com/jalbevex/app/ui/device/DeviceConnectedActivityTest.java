package com.jalbevex.app.ui.device;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalbetix.connection.CommonDev;
import com.jalbetix.connection.ha.DevObjHA;
import com.jalbetix.connection.spp.DevObjSPP;
import com.jalbevex.app.Host;
import com.jalbevex.app.MainActivity;
import com.jalbevex.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.host.AndroidHost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Device info and restore, reached from the main screen's settings icon. */
@RunWith(RobolectricTestRunner.class)
public class DeviceConnectedActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Host.reset();
    }

    /**
     * Walks depth-first in child order, so the list follows the layout's order, which the six-text
     * check below relies on.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match is required, so a duplicate text fails the test instead of clicking
        // the wrong view.
        assertEquals(1, found.size());
        return found.get(0);
    }

    private PopupWindow askRestore(DeviceConnectedActivity activity) {
        // The click goes to the text's parent, the row that holds it.
        View restore = withText(activity.getWindow().getDecorView(), "Restore factory settings");
        ((View) restore.getParent()).performClick();
        // the popup's binding attaches its click handlers once the main looper runs
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow ask = shadowOf(app).getLatestPopupWindow();
        assertTrue(ask.isShowing());
        return ask;
    }

    private void confirmRestore(DeviceConnectedActivity activity) {
        PopupWindow ask = askRestore(activity);
        ((View) withText(ask.getContentView(), "Confirm").getParent()).performClick();
        // The popup must close after Confirm whether or not the device answers.
        assertFalse(ask.isShowing());
    }

    /** Connects through the search screen and opens the device info from MainActivity. */
    private DeviceConnectedActivity open() throws Exception {
        // The search screen connects the bonded headset and then starts MainActivity; peek leaves
        // that intent queued so the next line can take it.
        AndroidHost.show(new Intent(app, DeviceSearchActivity.class));
        assertTrue(Host.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        MainActivity main = (MainActivity) AndroidHost.show(shadowOf(app).getNextStartedActivity());
        // MyDeviceFragment reads the device's status once it has the link
        DevObjHA dev = CommonDev.getCommonDev().getDev();
        assertTrue(Host.waitFor(() -> dev.devStatus._battery_level_left != 0, 10000));
        main.findViewById(R.id.img_settings).performClick();
        Intent info = shadowOf(app).getNextStartedActivity();
        assertEquals(DeviceConnectedActivity.class.getName(), info.getComponent().getClassName());
        return (DeviceConnectedActivity) AndroidHost.show(info);
    }

    @Test
    public void showsNamesAndBatteryAndRestoresAfterConfirm() throws Exception {
        Host.headset(true);
        Host.hearingAid.setBattery(90, 40);
        DeviceConnectedActivity activity = open();
        List<String> shown = texts(activity.findViewById(R.id.title_bar).getRootView(), new ArrayList<>());
        // Starting at "Left ear" skips the title bar's texts; the six after it are name and
        // battery for the left ear and then the right, using the 90 and 40 set above.
        int left = shown.indexOf("Left ear");
        assertEquals(Arrays.asList("Left ear", "Hearing Aid", "90%", "Right ear", "Hearing Aid", "40%"),
                shown.subList(left, left + 6));

        // settings away from the defaults, then Restore: cancel keeps them, confirm resets them
        DevObjHA dev = CommonDev.getCommonDev().getDev();
        dev.send_HA_HA_command("SET_HA_MODE_INDEX", true, (byte) 0x05, (byte) 2);
        dev.send_HA_HA_command("SET_HA_AFC_CONFIG", true, (byte) 0x0A, (byte) 0x0C);
        askRestore(activity).getContentView().findViewById(R.id.cacel_button).performClick();
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
        // Cancel leaves the mode index at the 2 set above.
        assertEquals(2, Host.hearingAid.getModeIndex());

        confirmRestore(activity);
        assertEquals(0, Host.hearingAid.getModeIndex());
        // 0x03 differs from the 0x0C set above, so this check sees the reset.
        assertEquals(0x03, Host.hearingAid.getAfcConfig());
        assertFalse(activity.isFinishing());
    }

    /**
     * Restore on a link that nobody answers sends its frame, gives up after DevObjHA's timeout
     * and keeps the link; once the device has gone it sends nothing. The screen stays either way.
     */
    @Test
    public void restoreGivesUpWhenTheDeviceIsSilentOrGone() throws Exception {
        BluetoothDevice headset = Host.headset(false);
        Host.connect(headset);
        // The test reads the app's outgoing frames from this shadow's sink and ends the link
        // through its feeder.
        ShadowBluetoothSocket socket = shadowOf(headset.createRfcommSocketToServiceRecord(DevObjSPP.SPP_UUID));
        DeviceConnectedActivity activity = (DeviceConnectedActivity) AndroidHost.show(new Intent(app, DeviceConnectedActivity.class));
        // The Confirm click blocks until DevObjHA gives up, so at least TIMEOUT_MS passes across
        // it.
        long start = System.nanoTime();
        confirmRestore(activity);
        assertTrue(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) >= DevObjHA.TIMEOUT_MS);
        byte[] sent = new byte[4];
        new DataInputStream(socket.getOutputStreamSink()).readFully(sent);
        // Same shape as the requests in DevObjHATest: code 0x13 with one payload byte, 0.
        assertArrayEquals(new byte[]{(byte) 0x82, 0x13, 1, 0}, sent);
        // A silent device does not end the link.
        assertTrue(CommonDev.getCommonDev().isConnected());

        // the device goes away: the app reads the end of its link
        socket.getInputStreamFeeder().close();
        // Closing the feeder gives the app's reader the end of the stream; waitFor runs the looper
        // for up to 3 s until CommonDev reports the link down.
        assertTrue(Host.waitFor(() -> !CommonDev.getCommonDev().isConnected(), 3000));
        confirmRestore(activity);
        // The sink stays empty: with the link gone, Restore sends no frame.
        assertEquals(0, socket.getOutputStreamSink().available());
        assertFalse(activity.isFinishing());
    }
}
