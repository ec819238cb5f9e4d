/*
 * Static helpers for Bluetooth headset work: a GPS-provider check, two scans of the adapter's
 * bonded devices that keep only wearable headsets and headphones, and functions that turn Android
 * Bluetooth and audio integer constants into their names. The bonded-device scans log each device
 * through getBluetoothClassMajor and getBluetoothClassMinor, and read its connection state through
 * a reflective isConnected call. Each state-name function returns a fixed name for the values it
 * knows and an "Unknown_..." string otherwise. isConnected(String) reads those names back to
 * decide whether a state counts as connected. The class keeps no state beyond the log tag.
 */
package com.jalbetix.connection;

import android.app.Activity;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.location.LocationManager;
import android.media.AudioManager;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BtUtils {
    static String TAG = "JALBETIX_RD";

    /**
     * Returns whether the GPS location provider is enabled; ManualConnect requires this before a
     * BLE scan. A null activity, or any exception from the service lookup or the provider query,
     * yields false rather than throwing.
     */
    public static boolean is_gps_enabled(Activity act) {
        if (act == null) return false;
        try {
            LocationManager lm = (LocationManager) act.getSystemService(Context.LOCATION_SERVICE);
            boolean gps_enable = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            Log.d(TAG, "gps_enabled=" + gps_enable);
            return gps_enable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取已经绑定的设备
     */
    public static List<DeviceInfo> getBoundDevice(Activity act, final BluetoothAdapter bd_adapter) {
        // Only bonded (paired) devices are examined, so a headset that has never been paired is
        // never returned. A null adapter throws here, before any device is read.
        Set<BluetoothDevice> boundDevices = bd_adapter.getBondedDevices();

        List<DeviceInfo> ret = new ArrayList<DeviceInfo>();
        for (BluetoothDevice bd : boundDevices) {
            // The major class picks the broad category, while getDeviceClass returns the full
            // class (major plus minor bits). The AUDIO_VIDEO_* constants below are compared
            // against that full value.
            int bt_class = bd.getBluetoothClass().getMajorDeviceClass();
            int bt_sub_class = bd.getBluetoothClass().getDeviceClass();

            Log.d(TAG, "bt_device=" + bd.getName() + "," + bd.getAddress() + "," + BtUtils.getBluetoothClassMajor(bt_class) + ","
                    + BtUtils.getBluetoothClassMinor(bt_sub_class));
            // A device is kept only if it is an audio/video device whose full class is wearable
            // headset or headphones; hands-free kits, car audio, loudspeakers and the like are
            // skipped.
            if (bt_class == BluetoothClass.Device.Major.AUDIO_VIDEO && (bt_sub_class == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET
                    || bt_sub_class == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES
            )) {

                ret.add(new DeviceInfo(bd));

                // The connection flag only drives a log line: the device has already been added to
                // the result whether or not it reports connected.
                boolean isConnect = false;
                try {
                    // isConnected is looked up by name on the device's runtime class because it is
                    // not part of BluetoothDevice's public API. If the lookup or the call fails,
                    // the exception is printed and the device counts as not connected.
                    Method isConnectedMethod = bd.getClass().getMethod("isConnected");
                    isConnect = (boolean) isConnectedMethod.invoke(bd);
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    e.printStackTrace();
                }
                if (isConnect) {
                    Log.d(TAG, " device2 isConnect:" + bd.getAddress());
                }
            }
        }
        return ret;
    }

    /**
     * Applies the same headset/headphone filter as getBoundDevice. It returns the first matching
     * bonded device, in the set's iteration order, that reports connected through the reflective
     * isConnected call, or null if none does.
     */
    public static BluetoothDevice getConnectedDevice(Activity act, final BluetoothAdapter bd_adapter) {
        Set<BluetoothDevice> boundDevices = bd_adapter.getBondedDevices();

        for (BluetoothDevice bd : boundDevices) {
            int bt_class = bd.getBluetoothClass().getMajorDeviceClass();
            int bt_sub_class = bd.getBluetoothClass().getDeviceClass();
            Log.d(TAG, "bt_device=" + bd.getName() + "," + bd.getAddress() + "," + BtUtils.getBluetoothClassMajor(bt_class) + ","
                    + BtUtils.getBluetoothClassMinor(bt_sub_class));
            if (bt_class == BluetoothClass.Device.Major.AUDIO_VIDEO && (bt_sub_class == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET
                    || bt_sub_class == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES
            )) {

                Log.d(TAG, "get=" + bd.getName());

                boolean is_ble_connected = false;
                try {
                    Method isConnectedMethod = bd.getClass().getMethod("isConnected");
                    is_ble_connected = (boolean) isConnectedMethod.invoke(bd);
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    e.printStackTrace();
                }
                if (is_ble_connected) {
                    Log.d("isConnect", " device2 isConnect:" + bd.getAddress());
                    return bd;
                }
            }

        }
        return null;
    }

    /**
     * Maps a full device class to the name of the matching AUDIO_VIDEO_* constant. Any other
     * value, including every non-audio class, comes back as its decimal string, so the result is
     * never null.
     */
    public static String getBluetoothClassMinor(int deviceClass) {
        if (deviceClass == BluetoothClass.Device.AUDIO_VIDEO_CAMCORDER) {
            return "AUDIO_VIDEO_CAMCORDER";
        }
        if (deviceClass == BluetoothClass.Device.AUDIO_VIDEO_CAR_AUDIO) {
            return "AUDIO_VIDEO_CAR_AUDIO";
        }
        if (deviceClass == BluetoothClass.Device.AUDIO_VIDEO_HANDSFREE) {
            return "AUDIO_VIDEO_HANDSFREE";
        }
        if (deviceClass == BluetoothClass.Device.AUDIO_VIDEO_HEADPHONES) {
            return "AUDIO_VIDEO_HEADPHONES";
        }
        if (deviceClass == BluetoothClass.Device.AUDIO_VIDEO_HIFI_AUDIO) {
            return "AUDIO_VIDEO_HIFI_AUDIO";
        }
        if (deviceClass == BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER) {
            return "AUDIO_VIDEO_LOUDSPEAKER";
        }
        if (deviceClass == BluetoothClass.Device.AUDIO_VIDEO_MICROPHONE) {
            return "AUDIO_VIDEO_MICROPHONE";
        }
        if (deviceClass == BluetoothClass.Device.AUDIO_VIDEO_PORTABLE_AUDIO) {
            return "AUDIO_VIDEO_PORTABLE_AUDIO";
        }
        if (deviceClass == BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET) {
            return "AUDIO_VIDEO_WEARABLE_HEADSET";
        }

        return String.valueOf(deviceClass);
    }

    /**
     * Maps a major class to its constant name with the same decimal-string fallback as
     * getBluetoothClassMinor; both feed the bonded-device log lines.
     */
    public static String getBluetoothClassMajor(int majorClass) {
        if (majorClass == BluetoothClass.Device.Major.AUDIO_VIDEO) {
            return "AUDIO_VIDEO";
        }
        if (majorClass == BluetoothClass.Device.Major.COMPUTER) {
            return "COMPUTER";
        }
        if (majorClass == BluetoothClass.Device.Major.HEALTH) {
            return "HEALTH";
        }
        if (majorClass == BluetoothClass.Device.Major.IMAGING) {
            return "IMAGING";
        }
        if (majorClass == BluetoothClass.Device.Major.MISC) {
            return "MISC";
        }
        if (majorClass == BluetoothClass.Device.Major.NETWORKING) {
            return "NETWORKING";
        }
        if (majorClass == BluetoothClass.Device.Major.PERIPHERAL) {
            return "PERIPHERAL";
        }
        if (majorClass == BluetoothClass.Device.Major.PHONE) {
            return "PHONE";
        }
        if (majorClass == BluetoothClass.Device.Major.TOY) {
            return "TOY =";
        }
        if (majorClass == BluetoothClass.Device.Major.UNCATEGORIZED) {
            return "UNCATEGORIZED";
        }
        if (majorClass == BluetoothClass.Device.Major.WEARABLE) {
            return "WEARABLE";
        }
        return String.valueOf(majorClass);
    }

    /**
     * Compares only public fields, and returns the first one whose static int value equals
     * value. getInt(null) throws for an instance or non-int field, and that exception propagates.
     * With no match the result is "Unknown_" plus the value.
     */
    public static String get_Text(Class clazz, int value) throws Exception {
        for (Field f : clazz.getDeclaredFields()) {
            if (Modifier.isPublic(f.getModifiers())) {
                String name = f.getName();
                int val = f.getInt(null);
                if (value == val) {
                    return name;
                }
            }
        }
        return "Unknown_" + String.valueOf(value);
    }

    /**
     * Names an AudioManager SCO audio state. The connected name ends in "_CONNECTED", so
     * isConnected(String) accepts it.
     */
    public static String get_SCO_AUDIO_STATE(int state) {
        if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED)
            return "SCO_AUDIO_STATE_CONNECTED";
        else if (state == AudioManager.SCO_AUDIO_STATE_CONNECTING)
            return "SCO_AUDIO_STATE_CONNECTING";
        else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED)
            return "SCO_AUDIO_STATE_DISCONNECTED";
        else if (state == AudioManager.SCO_AUDIO_STATE_ERROR) {
            return "SCO_AUDIO_STATE_ERROR";
        }
        return "Unknown_SCO_AUDIO_STATE=" + state;
    }

    /**
     * Names a BluetoothHeadset audio state. An unrecognised value produces "Unknown_STATE_AUDIO="
     * plus the number, which isConnected(String) rejects.
     */
    public static String get_STATE_AUDIO(int state) {

        if (state == BluetoothHeadset.STATE_AUDIO_CONNECTED) {

            return "STATE_AUDIO_CONNECTED";
        } else if (state == BluetoothHeadset.STATE_AUDIO_CONNECTING)
            return "STATE_AUDIO_CONNECTING";
        else if (state == BluetoothHeadset.STATE_AUDIO_DISCONNECTED)
            return "STATE_AUDIO_DISCONNECTED";
        return "Unknown_STATE_AUDIO=" + state;
    }

    /**
     * Covers only the two A2DP playback states; "STATE_PLAYING" is one of the names
     * isConnected(String) accepts.
     */
    public static String get_PROFILE_STATE_A2DP(int state) {

        if (state == BluetoothA2dp.STATE_PLAYING) {

            return "STATE_PLAYING";
        } else if (state == BluetoothA2dp.STATE_NOT_PLAYING)
            return "STATE_NOT_PLAYING";

        return "Unknown_PROFILE_STATE_A2DP=" + state;
    }

    public static String get_PROFILE_STATE(int state) {

        if (state == BluetoothA2dp.STATE_DISCONNECTED) {

            return "STATE_DISCONNECTED";
        } else if (state == BluetoothA2dp.STATE_CONNECTING)
            return "STATE_CONNECTING";
        else if (state == BluetoothA2dp.STATE_CONNECTED)
            return "STATE_CONNECTED";
        else if (state == BluetoothA2dp.STATE_DISCONNECTING) {
            return "STATE_DISCONNECTING";
        }
        return "Unknown_PROFILE_STATE=" + state;
    }

    /**
     * Returns the same strings as get_PROFILE_STATE, so a logged name does not show whether it
     * came from an adapter or a profile state.
     */
    public static String get_CONNECTION_STATE(int state) {

        if (state == BluetoothAdapter.STATE_DISCONNECTED) {

            return "STATE_DISCONNECTED";
        } else if (state == BluetoothAdapter.STATE_CONNECTING)
            return "STATE_CONNECTING";
        else if (state == BluetoothAdapter.STATE_CONNECTED)
            return "STATE_CONNECTED";
        else if (state == BluetoothAdapter.STATE_DISCONNECTING) {
            return "STATE_DISCONNECTING";
        }
        return "Unknown_CONNECTION_STATE=" + state;
    }

    /**
     * Names the adapter power state. "STATE_ON" is the only power-state name that
     * isConnected(String) counts as connected.
     */
    public static String get_STATE(int state) {

        if (state == BluetoothAdapter.STATE_OFF) {

            return "STATE_OFF";
        } else if (state == BluetoothAdapter.STATE_ON) {

            return "STATE_ON";
        } else if (state == BluetoothAdapter.STATE_TURNING_OFF)
            return "STATE_TURNING_OFF";
        else if (state == BluetoothAdapter.STATE_TURNING_ON)
            return "STATE_TURNING_ON";

        return "Unknown_STATE=" + state;
    }

    /**
     * Names the adapter scan mode. None of its results ends in "_CONNECTED", so
     * isConnected(String) returns false for all of them.
     */
    public static String get_SCAN_MODE(int mode) {
        if (mode == BluetoothAdapter.SCAN_MODE_CONNECTABLE) {
            return "SCAN_MODE_CONNECTABLE";
        } else if (mode == BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE) {
            return "SCAN_MODE_CONNECTABLE_DISCOVERABLE";
        } else if (mode == BluetoothAdapter.SCAN_MODE_NONE) {
            return "SCAN_MODE_NONE";
        }

        return "Unknown_SCAN_MODE=" + mode;
    }

    public static String get_BOND_STATE(int mode) {
        if (mode == BluetoothDevice.BOND_BONDED) {
            return "BOND_BONDED";
        } else if (mode == BluetoothDevice.BOND_BONDING) {
            return "BOND_BONDING";
        } else if (mode == BluetoothDevice.BOND_NONE) {
            return "BOND_NONE";
        }

        return "Unknown_BOUND_STATE=" + mode;
    }

    /**
     * Interprets a name produced by the get_* functions. For example, "STATE_CONNECTED",
     * "SCO_AUDIO_STATE_CONNECTED" and "STATE_AUDIO_CONNECTED" pass the suffix test, but
     * "STATE_DISCONNECTED" does not, because the character before CONNECTED is S, not an
     * underscore. A null state throws NullPointerException.
     */
    public static boolean isConnected(String state) {

        if (state.equals("STATE_ON")) {
            return true;

        } else if (state.endsWith("_CONNECTED")) {
            return true;

        } else if (state.equals("STATE_PLAYING")) {
            return true;
        }
        return false;
    }
}
