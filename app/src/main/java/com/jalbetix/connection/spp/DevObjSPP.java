package com.jalbetix.connection.spp;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import com.jalbetix.ota.DevObjOTA;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * The SPP link: an RFCOMM socket to the bonded hearing aid on the standard Serial Port Profile
 * UUID. The constructor connects, so the object is connected when it returns (or it throws). A
 * thread then reads frames (byte 2 is the payload length) and hands them to the receiver.
 * When the link is lost (end of stream or a read error) the socket is closed, the receiver is told,
 * and then the listener's disConnected(). close() tells only the receiver: the caller knows.
 */
public class DevObjSPP extends DevObjOTA implements Runnable {
    static String TAG = "DevObjSPP";
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final BluetoothSocket _socket;
    private final DataInputStream _in;
    private final OutputStream _out;
    private final IConnectionListener _listener;
    private final Thread _thread;
    private volatile boolean _closing = false;

    /**
     * secure: an authenticated, encrypted link (createRfcommSocketToServiceRecord); false takes
     * the insecure one.
     */
    public DevObjSPP(BluetoothDevice bd, IConnectionListener listener, boolean secure) throws IOException {
        _listener = listener;
        _socket = secure ? bd.createRfcommSocketToServiceRecord(SPP_UUID)
                : bd.createInsecureRfcommSocketToServiceRecord(SPP_UUID);
        try {
            _socket.connect();
            _in = new DataInputStream(_socket.getInputStream());
            _out = _socket.getOutputStream();
        } catch (IOException e) {
            _socket.close();
            throw e;
        }
        Log.d(TAG, "connected " + bd.getAddress());
        _thread = new Thread(this, "DevObjSPP-read");
        _thread.start();
    }

    public boolean isScoket() {
        return _socket.isConnected();
    }

    @Override
    public synchronized void write(byte[] frame) throws IOException {
        if (!isScoket()) throw new IOException("SPP socket not connected");
        _out.write(frame);
        _out.flush();
    }

    public void close() throws IOException {
        _closing = true;
        _socket.close();
        // A blocked read ends when the socket closes; the interrupt also ends a read on a pipe.
        _thread.interrupt();
    }

    @Override
    public void run() {
        try {
            while (true) {
                byte[] head = new byte[3];
                _in.readFully(head);
                byte[] frame = Arrays.copyOf(head, 3 + (head[2] & 0xFF));
                _in.readFully(frame, 3, frame.length - 3);
                IFrameReceiver receiver = _receiver;
                if (receiver != null) receiver.onFrame(frame);
            }
        } catch (IOException e) {
            Log.d(TAG, "read ended: " + e);
        } finally {
            try {
                _socket.close();
            } catch (IOException e) {
                Log.e(TAG, e.getMessage(), e);
            }
            IFrameReceiver receiver = _receiver;
            if (receiver != null) receiver.onClosed();
            if (!_closing && _listener != null) _listener.disConnected();
        }
    }
}
