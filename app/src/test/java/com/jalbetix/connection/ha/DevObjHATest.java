/*
 * Drives DevObjHA over a DevObjSPP RFCOMM socket under Robolectric, checking the request frames it
 * writes and which incoming frame it takes as each reply. In the first test the test itself plays
 * the device: it reads frames from the socket shadow's output sink and writes answers into its
 * input feeder, while the blocking send runs on the sender thread. In the second test
 * HearingAidStandIn answers instead. Frames that DevObjHA hands to its INotifyListener are queued
 * in notified, so a test can poll them in the order they arrived.
 */
package com.jalbetix.connection.ha;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;

import com.jalbetix.connection.INotifyListener;
import com.jalbetix.connection.spp.DevObjSPP;
import com.jalbetix.connection.spp.IConnectionListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.hearingaid.HearingAidStandIn;

/**
 * The frame rules, over DevObjSPP's RFCOMM socket under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class DevObjHATest {
    /**
     * Filled on whatever thread DevObjHA notifies from; tests poll it with a timeout so a missing
     * frame ends in a failure rather than a hang.
     */
    private final BlockingQueue<byte[]> notified = new LinkedBlockingQueue<>();
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private BluetoothDevice device;
    private HearingAidStandIn standIn;
    private DevObjSPP spp;

    @Before
    public void setUp() {
        device = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter()
                .getRemoteDevice("00:11:22:33:44:55");
    }

    @After
    public void tearDown() throws IOException {
        if (standIn != null) standIn.disconnect();
        if (spp != null) spp.close();
        sender.shutdownNow();
    }

    private DevObjHA open() throws IOException {
        spp = new DevObjSPP(device, new IConnectionListener() {
            @Override
            public void connected() {
            }

            @Override
            public void disConnected() {
            }
        }, true);
        DevObjHA ha = new DevObjHA(spp, device);
        ha.setINotifyListener(new INotifyListener() {
            @Override
            public void onNotify(byte[] data) {
                notified.add(data);
            }

            @Override
            public void disConnected() {
            }
        });
        return ha;
    }

    /**
     * One lasting thread sends: a pipe fails its reader once the thread that last wrote has ended.
     */
    private Future<byte[]> inBackground(Callable<byte[]> send) {
        return sender.submit(send);
    }

    @Test
    public void requestFramesAndTheirReplies() throws Exception {
        DevObjHA ha = open();
        // here the test plays the device on the socket's two pipes
        ShadowBluetoothSocket socket = shadowOf(device.createRfcommSocketToServiceRecord(DevObjSPP.SPP_UUID));
        // The DataInputStream lets readFully block until DevObjHA has written the whole frame.
        DataInputStream sent = new DataInputStream(socket.getOutputStreamSink());
        byte[] frame = new byte[4];

        // The send blocks until its reply comes, so it runs on the sender thread while this thread
        // reads the frame and answers it.
        Future<byte[]> set = inBackground(() -> ha.send_HA_HA_command("SET_HA_MODE_INDEX", true, (byte) 0x05, (byte) 2));
        sent.readFully(frame);
        // In every frame here the third byte counts the bytes after it: 1 here for the single
        // value 2, 2 in the notification below and 0 in the payload-less request.
        assertArrayEquals(new byte[]{(byte) 0x82, 0x05, 1, 2}, frame);
        // a device-group notification with the same code does not answer the HA request
        OutputStream answer = socket.getInputStreamFeeder();
        answer.write(new byte[]{0x40, 0x05, 2, 55, 66});
        byte[] reply = {0x02, 0x05, 1, 0};
        answer.write(reply);
        answer.flush();
        // Had DevObjHA taken the 0x40 frame as the answer, the future would hold that frame and
        // this comparison would fail.
        assertArrayEquals(reply, set.get(1, TimeUnit.SECONDS));
        // Both frames still reach the listener, in the order they were written.
        assertEquals(0x40, notified.poll(1, TimeUnit.SECONDS)[0]);
        assertArrayEquals(reply, notified.poll(1, TimeUnit.SECONDS));

        Future<byte[]> get = inBackground(() -> ha.send_HA_Device_command("GET_DEVICE_CONN_STATUS", (byte) 0x04));
        // A request without payload is three bytes long, so reading four would block.
        sent.readFully(frame, 0, 3);
        assertArrayEquals(new byte[]{0x00, 0x04, 0}, Arrays.copyOf(frame, 3));
        answer.write(new byte[]{0x00, 0x04, 1, 0x41});
        answer.flush();
        // Index 3 is the first byte after the length byte, the payload the test wrote.
        assertEquals(0x41, get.get(1, TimeUnit.SECONDS)[3]);
    }

    @Test
    public void speakerReferenceComesAsTwoNotifications() throws Exception {
        standIn = HearingAidStandIn.attach(device);
        DevObjHA ha = open();
        byte[] first = ha.send_HA_HA_command("GET_HA_SPEAKER_REFERENCE", false, (byte) 0x0E);
        assertEquals(0x42, first[0]);
        assertEquals(0, first[3]);
        byte[] packet0 = notified.poll(1, TimeUnit.SECONDS);
        byte[] packet1 = notified.poll(1, TimeUnit.SECONDS);
        assertEquals(0, packet0[3]);
        assertEquals(1, packet1[3]);
        // Only length and one non-zero byte are checked in each packet, not their exact contents.
        assertTrue(packet0.length >= 17 && packet0[7] != 0);
        assertTrue(packet1.length >= 27 && packet1[17] != 0);
        assertFalse(ha.isHearTuningMPTestON(packet0));
        // The method judges a frame by its bytes alone, so a frame built by hand is enough here.
        assertTrue(ha.isHearTuningMPTestON(new byte[]{0x42, 0x1B, 1, 1}));
    }
}
