package stubs.hearingaid;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * Stands in for the hearing aid's side of the Bluetooth SPP link, under Robolectric. Robolectric's
 * ShadowBluetoothDevice hands every createRfcommSocketToServiceRecord caller one shared socket
 * until ShadowBluetoothDevice.reset(). So the link takes that socket before the app does, and once
 * the app has connected it, it clears the slot and takes the next one, for the app's next link.
 * Each connected socket is served on its own thread: it reads the app's frames from
 * ShadowBluetoothSocket's output sink and writes the answers to its input feeder, until the app
 * closes the socket or stop() is called; then it closes the feeder, and the app reads the end of
 * the stream.
 */
final class RfcommLink {
    static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final long POLL_MS = 5;

    private final BluetoothDevice _device;
    private final HearingAidStandIn _standIn;
    private volatile boolean _on = true;
    /** The stream to the app on the link now served; null while none is. */
    private OutputStream _toApp;

    RfcommLink(BluetoothDevice device, HearingAidStandIn standIn) throws IOException {
        _device = device;
        _standIn = standIn;
        BluetoothSocket first = device.createRfcommSocketToServiceRecord(SPP_UUID);
        start("HearingAidStandIn-listen", () -> listen(first));
    }

    void stop() {
        _on = false;
    }

    /** Sends a frame that the device starts itself (a notification) on the open link, if any. */
    synchronized void send(byte[] frame) throws IOException {
        if (_toApp != null) {
            _toApp.write(frame);
            _toApp.flush();
        }
    }

    private static void start(String name, Runnable body) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Waits for the app to connect the socket. It ends when the stand-in stops, or when the slot
     * holds another socket (Robolectric reset it for the next test).
     */
    private void listen(BluetoothSocket socket) {
        try {
            while (_on) {
                if (!socket.isConnected()) {
                    if (ReflectionHelpers.getStaticField(ShadowBluetoothDevice.class, "bluetoothSocket") != socket) return;
                    Thread.sleep(POLL_MS);
                    continue;
                }
                BluetoothSocket connected = socket;
                start("HearingAidStandIn-serve", () -> serve(connected));
                ShadowBluetoothDevice.reset();
                socket = _device.createRfcommSocketToServiceRecord(SPP_UUID);
            }
        } catch (InterruptedException | IOException e) {
            e.printStackTrace();
        }
    }

    private void serve(BluetoothSocket socket) {
        ShadowBluetoothSocket shadow = Shadow.extract(socket);
        InputStream fromApp = shadow.getOutputStreamSink();
        OutputStream toApp = shadow.getInputStreamFeeder();
        synchronized (this) {
            _toApp = toApp;
        }
        byte[] pending = new byte[0];
        try {
            while (_on && socket.isConnected()) {
                // available() does not block, and unlike read() it does not fail when the app
                // thread that last wrote has ended.
                int count = fromApp.available();
                if (count == 0) {
                    Thread.sleep(POLL_MS);
                    continue;
                }
                int start = pending.length;
                pending = Arrays.copyOf(pending, start + count);
                count = fromApp.read(pending, start, count);
                pending = Arrays.copyOf(pending, start + count);
                while (pending.length >= 3 && pending.length >= 3 + (pending[2] & 0xFF)) {
                    int length = 3 + (pending[2] & 0xFF);
                    for (byte[] frame : _standIn.answer(Arrays.copyOf(pending, length))) {
                        send(frame);
                    }
                    pending = Arrays.copyOfRange(pending, length, pending.length);
                }
            }
        } catch (InterruptedException | IOException e) {
            e.printStackTrace();
        } finally {
            synchronized (this) {
                _toApp = null;
            }
            try {
                toApp.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
