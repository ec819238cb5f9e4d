/*
 * Keeps trying to connect to one Bluetooth device address from a background thread. With a null or
 * empty address the constructor only stores its arguments; otherwise it registers the listener
 * with the shared CommonDev, sets _isChecking and starts a thread that runs run. run polls
 * CommonDev and calls connectDev on every pass where no device is connected. connectDev takes the
 * SPP path, which searches bonded devices for the address, or the BLE path, which scans and
 * connects on the first result whose address matches. stopChecking clears the flag and stops any
 * scan, and the thread exits the next time it checks the flag.
 */
package com.jalbetix.connection;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.util.Log;

import com.jalbetix.connection.spp.IConnectionListener;

public class AutoConnect implements Runnable
{
    static String TAG = "JALBETIX";
    Thread _thread;
    Activity _act;
    BluetoothAdapter _bluetoothAdapter;
    ScanCallback _scanCallback;
    IConnectionListener _connectionListener;
    /**
     * Incremented once per run, only to tag log lines.
     */
    int seq = 0;
    String _bt_address=null;
    boolean _is_spp = false;
    /**
     * Gates the scan callback: results are ignored once it is false, whether after a match or
     * after stopBLEScan.
     */
    boolean _isScanning=false;

    public AutoConnect(Activity act, boolean is_spp, String bt_address, IConnectionListener connectionListener){
        _is_spp = is_spp;
        _bt_address=bt_address;
        _act = act;
        _connectionListener=connectionListener;
        if(bt_address==null||bt_address.length()==0) {
            Log.i(TAG, "no_bt_address, no need to auto connect");
            return;
        }
        if(_connectionListener!=null)
            CommonDev.getCommonDev().setISPPConnect(connectionListener);

        _isChecking=true;
        _thread = new Thread(this);
        _thread.start();
        Log.i(TAG, "startCheckingAutoConnect");
    }

    public void stopChecking () {
        _isChecking=false;
        stopBLEScan();
        _thread=null;
        Log.d(TAG, "stopCheckingAutoConnect");
    }

    /**
     * Volatile so the polling thread sees stopChecking's write from another thread and leaves its
     * loop.
     */
    private volatile boolean _isChecking;
    @Override
    public void run() {
        seq++;
        try {

            CommonDev dev=CommonDev.getCommonDev();
            // Reports an existing connection at once instead of waiting for the first poll.
            if(dev.isConnected() && _connectionListener!=null)
                _connectionListener.connected();

            // count holds the number of consecutive disconnected checks. For example, two failed
            // passes log "=1" and then "=2". A connected check resets it to 0, which puts the
            // sleep back to 5000 ms; while disconnected the sleep is 3000 ms.
            int count=0;
            while(_isChecking){
                if(dev.isConnected())
                    count=0;
                else {
                    count++;
                    Log.d(TAG, "check_BT_state(" + seq + ")=" + count);
                    connectDev();
                }
                Thread.sleep(count == 0 ? 5000 : 3000);
            }
        }
        catch (InterruptedException interruptedException) {
            Log.e(TAG, "InterruptedException");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        finally {
            Log.d(TAG, "auto_connect_thread_stop");
        }
    }
    public void connectDev() {
        try {
            if(CommonDev.getCommonDev().isConnected()){
                if(_connectionListener!=null)
                    _connectionListener.connected();
                return;
            }
            if(_bt_address==null)return;
            // The adapter is fetched on the first attempt and reused on every later one.
            if(_bluetoothAdapter==null){
                _bluetoothAdapter = ((BluetoothManager) _act.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
            }

            if (!_bluetoothAdapter.isEnabled()) {
                Log.e(TAG, "BluetoothAdapter not enabled");
                return ;
            }
            if(_is_spp)
                connectSPP();
            else
                connectBLE();
        }
        catch (Exception e){
            Log.e(TAG, e.getMessage(), e);
        }
    }
    public void connectBLE(){
        try {
            // If BtUtils.is_gps_enabled returns false, the exception is caught and logged just
            // below and no scan starts on this pass.
            if(!BtUtils.is_gps_enabled(_act))
                throw new Exception("LOCATION_SERVICE not enable");
            startBLEScan(_bt_address);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }
    void startBLEScan(final String address) throws Exception{
        _scanCallback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    try {
                        // Results that arrive after a match, or after the scan was stopped, are
                        // dropped.
                        if (!_isScanning)
                            return;

                        BluetoothDevice bluetoothDevice = result.getDevice();
                        if(bluetoothDevice==null)return;
                        Log.d(TAG, "onScanResult=" + bluetoothDevice.getAddress() + ",getRssi=" + result.getRssi());
                        Log.d(TAG, "\tgetDeviceName()=" + bluetoothDevice.getName());
                        // Only an exact string match on the address continues, so letter case must
                        // agree.
                        if(!bluetoothDevice.getAddress().equals(address))
                            return;
                        // The flag is cleared before connecting so that further results are
                        // dropped during the attempt. If connecting throws, the flag is set again
                        // so a later result can still match.
                        _isScanning=false;
                        try{
                            CommonDev.getCommonDev().connecting(_act, false, bluetoothDevice);
                            stopBLEScan();
                        }
                        catch (Exception e) {
                            Log.d(TAG, e.getMessage(), e);
                            _isScanning=true;
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.getMessage(), e);
                    }
                }
            };
        _isScanning=true;
        final long timeStart = System.currentTimeMillis();
        // The wait loop below keeps the calling thread busy for the full 30000 ms, even after a
        // match. For example, a match at 2 s stops the scan, the loop runs on to 30 s, and the
        // second stopBLEScan then returns early because _scanCallback is null.
        final int scanTimeout=30000;
        _bluetoothAdapter.getBluetoothLeScanner().startScan(_scanCallback);
        Log.d(TAG, "startScan...");
        // Keep scanning until the timeout has passed, then stop.
        while(System.currentTimeMillis()-timeStart<scanTimeout){}
        stopBLEScan();
    }
    void stopBLEScan(){
        try {
            _isScanning = false;
            // A null callback means no scan is running, so repeated calls return here.
            if (_scanCallback == null) return;
            _bluetoothAdapter.getBluetoothLeScanner().stopScan(_scanCallback);
            _scanCallback = null;
            Log.d(TAG, "stopScan...");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    void connectSPP(){
        try {
            // Only bonded devices are searched. The first one whose address matches is connected
            // and ends the search. With no match nothing happens, and the next disconnected poll
            // tries again.
            for (DeviceInfo deviceInfo : BtUtils.getBoundDevice(_act, _bluetoothAdapter)) {
                BluetoothDevice bluetoothDevice = deviceInfo.getBluetoothDevice();
                if (bluetoothDevice == null) continue;
                if (!bluetoothDevice.getAddress().equals(_bt_address))continue;

                CommonDev.getCommonDev().connecting(_act, true, bluetoothDevice);
                return;
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }
}
