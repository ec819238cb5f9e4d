package stubs.hearingaid;

import android.bluetooth.BluetoothDevice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the hearing aid (its firmware) that com.jalbetix.connection talks to over
 * Bluetooth SPP; no registry serves the device. Under Robolectric it answers on the RFCOMM socket
 * that DevObjSPP opens (see RfcommLink). It keeps the device's state, and every SET changes what
 * the next GET returns.
 * <p>
 * Frames, as DevObjHA defines them: [0] flags | group (0 device, 2 HA; 0x80 SET; 0x40
 * notification), [1] command code, [2] payload length, then the payload. An HA reply starts its
 * payload with a result code: 0 OK, 1 bad parameter. A command it does not know gets no answer.
 * GET_HA_SPEAKER_REFERENCE is answered by two notifications only.
 */
public final class HearingAidStandIn {
    static final int GROUP_DEVICE = 0x00, GROUP_HA = 0x02, FLAG_SET = 0x80, FLAG_NOTIFY = 0x40;
    static final int LEVEL_COUNT = 4, MODE_COUNT = 3, EQ_BANDS = 17;

    /**
     * Maximum output per ear at 64, 125, 250, 500, 1k, 2k, 4k, 6k, 8k and 12k Hz (dB SPL), left
     * then right: the device's calibration, sent by GET_HA_SPEAKER_REFERENCE.
     */
    private final byte[] _speakerReference = {
            90, 98, 104, 108, 110, 112, 110, 106, 102, 92,
            91, 99, 105, 108, 111, 112, 109, 105, 101, 93};
    private int _batteryLeft = 80, _batteryRight = 70;
    /**
     * GET_DEVICE_CONN_STATUS: bit 6 both ears linked (GRS), bit 0 right ear.
     */
    private int _connStatus = 0x40;
    /**
     * GET_DEVICE_CHANNEL_SETTINGS: {1 = mono, 1 = right}; this one is stereo.
     */
    private final byte[] _channel = {0, 0};
    private final boolean _haSwitch = true;

    private int _volumeLeft, _volumeRight, _eqSwitch, _afcConfig, _modeIndex, _levelLeft, _levelRight;
    private final byte[] _eqLeft = new byte[EQ_BANDS], _eqRight = new byte[EQ_BANDS];
    private final byte[] _mixMode = new byte[9];
    private final byte[] _tone = new byte[7];

    /** An HA GET code that the device leaves unanswered; -1 for none. */
    private int _unanswered = -1;

    private final RfcommLink _link;

    private HearingAidStandIn(BluetoothDevice device) throws IOException {
        restoreDefaults();
        _link = new RfcommLink(device, this);
    }

    /**
     * Makes the device answer the SPP link that the app opens to it from now on, and each one
     * after it (a socket closed by the app frees the device for the next).
     */
    public static HearingAidStandIn attach(BluetoothDevice device) throws IOException {
        return new HearingAidStandIn(device);
    }

    /**
     * The device goes away, as when it is switched off: the open link ends (the app reads the end
     * of the stream) and no new link is answered.
     */
    public void disconnect() {
        _link.stop();
    }

    /** The batteries change; the device tells the app with a battery notification. */
    public void setBattery(int left, int right) throws IOException {
        synchronized (this) {
            _batteryLeft = left;
            _batteryRight = right;
        }
        _link.send(frame(FLAG_NOTIFY | GROUP_DEVICE, (byte) 0x05, (byte) left, (byte) right));
    }

    /**
     * The ears' link changes (bit 6 both ears, bit 0 right ear); the device tells the app with a
     * connection-status notification.
     */
    public void setConnStatus(int status) throws IOException {
        synchronized (this) {
            _connStatus = status;
        }
        _link.send(frame(FLAG_NOTIFY | GROUP_DEVICE, (byte) 0x04, (byte) status));
    }

    /** From now on the device leaves this HA GET unanswered, as when its reply is lost. */
    public synchronized void leaveUnanswered(int code) {
        _unanswered = code;
    }

    public synchronized int getVolumeLeft() {
        return _volumeLeft;
    }

    public synchronized int getVolumeRight() {
        return _volumeRight;
    }

    public synchronized byte[] getUserEqLeft() {
        return _eqLeft.clone();
    }

    public synchronized byte[] getUserEqRight() {
        return _eqRight.clone();
    }

    /**
     * 1 left, 2 right, 3 both.
     */
    public synchronized int getUserEqSwitch() {
        return _eqSwitch;
    }

    /**
     * Bit 0 AFC left, bit 1 AFC right, bit 2 GR left, bit 3 GR right.
     */
    public synchronized int getAfcConfig() {
        return _afcConfig;
    }

    public synchronized int getModeIndex() {
        return _modeIndex;
    }

    public synchronized int getLevelIndexLeft() {
        return _levelLeft;
    }

    public synchronized int getLevelIndexRight() {
        return _levelRight;
    }

    /**
     * The 9 bytes of SET_HA_MIXMODE_TOTALSETTING.
     */
    public synchronized byte[] getMixMode() {
        return _mixMode.clone();
    }

    /**
     * 0 silent, 1 left, 2 right.
     */
    public synchronized int getToneEar() {
        return _tone[0];
    }

    /**
     * The playing ear's tone (the left channel while silent): frequency in Hz and level in dBFS.
     */
    public synchronized int getToneFrequency() {
        int at = _tone[0] == 2 ? 4 : 1;
        return (_tone[at] & 0xFF) | (_tone[at + 1] & 0xFF) << 8;
    }

    public synchronized int getToneLevel() {
        return _tone[_tone[0] == 2 ? 6 : 3];
    }

    private void restoreDefaults() {
        _volumeLeft = -10;
        _volumeRight = -10;
        Arrays.fill(_eqLeft, (byte) 0);
        Arrays.fill(_eqRight, (byte) 0);
        _eqSwitch = 3;
        _afcConfig = 0x03;
        _modeIndex = 0;
        _levelLeft = 0;
        _levelRight = 0;
        for (int i = 0; i < 9; i += 3) {
            _mixMode[i] = 0;
            _mixMode[i + 1] = (byte) 0x80;
            _mixMode[i + 2] = (byte) 0x80;
        }
        Arrays.fill(_tone, (byte) 0);
    }

    /**
     * The frames that answer one request frame, in order; none for a command it does not know.
     */
    synchronized List<byte[]> answer(byte[] request) {
        int group = request[0] & 0x0F;
        boolean isSet = (request[0] & FLAG_SET) != 0;
        byte code = request[1];
        byte[] data = Arrays.copyOfRange(request, 3, request.length);
        if (group == GROUP_DEVICE && !isSet) {
            switch (code) {
                case 0x04:
                    return one(frame(GROUP_DEVICE, code, (byte) _connStatus));
                case 0x05:
                    return one(frame(GROUP_DEVICE, code, (byte) _batteryLeft, (byte) _batteryRight));
                case 0x07:
                    return one(frame(GROUP_DEVICE, code, _channel));
            }
            return Collections.emptyList();
        }
        if (group != GROUP_HA) return Collections.emptyList();
        if (!isSet && code == 0x0E) {
            // GET_HA_SPEAKER_REFERENCE: packet k = {k, 0, 0, 0, left levels, right levels}, each
            // packet carrying only ear k's levels.
            List<byte[]> packets = new ArrayList<>();
            for (int k = 0; k < 2; k++) {
                byte[] payload = new byte[24];
                payload[0] = (byte) k;
                System.arraycopy(_speakerReference, 10 * k, payload, 4 + 10 * k, 10);
                packets.add(frame(FLAG_NOTIFY | GROUP_HA, code, payload));
            }
            return packets;
        }
        if (isSet) {
            int result = set(code, data);
            return result < 0 ? Collections.<byte[]>emptyList() : one(frame(GROUP_HA, code, (byte) result));
        }
        byte[] payload = code == _unanswered ? null : get(code);
        if (payload == null) return Collections.emptyList();
        byte[] reply = new byte[1 + payload.length];
        System.arraycopy(payload, 0, reply, 1, payload.length);
        return one(frame(GROUP_HA, code, reply));
    }

    /**
     * The payload after the result code, or null for a GET it does not know.
     */
    private byte[] get(byte code) {
        switch (code) {
            case 0x05:
                return new byte[]{(byte) _modeIndex};
            case 0x08:
                return new byte[]{LEVEL_COUNT, MODE_COUNT};
            case 0x0A:
                return new byte[]{(byte) _afcConfig};
            case 0x0D: {
                byte[] gains = new byte[2 * (1 + EQ_BANDS)];
                gains[0] = (byte) _volumeLeft;
                System.arraycopy(_eqLeft, 0, gains, 1, EQ_BANDS);
                gains[1 + EQ_BANDS] = (byte) _volumeRight;
                System.arraycopy(_eqRight, 0, gains, 2 + EQ_BANDS, EQ_BANDS);
                return gains;
            }
            case 0x10:
                return _mixMode.clone();
            case 0x15:
                return new byte[]{(byte) (_haSwitch ? 1 : 0)};
        }
        return null;
    }

    /**
     * Applies a SET and gives its result code, 0 or 1; -1 for a SET it does not know.
     */
    private int set(byte code, byte[] d) {
        boolean ok;
        switch (code) {
            case 0x01: // SET_HA_LEVEL_INDEX {left, right}
                ok = d.length == 2 && inRange(d[0], LEVEL_COUNT) && inRange(d[1], LEVEL_COUNT);
                if (ok) {
                    _levelLeft = d[0];
                    _levelRight = d[1];
                }
                break;
            case 0x05: // SET_HA_MODE_INDEX
                ok = d.length == 1 && inRange(d[0], MODE_COUNT);
                if (ok) _modeIndex = d[0];
                break;
            case 0x0A: // SET_HA_AFC_CONFIG
                ok = d.length == 1 && (d[0] & ~0x0F) == 0;
                if (ok) _afcConfig = d[0];
                break;
            case 0x0C: // SET_HA_USEREQ_SWITCH
                ok = d.length == 1 && d[0] >= 1 && d[0] <= 3;
                if (ok) _eqSwitch = d[0];
                break;
            case 0x0D: // SET_HA_USEREQ_GAIN {volume L, 17 gains L, volume R, 17 gains R}
                ok = d.length == 2 * (1 + EQ_BANDS);
                if (ok) {
                    _volumeLeft = d[0];
                    System.arraycopy(d, 1, _eqLeft, 0, EQ_BANDS);
                    _volumeRight = d[1 + EQ_BANDS];
                    System.arraycopy(d, 2 + EQ_BANDS, _eqRight, 0, EQ_BANDS);
                }
                break;
            case 0x0F: // SET_HA_PURETONE_GENERATOR {ear, fL lo, fL hi, dBFS, fR lo, fR hi, dBFS}
                ok = d.length == 7 && inRange(d[0], 3);
                if (ok) System.arraycopy(d, 0, _tone, 0, 7);
                break;
            case 0x10: // SET_HA_MIXMODE_TOTALSETTING
                ok = d.length == 9;
                if (ok) System.arraycopy(d, 0, _mixMode, 0, 9);
                break;
            case 0x13: // SET_HA_RESTORE_SETTING
                ok = d.length == 1;
                if (ok) restoreDefaults();
                break;
            default:
                return -1;
        }
        return ok ? 0 : 1;
    }

    private static boolean inRange(byte value, int count) {
        return value >= 0 && value < count;
    }

    private static byte[] frame(int head, byte code, byte... payload) {
        byte[] frame = new byte[3 + payload.length];
        frame[0] = (byte) head;
        frame[1] = code;
        frame[2] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 3, payload.length);
        return frame;
    }

    private static List<byte[]> one(byte[] frame) {
        return Collections.singletonList(frame);
    }
}
