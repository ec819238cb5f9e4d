/*
 * Runs the tab 0 hearing-aid controls from MainActivity against the device held in Host.hearingAid
 * and checks both directions: device values shown in the views, and clicks or ring touches written
 * back to the device. Each test registers the headset first, either directly with Host.headset or
 * through fitBefore, which writes a setting over a link of its own and closes it before the app
 * connects. Small helpers read texts, checked states, the mode title and icon resource ids.
 * tearDown's endApp runs between tests.
 */
package com.jalbevex.app.ui.device;

import android.bluetooth.BluetoothDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalbetix.connection.CommonDev;
import com.jalbevex.app.Host;
import com.jalbevex.app.R;
import com.jalbevex.app.ui.hearingTest.AroundSoundTestActivity;
import com.jalbevex.app.view.CircularSeekBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

import static com.jalbevex.app.MainActivityTest.assertStarted;
import static com.jalbevex.app.MainActivityTest.endApp;
import static com.jalbevex.app.MainActivityTest.find;
import static com.jalbevex.app.MainActivityTest.startToMain;
import static com.jalbevex.app.MainActivityTest.tab;
import static com.jalbevex.app.MainActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The hearing-aid control on tab 0, against the stand-in hearing aid; then the rules of
 * the linked volumes and of the anti-feedback (AFC) bits.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDeviceFragmentTest {

    @After
    public void tearDown() {
        endApp();
    }

    @Test
    public void showsAndControlsTheHearingAid() throws Exception {
        BluetoothDevice headset = Host.headset(true);
        View root = tab(startToMain()).getView();
        assertEquals("Left:60%", text(root, R.id.tv_left_value));
        assertEquals("Right:60%", text(root, R.id.tv_right_value));
        assertTrue(checked(root, R.id.ck_link));
        // While the ears are linked only the left ring is shown; the right ring appears once
        // ck_link is cleared.
        assertEquals(View.GONE, root.findViewById(R.id.circularSeekBarRight).getVisibility());
        assertTrue(checked(root, R.id.sc_left));
        assertEquals("通用模式", modeTitle(root));
        assertEquals(R.drawable.box_battery_4, icon(root, "Left battery"));
        assertEquals(R.drawable.box_battery_3, icon(root, "Right battery"));
        // The batteries run down, and the device's notification updates the icons.
        Host.hearingAid.setBattery(30, 10);
        // The battery notification arrives asynchronously, so the left icon is polled. The right
        // icon, set by the same update, is then checked directly: 30 gives box_battery_1 and 10
        // gives box_battery_0.
        waitFor(() -> icon(root, "Left battery") == R.drawable.box_battery_1);
        assertEquals(R.drawable.box_battery_0, icon(root, "Right battery"));

        root.findViewById(R.id.sc_left).performClick();
        // Unchecking clears the AFC bits, and the config the device starts with has no other bits
        // set here, so the whole value reads 0.
        assertEquals(0, Host.hearingAid.getAfcConfig());

        ((View) find(root, "Mode").getParent()).performClick();
        PopupWindow modes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup is polled because it need not be showing yet when the click returns.
        waitFor(modes::isShowing);
        ((View) find(modes.getContentView(), "Strong noise reduction").getParent()).performClick();
        assertEquals(2, Host.hearingAid.getModeIndex());
        // Choosing a mode both writes its index to the device and dismisses the popup.
        assertFalse(modes.isShowing());
        assertEquals("强降噪模式", modeTitle(root));

        root.findViewById(R.id.img_settings).performClick();
        // While linked, the settings icon opens DeviceConnectedActivity; after the disconnect
        // below, the same icon must open DeviceSearchActivity instead.
        assertStarted(DeviceConnectedActivity.class);
        root.findViewById(R.id.btn_test).performClick();
        assertStarted(AroundSoundTestActivity.class);

        // The hearing aid is switched off: the cover and empty batteries show, and the settings
        // icon leads to the search.
        Host.hearingAid.disconnect();
        // Makes connecting the headset's RFCOMM socket for that service UUID fail, so the app
        // cannot link back after the disconnect.
        shadowOf(headset.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")))
                .setConnectException(new IOException("switched off"));
        waitFor(() -> !CommonDev.getCommonDev().isConnected());
        assertTrue(find(root, "not connected").isShown());
        assertEquals(R.drawable.box_battery_0, icon(root, "Left battery"));
        root.findViewById(R.id.img_settings).performClick();
        assertStarted(DeviceSearchActivity.class);
    }

    @Test
    public void linkedRingsMoveBothEarsAndUnlinkedOneEar() throws Exception {
        Host.headset(true);
        View root = tab(startToMain()).getView();
        root.findViewById(R.id.ck_link).performClick();
        // Unlinking shows the right ring only after a pass of UI work, hence the wait.
        waitFor(() -> root.findViewById(R.id.circularSeekBarRight).isShown());

        // Each ear now moves alone. The asserted pairs fit 5% per volume step: -10 shows as 60%,
        // -3 as 95% and -17 as 25%. getUserEqSwitch follows the ears written: 2 after the right
        // ring, 1 after the left, and 3 once linked.
        touch(root, R.id.circularSeekBarRight, 0.1f, 0.5f);
        assertEquals(-10, Host.hearingAid.getVolumeLeft());
        assertEquals(-17, Host.hearingAid.getVolumeRight());
        assertEquals(2, Host.hearingAid.getUserEqSwitch());
        touch(root, R.id.circularSeekBar, 0.9f, 0.5f);
        assertEquals(-3, Host.hearingAid.getVolumeLeft());
        assertEquals(-17, Host.hearingAid.getVolumeRight());
        assertEquals(1, Host.hearingAid.getUserEqSwitch());
        assertEquals("Left:95%", text(root, R.id.tv_left_value));
        assertEquals("Right:25%", text(root, R.id.tv_right_value));

        // Linked again, both ears take the left ring's new level.
        root.findViewById(R.id.ck_link).performClick();
        touch(root, R.id.circularSeekBar, 0.5f, 0.1f);
        assertEquals(-10, Host.hearingAid.getVolumeLeft());
        assertEquals(-10, Host.hearingAid.getVolumeRight());
        assertEquals(3, Host.hearingAid.getUserEqSwitch());
        // The right label follows the left ring's level of -10, which shows as 60%.
        assertEquals("Right:60%", text(root, R.id.tv_right_value));
    }

    @Test
    public void switchSetsBothAfcBitsAndKeepsTheGrBits() throws Exception {
        // Fitted before: GR on for both ears, AFC on the left ear only.
        fitBefore("SET_HA_AFC_CONFIG", (byte) 0x0A, (byte) 0x0D);

        View root = tab(startToMain()).getView();
        // The fitted config 0x0D sets bits 0, 2 and 3. With only one of the two low AFC bits set,
        // the switch shows as off.
        assertFalse(checked(root, R.id.sc_left));
        root.findViewById(R.id.sc_left).performClick();
        // Switching on sets both AFC bits, 0x0D | 0x03 = 0x0F. Switching off clears both, 0x0F &
        // ~0x03 = 0x0C, so the GR bits in 0x0C survive each write.
        assertEquals(0x0F, Host.hearingAid.getAfcConfig());
        root.findViewById(R.id.sc_left).performClick();
        assertEquals(0x0C, Host.hearingAid.getAfcConfig());
    }

    /** The EQ cannot be read: a volume change then leaves the device's fitted EQ as it was. */
    @Test
    public void anUnreadEqIsNotWrittenOver() throws Exception {
        // Fitted before: every band at 5 on both ears.
        byte[] gains = new byte[36];
        Arrays.fill(gains, (byte) 5);
        // The 36 bytes are two 18-byte halves, one per ear. Bytes 0 and 18 lead each half and are
        // set to -10; bytes 1..17 and 19..35 are the band gains the asserts compare.
        gains[0] = gains[18] = -10;
        fitBefore("SET_HA_USEREQ_GAIN", (byte) 0x0D, gains);
        // Leaves command 0x0D without a reply, so the app never reads the EQ it would otherwise
        // rewrite with the new volume.
        Host.hearingAid.leaveUnanswered(0x0D);

        View root = tab(startToMain()).getView();
        touch(root, R.id.circularSeekBar, 0.9f, 0.5f);
        assertArrayEquals(Arrays.copyOfRange(gains, 1, 18), Host.hearingAid.getUserEqLeft());
        assertArrayEquals(Arrays.copyOfRange(gains, 19, 36), Host.hearingAid.getUserEqRight());
    }

    /** Sets the headset up before the app starts, over a link of its own that is closed again. */
    private static void fitBefore(String name, byte code, byte... data) throws Exception {
        BluetoothDevice headset = Host.headset(true);
        CommonDev dev = CommonDev.getCommonDev();
        dev.setISPPConnect(null);
        // The setting is written over this separate link, which close() ends, so startToMain must
        // make its own connection and find the fitted value already on the device.
        dev.connecting(RuntimeEnvironment.getApplication(), true, headset);
        dev.getDev().send_HA_HA_command(name, true, code, data);
        dev.close();
    }

    /** A finger put on the ring at (x, y), as shares of its size, and lifted there. */
    private static void touch(View root, int ring, float x, float y) throws InterruptedException {
        CircularSeekBar bar = root.findViewById(ring);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Coordinates are turned from shares into pixels of the ring's size; down, move and up
            // all land on one point, so the ring ends where the finger first touched.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * bar.getWidth(), y * bar.getHeight(), 0));
        }
        waitFor(() -> true);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean checked(View root, int id) {
        return ((CompoundButton) root.findViewById(id)).isChecked();
    }

    private static String modeTitle(View root) throws InterruptedException {
        waitFor(() -> true);
        // The mode title is the second child of the row holding the "Mode" label.
        return ((TextView) ((ViewGroup) find(root, "Mode").getParent()).getChildAt(1)).getText().toString();
    }

    private static int icon(View root, String description) {
        // Icons are compared by the resource id their drawable was created from, not by pixels.
        return shadowOf(((ImageView) find(root, description)).getDrawable()).getCreatedFromResId();
    }
}
