/*
 * Provides a base for activities that talk to a Bluetooth device through the bound
 * BluetoothService. onCreate starts the service, and onResume binds to it once. When the binder
 * arrives, the service field is set and the subclass's bleServiceInit runs, so getBluetoothService
 * is only non-null from then on. connect passes a device to the service, shows a progress dialog
 * and schedules a 10-second timeout. The timeout is cancelled by dismissProgressDialog, which
 * status events and onDestroy both call.
 */
package com.wellatra.app;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airoha.liblinker.host.HostDataListener;
import com.airoha.liblinker.host.TxScheduler;
import com.airoha.liblinker.model.GattLinkParam;
import com.airoha.liblogger.AirohaLogger;
import com.airoha.libutils.Converter;
import com.airoha.sdk.AirohaConnector;
import com.airoha.sdk.AirohaSDK;
import com.airoha.sdk.api.message.AirohaBaseMsg;
import com.wellatra.app.ui.entitiy.BleDevice;
import com.wellatra.app.ui.utils.SPUtils;
import com.wellatra.app.view.CustomProgressDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public abstract class BluetoothBaseActivity extends AppCompatActivity implements HostDataListener, AirohaConnector.AirohaConnectionListener {

    /**
     * Null until onServiceConnected and set back to null by onServiceDisconnected. connect
     * dereferences it without a check, so it may only be called after bleServiceInit has run.
     */
    private BluetoothService mBluetoothService = null;
    /**
     * Set by connect. StopProgressDialog only reports failure and disconnects when this is
     * non-empty.
     */
    public String targetAddress;

    /**
     * Non-null while a bind is requested or held. onResume uses it as a guard so that it does not
     * bind again on every resume.
     */
    private ServiceConnection mServiceConnection = null;
    private Intent mServiceIntent = null;
    public BluetoothBaseActivity mActivity;
    Handler mHandler;
    public boolean isExitConnect = false;
    BleDevice bleDevice;

    public void setExitConnect(boolean exitConnect) {
        isExitConnect = exitConnect;
    }

    public BluetoothService getBluetoothService() {
        return mBluetoothService;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setupBluetoothService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mServiceConnection != null) return;
        mServiceConnection = new myServiceConnection();
        // Binding is asynchronous, so mBluetoothService stays null until
        // myServiceConnection.onServiceConnected is called.
        bindService(mServiceIntent, mServiceConnection, BIND_NOT_FOREGROUND);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.e(getActivityName() + ",onDestroy()");
        // A pending connect's timeout and progress dialog end with the activity.
        dismissProgressDialog();
        // Unbinds only when the binder actually arrived. If the service never connected, nothing
        // is unbound.
        if (mBluetoothService != null && mServiceConnection != null) {
            unbindService(mServiceConnection);
        }
    }

    class myServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Timber.d("onServiceConnected");
            // The cast holds because BluetoothService.onBind returns its LocalBinder. The field is
            // set before bleServiceInit, so subclasses can use getBluetoothService inside it.
            BluetoothService.LocalBinder localBinder = (BluetoothService.LocalBinder) service;
            mBluetoothService = localBinder.getService();
            bleServiceInit();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Timber.d("onServiceDisconnected");
            // Clearing the connection lets the next onResume create a new one and bind again.
            mServiceConnection = null;
            mBluetoothService = null;
        }
    }

    private void setupBluetoothService() {
        mServiceIntent = new Intent(this, BluetoothService.class);
        // On Android O and later, a service started this way must call startForeground soon.
        // BluetoothService does this in its onCreate through setForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForegroundService(mServiceIntent);
        } else {
            this.startService(mServiceIntent);
        }
    }

    /**
     * Stops only the started state. The binding held by this activity stays until onDestroy
     * unbinds it.
     */
    public void stopBluetoothService() {
        if (mServiceIntent != null) {
            this.stopService(mServiceIntent);
        }
    }

    public abstract String getActivityName();

    public abstract void bleServiceInit();

    public boolean checkConnected() {
        // mActivity is this activity, so this reads its own service field. The result is false
        // when there is no service or no target address; otherwise the linker decides.
        BluetoothService bluetoothService = mActivity.getBluetoothService();
        if (bluetoothService == null || TextUtils.isEmpty(bluetoothService.getTargetAddr())) {
            Timber.e("没有初始化连接！！");
            return false;
        }
        return bluetoothService.getAirohaLinker().isConnected(bluetoothService.getTargetAddr());
    }

    public void connect(BleDevice device) {
        isExitConnect = false;
        this.bleDevice = device;
        // 蓝牙连接
        this.targetAddress = device.address;
        GattLinkParam param = new GattLinkParam(targetAddress);

        // The name must be set before the service's connect, because that call copies it into the
        // device object and the notification text.
        mBluetoothService.setmTargetName(device.name);//设置蓝牙名称
        AirohaLogger.getInstance().setLogLevel(1);
        AirohaConnector airohaDeviceConnector = AirohaSDK.getInst().getAirohaDeviceConnector();
        // The listener is registered before the connect starts, so this activity's onStatusChanged
        // receives that connect's status changes.
        airohaDeviceConnector.registerConnectionListener(this);
        mBluetoothService.connect(param);
        showProgressDialog(getString(R.string.connecting));
        if (mHandler == null) {
            // A Handler created without arguments uses the calling thread's Looper, so the timeout
            // runs on the thread that first called connect.
            mHandler = new Handler();
        }
        // Give up the connection attempt if it has not completed after 10 seconds
        mHandler.postDelayed(StopProgressDialog, 10000);

    }

    /**
     * Runs when neither a status event nor onDestroy cancelled it within 10 seconds. If a target
     * is set, it reports failure and drops the link; the dialog is always closed.
     */
    Runnable StopProgressDialog = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(targetAddress) && mBluetoothService != null) {
                Toast.makeText(mActivity, R.string.connect_failed, Toast.LENGTH_SHORT).show();
                mBluetoothService.disconnect(targetAddress);
            }
            dismissProgressDialog();
        }
    };

    CustomProgressDialog progressDialog;

    public void showProgressDialog(String msg) {
        // A single dialog is reused: the message is updated each time, and show is only called
        // when the dialog is hidden.
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public boolean isShowProgressDialog(){
        if (progressDialog != null) {
            return progressDialog.isShowing();
        }
        return false;
    }

    public void dismissProgressDialog() {
        // Removing the timeout here means that closing the dialog by any path also cancels the
        // pending failure toast and disconnect.
        if (mHandler != null) {
            mHandler.removeCallbacks(StopProgressDialog);
        }
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    @Override
    public void onStatusChanged(int status) {
        // Code 1022 only closes the dialog. Code 1012 also saves the device when the linker
        // reports its address connected. Other codes are ignored.
        switch (status) {
            case 1022:
                dismissProgressDialog();
                break;
            case 1012:
                if (bleDevice != null && mBluetoothService != null) {
                    if (mBluetoothService.getAirohaLinker().isConnected(bleDevice.address)) {
                        // Records the time to the minute, in the default locale and time zone.
                        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        bleDevice.lastConnectedTime = sf.format(new Date(System.currentTimeMillis()));
                        String bleString = bleDevice.toJsonString();
                        // Saves the device as JSON under one fixed key, so each save replaces the
                        // previously stored device.
                        SPUtils.getInstance().put("SP_LAST_CONNECTED_BLE", bleString);
                    }
                }
                dismissProgressDialog();
                Timber.d("onHostInitialized");
                break;
        }

    }

    @Override
    public void onDataReceived(AirohaBaseMsg airohaBaseMsg) {

    }

    @Override
    public boolean onHostPacketReceived(byte[] bytes) {
        Timber.d("onHostPacketReceived:%s", Converter.byte2HexStr(bytes));
        return false;
    }

    @Override
    public void onHostScheduleTimeout(TxScheduler.ITxScheduledData iTxScheduledData) {

    }
}
