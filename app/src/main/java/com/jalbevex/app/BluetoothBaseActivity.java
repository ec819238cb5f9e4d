/*
 * Gives activities one shared progress dialog and a connection listener hook. showProgressDialog
 * creates the dialog lazily and updates its message, and onDestroy dismisses it before the
 * activity goes away.
 */
package com.jalbevex.app;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.jalbetix.connection.spp.IConnectionListener;
import com.jalbevex.app.ui.entitiy.BleDevice;
import com.jalbevex.app.view.CustomProgressDialog;

public abstract class BluetoothBaseActivity extends AppCompatActivity implements IConnectionListener {


    Handler mHandler;

    CustomProgressDialog progressDialog;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void onResume() {
        super.onResume();
    }


    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to a
        // finishing activity.
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * The dialog is created once and reused, so calling again while it is showing only replaces
     * the message and never stacks a second dialog.
     */
    public void showProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(this);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public boolean isShowProgressDialog() {
        if (progressDialog != null) {
            return progressDialog.isShowing();
        }
        return false;
    }

    /**
     * Does nothing if the dialog was never created; otherwise it cancels it but keeps the instance
     * for the next showProgressDialog.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    private void setupBluetoothService() {

    }

    public void connect(BleDevice device) {

    }

    public void stopBluetoothService() {

    }

    public boolean checkConnected() {
        return false;
    }

    @Override
    public void connected() {

    }

    @Override
    public void disConnected() {

    }
}
