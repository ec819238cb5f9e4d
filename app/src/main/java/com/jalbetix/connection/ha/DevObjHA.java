package com.jalbetix.connection.ha;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import com.jalbetix.connection.INotifyListener;
import com.jalbetix.ota.DevObjOTA;

import java.io.IOException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The hearing-aid command layer over a DevObjOTA link.
 * <p>
 * A frame, both ways: [0] flags | group, [1] command code, [2] payload length n, [3..3+n) payload.
 * <ul>
 * <li>group, the low nibble of [0]: 0 = device, 2 = hearing aid (HA);</li>
 * <li>0x80 in a request marks a SET; the GET and the SET of one setting share the code;</li>
 * <li>0x40 in a frame from the device marks a notification, sent unasked;</li>
 * <li>a device reply carries its payload from [3]; an HA reply carries a result code at [3]
 * (0 = OK) and its payload from [4]. A notification has its command's reply layout, but an HA
 * notification has no result code: its payload starts at [3].</li>
 * </ul>
 * For example GET_HA_MODE_INDEX is {0x02, 0x05, 0x00}, answered by {0x02, 0x05, 0x02, 0x00, mode};
 * SET_HA_MODE_INDEX 2 is {0x82, 0x05, 0x01, 0x02}, answered by {0x02, 0x05, 0x01, 0x00}.
 * <p>
 * One request is out at a time. It is answered by the first frame of its group and code,
 * notifications included, since GET_HA_SPEAKER_REFERENCE is answered by two notifications only;
 * the send_* calls wait at most TIMEOUT_MS for it. Every frame read then goes to the one
 * INotifyListener.
 */
public class DevObjHA {
    static String TAG = "DevObjHA";
    public static final int TIMEOUT_MS = 2000;
    static final int GROUP_DEVICE = 0x00;
    static final int GROUP_HA = 0x02;
    static final int FLAG_SET = 0x80;
    static final int FLAG_NOTIFY = 0x40;
    /**
     * HA notification: the hearing aid entered ([3] != 0) or left its hear-tuning MP test.
     */
    static final byte NOTIFY_HEAR_TUNING_MP_TEST = 0x1B;
    private static final byte[] CLOSED = new byte[0];

    public DevStatus devStatus = new DevStatus();

    private final DevObjOTA _devOTA;
    private final BluetoothDevice _bd;
    private volatile INotifyListener _notifyListener;
    private final Object _sendLock = new Object();
    private final BlockingQueue<byte[]> _replies = new ArrayBlockingQueue<>(1);
    private volatile int _waitGroup = -1;
    private volatile byte _waitCode;
    private volatile boolean _closed = false;

    public DevObjHA(DevObjOTA devOTA, BluetoothDevice bd) {
        this(devOTA, bd, true);
    }

    /**
     * isMaster: true for the first device opened, the primary ear; false for the secondary. The
     * commands are the same for both; only CommonDev.switchRole tells them apart.
     */
    public DevObjHA(DevObjOTA devOTA, BluetoothDevice bd, boolean isMaster) {
        _devOTA = devOTA;
        _bd = bd;
        devOTA.setFrameReceiver(new DevObjOTA.IFrameReceiver() {
            @Override
            public void onFrame(byte[] frame) {
                received(frame);
            }

            @Override
            public void onClosed() {
                _closed = true;
                _replies.offer(CLOSED);
            }
        });
    }

    public DevObjOTA getOTADev() {
        return _devOTA;
    }

    public BluetoothDevice getDevice() {
        return _bd;
    }

    public INotifyListener getINotifyListener() {
        return _notifyListener;
    }

    public void setINotifyListener(INotifyListener listener) {
        _notifyListener = listener;
    }

    public boolean isHearTuningMPTestON(byte[] frame) {
        return frame != null && frame.length > 3 && (frame[0] & 0x4F) == (FLAG_NOTIFY | GROUP_HA)
                && frame[1] == NOTIFY_HEAR_TUNING_MP_TEST && frame[3] != 0;
    }

    public byte[] send_HA_HA_command(String name, boolean isSet, byte code, byte... data) throws Exception {
        return send(name, GROUP_HA, isSet, code, data);
    }

    public byte[] send_HA_Device_command(String name, byte code) throws Exception {
        return send(name, GROUP_DEVICE, false, code, new byte[0]);
    }

    private byte[] send(String name, int group, boolean isSet, byte code, byte[] data) throws Exception {
        byte[] request = new byte[3 + data.length];
        request[0] = (byte) (group | (isSet ? FLAG_SET : 0));
        request[1] = code;
        request[2] = (byte) data.length;
        System.arraycopy(data, 0, request, 3, data.length);
        synchronized (_sendLock) {
            _replies.clear();
            if (_closed) throw new IOException(name + ": link closed");
            _waitCode = code;
            _waitGroup = group;
            try {
                Log.d(TAG, name);
                _devOTA.write(request);
                byte[] reply = _replies.poll(TIMEOUT_MS, TimeUnit.MILLISECONDS);
                if (reply == null) throw new TimeoutException(name + ": no reply in " + TIMEOUT_MS + " ms");
                if (reply == CLOSED) throw new IOException(name + ": link closed");
                return reply;
            } finally {
                _waitGroup = -1;
            }
        }
    }

    private void received(byte[] frame) {
        int group = frame[0] & 0x0F;
        if (group == _waitGroup && frame[1] == _waitCode) {
            _waitGroup = -1;
            _replies.offer(frame);
        }
        INotifyListener listener = _notifyListener;
        if (listener != null) listener.onNotify(frame);
    }
}
