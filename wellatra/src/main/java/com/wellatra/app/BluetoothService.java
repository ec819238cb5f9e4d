/*
 * Runs as a foreground Android service that holds the link to one Airoha device and gives itself
 * to bound activities through LocalBinder. A GATT connect records the target, takes the linker
 * from the SDK connector, builds an AirohaDevice and connects it. It then updates the foreground
 * notification and starts a background thread that logs the link state every 5 seconds. disconnect
 * and onDestroy clear the shared volatile flag that keeps that thread looping. getAirohaPeqMgr
 * creates a PEQ manager for the current link on first use and rebuilds it when the link changes.
 */
package com.wellatra.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.airoha.libfota1562.Airoha1562FotaMgr;
import com.airoha.libfota1562.AirohaFotaMgrEx1562;
import com.airoha.liblinker.AirohaLinker;
import com.airoha.liblinker.constant.UuidTable;
import com.airoha.liblinker.host.HostStateListener;
import com.airoha.liblinker.model.GattLinkParam;
import com.airoha.liblinker.model.LinkParam;
import com.airoha.liblinker.model.SppLinkParam;
import com.airoha.liblogger.AirohaLogger;
import com.airoha.libmmi1562.AirohaMmiMgr;
import com.airoha.libpeq.AirohaPeqMgr;
import com.airoha.sdk.AirohaConnector;
import com.airoha.sdk.AirohaSDK;
import com.airoha.sdk.api.device.AirohaDevice;
import com.airoha.sdk.api.utils.ConnectionProtocol;
import com.airoha.sdk.api.utils.ConnectionUUID;
import com.wellatra.app.model.TestDeviceStrategy;

import java.util.HashMap;

import timber.log.Timber;

public class BluetoothService extends Service {

    private static final String TAG = "Airoha_" + BluetoothService.class.getSimpleName();

    public static final String PHY_SPP = "SPP";
    public static final String PHY_GATT = "GATT";

    private AirohaMmiMgr mAirohaMmiMgr;
    /**
     * Set only by connect(GattLinkParam), from the SDK connector. It is null before the first GATT
     * connect and after onDestroy, and connect(SppLinkParam) depends on it already being set.
     */
    private AirohaLinker mAirohaLinker;
    /**
     * Holds the link parameters from the most recent connect of either kind. getAirohaPeqMgr
     * compares the manager's parameters against it.
     */
    private LinkParam mLinkParam;

    private AirohaPeqMgr mAirohaPeqMgr;

    private Airoha1562FotaMgr mAirohaFotaMgr;
    private AirohaFotaMgrEx1562 mAirohaFotaMgrEx;
    private String mTargetAddr;
    public ConnectionProtocol mTargetPhy = ConnectionProtocol.PROTOCOL_BLE;
    /**
     * Copied into the AirohaDevice and the notification text during a GATT connect.
     */
    private String mTargetName = "";
    private DeviceType mDeviceType = DeviceType.UNKNOWN;

    public void showNotification(String title) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Reuses the builder stored by setForeground, which onCreate has already called. Using the
        // same id 1 replaces the foreground notification instead of adding another one.
        Notification notification = mNotificationBuilder.setContentTitle(getResources().getString(R.string.app_name)).setContentText(title).build();
        notificationManager.notify(notifyID, notification);
    }

    NotificationCompat.Builder mNotificationBuilder;
    public static final int notifyID = 1;

    public void stopNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only on Android O and later. On earlier versions this method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(getResources().getString(R.string.app_name));
        }
    }

    @Override
    public void onCreate() {

        Timber.d(TAG, "onCreate");
        super.onCreate();
        // Entering the foreground here meets the startForegroundService requirement placed on the
        // service by BluetoothBaseActivity.
        setForeground(getString(R.string.disconnected));
        Intent notificationIntent = new Intent();
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(),
                0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onDestroy() {
        Timber.d(TAG, "onDestroy");
        // Clearing the flag ends the polling thread after its current sleep. Nulling the linker
        // makes any remaining iteration skip its check.
        bleConnectedIsRun = false;
        mAirohaLinker = null;
        if (mAirohaPeqMgr != null) {
            mAirohaPeqMgr.destroy();
        }
        stopForeground(true);
        AirohaSDK.getInst().getAirohaDeviceConnector().destroy();
        super.onDestroy();
    }

    private final IBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public class LocalBinder extends Binder {
        /**
         * This is a same-process binder, so callers receive this service instance directly.
         */
        BluetoothService getService() {
            return BluetoothService.this;
        }
    }

    public void setmTargetName(String targetName) {
        mTargetName = targetName;
    }

    public String getTargetAddr() {
        return mTargetAddr;
    }

    public ConnectionProtocol getTargetPhy() {
        return mTargetPhy;
    }

    public AirohaLinker getAirohaLinker() {
        // Uses the same lock as getAirohaPeqMgr, so a read here cannot interleave with creation of
        // the manager.
        synchronized (this) {
            return mAirohaLinker;
        }
    }

    public AirohaPeqMgr getAirohaPeqMgr() {

        // Needs a prior connect, because both mLinkParam and mAirohaLinker are used here. For
        // example, after connecting to address A and then to address B, the addresses differ, so
        // the manager for A is destroyed and a new one is built for B.
        synchronized (this) {
            if (mAirohaPeqMgr == null) {
                gLogger.d(TAG, "create AirohaPeqMgr");
                mAirohaPeqMgr = new AirohaPeqMgr(mTargetAddr, mAirohaLinker.getHost(mTargetAddr), mLinkParam);
            } else {
                // Rebuild the manager when the link type or address has changed
                if (mLinkParam.getLinkType() != mAirohaPeqMgr.getLinkParam().getLinkType()
                        || !mLinkParam.getLinkAddress().equals(mAirohaPeqMgr.getLinkParam().getLinkAddress())) {
                    mAirohaPeqMgr.destroy();
                    gLogger.d(TAG, "re-create AirohaPeqMgr");
                    mAirohaPeqMgr = new AirohaPeqMgr(mTargetAddr, mAirohaLinker.getHost(mTargetAddr), mLinkParam);
                }
            }

            return mAirohaPeqMgr;
        }

    }

    public void setDeviceType(DeviceType deviceType) {
        this.mDeviceType = deviceType;
    }

    public DeviceType getDeviceType() {
        return mDeviceType;
    }

    public enum DeviceType {
        UNKNOWN,
        TWS,
        HEADSET
    }

    public void setForeground(String msg) {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        // Tapping the notification opens MainActivity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        CharSequence channelName = "channel_name";
        String channelId = "channel_name_1";
        // SDK_INT above N_MR1 means Android O or later, where notifications need a channel. Creating
        // the same channel id again does not add a second channel.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            NotificationChannel mChannel = null;
            mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            NotificationManager mgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mChannel.enableVibration(false);
            mgr.createNotificationChannel(mChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(msg)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setTicker(getString(R.string.app_name))
                .setWhen(System.currentTimeMillis())
                .setColor(Color.parseColor("#83f660"))
                .setSmallIcon(R.drawable.icon)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon))
                .setContentIntent(pendingIntent)
                .setChannelId(channelId);
        // Kept so that showNotification can later change the text without building the
        // notification again.
        mNotificationBuilder = builder;
        Notification notification = builder.build();
        // This local value is the same as the field notifyID, so startForeground and
        // showNotification post to the same notification.
        int notifyID = 1; // 这个值要大于0
        startForeground(notifyID, notification);
    }

    public void connect(SppLinkParam linkParam, HashMap<String, HostStateListener> hostListeners) {
        gLogger.d(TAG, "connect SPP");
        // Records the target and parameters, then hands the listeners straight to the existing
        // linker.
        mTargetAddr = linkParam.getLinkAddress();
        mTargetPhy = ConnectionProtocol.PROTOCOL_SPP;
        mLinkParam = linkParam;
        mAirohaLinker.connect(linkParam, hostListeners);
    }

    AirohaLogger gLogger = AirohaLogger.getInstance();

    public void connect(GattLinkParam linkParam) {
        gLogger.d(TAG, "connect GATT");
        mTargetAddr = linkParam.getLinkAddress();
        mTargetPhy = ConnectionProtocol.PROTOCOL_SPP;
        mLinkParam = linkParam;

        AirohaConnector airohaDeviceConnector = AirohaSDK.getInst().getAirohaDeviceConnector();
        // The linker reference is fetched from the SDK connector again on each GATT connect,
        // replacing any earlier one.
        mAirohaLinker = airohaDeviceConnector.getAirohaLinker();
        AirohaDevice airohaDevice = new AirohaDevice();
        airohaDevice.setApiStrategy(new TestDeviceStrategy());
        airohaDevice.setTargetAddr(mTargetAddr);
        airohaDevice.setDeviceName(mTargetName);
        airohaDevice.setPreferredProtocol(mTargetPhy);
        ConnectionUUID connectionUUID = new ConnectionUUID(UuidTable.AIROHA_SPP_UUID);
        airohaDeviceConnector.connect(airohaDevice, connectionUUID);
        // Switches the foreground notification text to the device name.
        setForeground(mTargetName);

        // Log the connection state every 5 seconds until disconnected
        if (!bleConnectedIsRun) {
            // The flag guard allows at most one polling thread. A repeated connect while one is
            // running does not start a second thread.
            bleConnectedIsRun = true;
            new Thread() {
                @Override
                public void run() {
                    try {
                        while (bleConnectedIsRun) {
                            Thread.sleep(5000);
                            // The field is read once into a local, so a concurrent onDestroy that
                            // nulls it cannot do so between the null check and the call.
                            AirohaLinker linker = mAirohaLinker;
                            if (linker != null) {
                                Timber.w(mTargetAddr + " isConnected:" + linker.isConnected(mTargetAddr));
                            }
                        }

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }

    }

    /**
     * Declared volatile so the polling thread sees writes made by disconnect or onDestroy on other
     * threads.
     */
    volatile boolean bleConnectedIsRun = false;

    public void releaseAll() {
        // Does nothing before the first GATT connect and after onDestroy, while the linker is
        // null.
        if (mAirohaLinker != null) {
            mAirohaLinker.releaseAllResource();
        }
    }

    public void disconnect(String address) {
        // Stops the polling loop. The address is only used for logging; the SDK connector
        // disconnects its current device.
        bleConnectedIsRun = false;
        gLogger.d(TAG, "disconnect: " + address);
        AirohaSDK.getInst().getAirohaDeviceConnector().disconnect();
    }

}
