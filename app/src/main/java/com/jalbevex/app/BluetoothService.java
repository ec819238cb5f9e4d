/*
 * Runs as a foreground service that keeps one notification up and hands itself to bound clients
 * through LocalBinder. onCreate calls setForeground, which on Android 8.0+ registers a
 * low-importance channel, builds the notification, stores the builder and starts the foreground
 * state under notifyID. showNotification then reuses that stored builder with the same id to
 * change only the text, so it depends on onCreate having run first. onDestroy leaves the
 * foreground state and removes the notification.
 */
package com.jalbevex.app;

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

import timber.log.Timber;

public class BluetoothService extends Service {
    private static final String TAG = "Airoha_" + BluetoothService.class.getSimpleName();
    public static final String PHY_SPP = "SPP";
    public static final String PHY_GATT = "GATT";
    /**
     * This is the id passed to startForeground, so notifying with it replaces the foreground
     * notification.
     */
    public static final int notifyID = 1;

    /**
     * Null until setForeground first runs; showNotification reads it without a check.
     */
    NotificationCompat.Builder mNotificationBuilder;
    private String mTargetName = "";
    private String mTargetAddr;
    boolean bleConnectedIsRun = false;

    private DeviceType mDeviceType = DeviceType.UNKNOWN;
    private final IBinder mBinder = new LocalBinder();

    public enum DeviceType {
        UNKNOWN,
        TWS,
        HEADSET
    }

    // 创建通知栏
    public void showNotification(String tip) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the title and text are reset here, so the icon, color and content intent stay as
        // setForeground built them.
        manager.notify(notifyID, mNotificationBuilder.setContentTitle(getResources().getString(R.string.app_name)).setContentText(tip).build());
    }

    // 清除通知栏
    public void stopNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // deleteNotificationChannel exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.deleteNotificationChannel(getResources().getString(R.string.app_name));
        }
    }


    public void onCreate() {
        Timber.d(TAG, "onCreate");
        super.onCreate();
        // Entering the foreground at once, with the disconnected text, keeps the service from
        // being treated as a background service that the system may stop.
        setForeground(getString(R.string.disconnected));
        Intent intent = new Intent();

        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onDestroy() {
        Timber.d(TAG, "onDestroy");
        bleConnectedIsRun = false;
        // Passing true removes the notification together with the foreground state.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same binder, and its getService returns this instance, so bound
        // callers invoke methods directly in the same process.
        return mBinder;
    }

    /**
     * 绑定BluetoothService
     */
    public class LocalBinder extends Binder {
        /**
         * Package-private, so only classes in this package can reach the service through the
         * binder.
         */
        BluetoothService getService() {
            return BluetoothService.this;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void setmTargetName(String targetName) {
        this.mTargetName = targetName;
    }


    public void releaseAll() {

    }

    public void connect() {
    }

    public void disconnect(String addr) {

        bleConnectedIsRun = false;
    }

    public String getTargetAddr() {
        return mTargetAddr;
    }

    public void setForeground(String message) {
        Intent intent = new Intent(this, MainActivity.class);
        int flags = 0;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flags);
        //取得NotificationManager
        NotificationManager notificationManager = null;
        //判断SDK API版本，Android 8.0需要单独处理
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            //8.0以上需要特殊处理，即设置channelId和channelName
            NotificationChannel mChannel = new NotificationChannel("channel_name_1",
                    "channel_name", NotificationManager.IMPORTANCE_LOW);
            // This branch runs only above API 25, that is Android 8.0+, where a notification must
            // name a registered channel; registering the same id on each call does not add a
            // duplicate channel.
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Private visibility hides the notification content on a secure lock screen.
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            mChannel.enableVibration(false);
            notificationManager.createNotificationChannel(mChannel);
        }
        //创建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel_name_1");        //与上面的channelId对应
        // Kept, so showNotification updates this notification with the same icon and intent.
        mNotificationBuilder = builder;
        // The channel id given to the builder and to setChannelId matches the one registered
        // above; below Android 8.0 NotificationCompat ignores it.
        Notification notification = builder.setContentTitle(getString(R.string.app_name))                      //设置通知标题
                .setContentText(message)                                 //设置通知内容
                .setDefaults(Notification.DEFAULT_LIGHTS)//设置通知的指示灯
                .setTicker(getString(R.string.app_name))
                .setWhen(System.currentTimeMillis())
                .setColor(Color.parseColor("#83f660"))
                .setSmallIcon(R.drawable.icon)                        //设置通知提示的小图标
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon))    //设置通知的大图标
                .setContentIntent(pendingIntent)
                .setChannelId("channel_name_1")                       //设置渠道ID，Android 8.0必须设置渠道，才能正常通知
                .build();
        // A later call to setForeground swaps in the new notification under the same id rather
        // than adding a second one.
        startForeground(notifyID, notification);
    }
}
