/*
 * Process-wide holder of the current headset link. A single instance, reached through
 * getCommonDev, owns either an SPP device object or a primary BLE connection, plus an optional
 * secondary BLE connection found by scanning. connecting() must run first: it closes any previous
 * link, stores the context and device, and wraps the transport's device object in the DevObjHA
 * that getDev returns. connectionSecondary() then scans for the second earbud and wraps it too,
 * and switchRole() swaps the two wrappers. Link-loss callbacks arrive through the
 * IConnectionListener methods and are forwarded to the registered listener and to the primary
 * device's notify listener.
 */
package com.jalbetix.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.util.Log;

import com.jalbetix.connection.ble.BLEConnection;
import com.jalbetix.connection.ha.DevObjHA;
import com.jalbetix.connection.spp.DevObjSPP;
import com.jalbetix.connection.spp.IConnectionListener;
import com.jalbetix.ota.DevObjOTA;
import com.jalbetix.ota.util.Utils;

import java.util.List;

public class CommonDev implements IConnectionListener {
    static String TAG = "CommonDev";
    private final static CommonDev _commonDevObj = new CommonDev();
    private DevObjOTA _devOTA;
    /**
     * Primary BLE link. It is null in SPP mode, which makes connectionSecondary return null and
     * makes isConnected use the SPP socket check instead.
     */
    private BLEConnection _bleConnection;
    private BLEConnection _bleConnection2;
    private DevObjHA _devHA;
    private DevObjHA _devHA2;
    private BluetoothDevice _bd;
    private boolean _isSPP;
    /**
     * Application listener for connect and disconnect events; close() does not clear it.
     */
    private IConnectionListener iConnectionListener = null;

    public DevObjHA getDev() {
        return _devHA;
    }

    private CommonDev() {

    }

    public void setISPPConnect(IConnectionListener connectionListener) {
        this.iConnectionListener = connectionListener;
    }

    public static CommonDev getCommonDev() {
        return _commonDevObj;
    }

    /**
     * Synchronized so that two callers cannot build links at once. close() runs first and itself
     * calls disConnected on the listener, so the listener sees a disconnect before every connect
     * attempt. A null device throws only after the old link is already closed. The listener then
     * hears connected or disconnected from a single isConnected() check made right after the
     * transport object is built.
     */
    public synchronized void connecting(Context ctxt, boolean isSpp, BluetoothDevice bd) throws Exception {
        close();

        Log.d(TAG, "connecting, isSPP=" + isSpp+","+bd.getAddress());

        //连接上后，保持调用者传进来的类，主要是记录nofify回调
        _context = ctxt;
        _isSPP = isSpp;
        _bd = bd;
        if (isSpp) {
            _devOTA = new DevObjSPP(bd, this, true);
        } else {
            _bleConnection = new BLEConnection(ctxt, this, bd, 0);
            _devOTA = _bleConnection.getDeviceObj();
        }
        _devHA = new DevObjHA(_devOTA, bd);
        Log.d(TAG, "connected, isSPP=" + isSpp+","+bd.getAddress());
        if (iConnectionListener != null) {
            if (isConnected()) {
                iConnectionListener.connected();
                return;
            }
            iConnectionListener.disConnected();
        }
    }

    /**
     * Swaps the primary and secondary wrappers and points _devOTA at the new primary's OTA object.
     * It does nothing until connectionSecondary has set _devHA2.
     */
    public void switchRole() {
        //交换
        //第一次打开设备认为是主机，
        if (null == _devHA2) return;

        DevObjHA temp = _devHA;
        _devHA = _devHA2;
        _devHA2 = temp;
        _devOTA = _devHA.getOTADev();
    }

    public boolean isSPP() {
        return _isSPP;
    }

    /**
     * Blocks the calling thread until a secondary link exists. A cached wrapper is returned at
     * once, and SPP mode returns null. Otherwise the primary opens its second advertising through
     * open2ndadv, and an LE scan runs, polled every 200 ms, until the scan callback creates
     * _bleConnection2. After more than 30 seconds it throws "connection_secondary_timeout". The
     * finally block stops the scan on both success and timeout.
     */
    public DevObjHA connectionSecondary() throws Exception {
        if (_devHA2 != null) {
            return _devHA2;
        }
        if (_bleConnection == null) {
            return null;
        }

        _bleConnection.open2ndadv();

        if (_adapter == null) {
            // The adapter is looked up lazily from the context saved by connecting() and cached
            // for later scans and for stopScanLeDevice.
            _adapter = ((BluetoothManager) _context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
            if (_adapter == null) {
                throw new Exception("Bluetooth Adapter not found");
            }
        }
        if (!_adapter.isEnabled()) {
            throw new Exception("Bluetooth Adapter not enabled");
        }
        try {
            _adapter.getBluetoothLeScanner().startScan(_LeScanCallback);
            long startTime = System.currentTimeMillis();
            while (true) {
                if (_bleConnection2 != null) {
                    _devHA2 = new DevObjHA(_bleConnection2.getDeviceObj(), _bleConnection2.getBluetoothDevice(), false);
                    return _devHA2;
                }
                Thread.sleep(200);
                if ((System.currentTimeMillis() - startTime) > 30 * 1000) { //超时30秒
                    throw new Exception("connection_secondary_timeout");
                }
            }
        } finally {
            stopScanLeDevice();
        }
    }

    BluetoothAdapter _adapter;
    Context _context;
    private final ScanCallback _LeScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            try {
                Log.d(TAG, "onScanResult=" + result.getDevice().getAddress() + ",getRssi=" + result.getRssi());
                ScanRecord sr = result.getScanRecord();
                Log.d(TAG, "\tgetDeviceName()=" + sr.getDeviceName());
                // Once a secondary link exists, later results are ignored; results can still
                // arrive before stopScan takes effect.
                if (_bleConnection2 != null) {
                    return;
                }
                // Both addresses are turned into numbers and compared by absolute difference, so
                // the secondary may sit above or below the primary. The test below is exact:
                // 16777216 is 0x1000000, and any other distance, even one off, is skipped.
                long delta = Math.abs(Utils.convertAddrToLong(result.getDevice().getAddress()) - Utils.convertAddrToLong(_bleConnection.getBluetoothDevice().getAddress()));
                Log.d(TAG, "delta=0x" + Long.toHexString(delta));
                //副耳地址与主耳地址相差 0x1000000
                if (delta == 16777216L) {
                    // The secondary is built with a null listener and index 1, whereas the primary
                    // uses this object and 0.
                    _bleConnection2 = new BLEConnection(_context, null, result.getDevice(), 1);
                    stopScanLeDevice();
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            Log.d(TAG, "onBatchScanResults=" + results.size());
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.d(TAG, "onScanFailed=" + errorCode);
            try {
                if (errorCode == ScanCallback.SCAN_FAILED_INTERNAL_ERROR) {
                    Log.e(TAG, "SCAN_FAILED_INTERNAL_ERROR");
                } else if (errorCode == ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
                    Log.e(TAG, "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED");
                } else if (errorCode == ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED) {
                    Log.e(TAG, "SCAN_FAILED_FEATURE_UNSUPPORTED");
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
    };

    /**
     * Called both from the scan callback on a match and from connectionSecondary's finally block.
     * A second stop, or a null adapter, only logs the resulting exception.
     */
    public void stopScanLeDevice() {
        try {
            _adapter.getBluetoothLeScanner().stopScan(_LeScanCallback);
            Log.i(TAG, "stopScan");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public BluetoothDevice getBluetoothDevice() {
        return _bd;
    }

    public boolean isConnected() {
        if (_devOTA == null) {
            return false;
        }

        if (_isSPP) {
            return ((DevObjSPP) _devOTA).isScoket();
        } else if (_bleConnection != null) {
            return _bleConnection.isConnected();
        }
        return false;
    }

    /**
     * Tears down in order: SPP socket, primary BLE, secondary BLE. It then clears the link fields
     * and notifies the listener. _context, _adapter and _isSPP are kept. Any exception is logged,
     * never thrown.
     */
    public void close() {
        try {
            Log.d(TAG, "CommonDev.closing");
            try {
                if (_devOTA != null) {
                    if (_devOTA instanceof DevObjSPP) {
                        ((DevObjSPP) _devOTA).close();
                        Log.d(TAG, "CommonDev.DevObjSPP.close");
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }

            if (_bleConnection != null) {
                _bleConnection.disconnect();
                Log.d(TAG, "CommonDev._bleConnection.disconnect");
            }

            if (_bleConnection2 != null) {
                _bleConnection2.disconnect();
                Log.d(TAG, "CommonDev._bleConnection2.disconnect");
            }

            _bd = null;
            _devOTA = null;
            _bleConnection = null;
            _bleConnection2 = null;
            _devHA = null;
            _devHA2 = null;

            if (iConnectionListener != null) {
                iConnectionListener.disConnected();
            }
            Log.d(TAG, "CommonDev.closed");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void connected() {
        Log.e(TAG, "CommonDev.connected() but do nothing");
    }

    @Override
    public void disConnected() {
        // Forwards a link loss to the application listener first, then to the primary device's
        // notify listener. If _devHA is already null, as after close(), the lookup throws and the
        // exception is logged.
        Log.e(TAG, "CommonDev.disConnected().");


        if (iConnectionListener != null) {
            iConnectionListener.disConnected();
        }

        //同时通知设备的回调
        try {

            INotifyListener listener = _devHA.getINotifyListener();
            if (listener != null) {
                listener.disConnected();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }
}
