package com.jalbevex.app;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import com.jalbetix.connection.AutoConnect;
import com.jalbetix.connection.CommonDev;
import com.jalbevex.app.ui.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import stubs.hearingaid.HearingAidStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's part, done before the app starts: permissions granted (BLUETOOTH_CONNECT and
 * BLUETOOTH_SCAN as Android grants them to an app that targets 30 and holds BLUETOOTH and
 * BLUETOOTH_ADMIN), and a bonded, connected headset that the stand-in hearing aid answers for.
 */
public final class Host {
    public static final String ADDRESS = "00:11:22:33:44:55";
    public static HearingAidStandIn hearingAid;

    private Host() {
    }

    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.RECORD_AUDIO);
    }

    /** A bonded headset, connected as audio; with a stand-in hearing aid answering when attach. */
    public static BluetoothDevice headset(boolean attach) throws Exception {
        grantPermissions();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(ADDRESS);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName("Hearing Aid");
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        shadow.setConnected(true);
        shadow.setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, 0x240418)));
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED);
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
        if (attach) {
            hearingAid = HearingAidStandIn.attach(device);
        }
        return device;
    }

    /** Opens the app's link to the headset, as AutoConnect does once it finds it. */
    public static void connect(BluetoothDevice headset) throws Exception {
        CommonDev.getCommonDev().connecting(RuntimeEnvironment.getApplication(), true, headset);
    }

    /**
     * Runs the main looper until the condition holds (device replies come from other threads);
     * gives the condition's value after at most millis.
     */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(10);
        }
    }

    /**
     * Ends what outlives a test in the process, as a new app process would start without it:
     * AutoConnect's polling threads (only an activity's onDestroy stops them), the app's link and
     * its listener, the device, and the SPUtils and EventBus singletons.
     */
    public static void reset() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().equals(AutoConnect.class.getName())) {
                    thread.interrupt();
                    try {
                        thread.join(2000);
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                    break;
                }
            }
        }
        CommonDev.getCommonDev().setISPPConnect(null);
        CommonDev.getCommonDev().close();
        if (hearingAid != null) {
            hearingAid.disconnect();
            hearingAid = null;
        }
        ReflectionHelpers.setStaticField(SPUtils.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }
}
