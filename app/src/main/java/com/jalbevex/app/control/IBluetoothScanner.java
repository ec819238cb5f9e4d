package com.jalbevex.app.control;

import com.jalbevex.app.model.Device;

import java.util.List;

/**
 * Common contract for the classic and BLE scanners. Both hand out their live device list, keep at
 * most one listener, and treat a timeout of zero or less as none.
 */
public interface IBluetoothScanner {
    /**
     * to start scan Bluetooth device
     */
    void scan();

    /**
     * the scan will end after {@code timeout} millisecond.
     * @param timeout
     */
    void setTimeout(int timeout);

    /**
     * return the list of scanned devices
     *
     * @return
     */
    List<Device> getDeviceList();

    /**
     * stop scan Bluetooth device
     */
    void stopScanning();

    /**
     * register the listener to receive the state changed of the scanned devices
     *
     * @param listener StateChangeListener
     */
    void registerListener(StateChangeListener listener);

    /**
     * unregister the listener to receive the state changed of the scanned devices
     *
     * @param listener StateChangeListener
     */
    void unregisterListener(StateChangeListener listener);

    /**
     * clear the list of scanned devices
     */
    void clearDeviceList();

    /**
     * return the listener
     */
    StateChangeListener getListener();

    /**
     * a listener to receive the state changed of the scanned device
     */
    interface StateChangeListener {
        /**
         * Receives the scanner's own list, not a copy, each time a new address is added.
         */
        void onDeviceListChanged(List<Device> deviceList);

        /**
         * Only the BLE scanner fires this, after its timeout stops the scan; BluetoothScanner
         * never does.
         */
        void onTimeOut();
    }
}
