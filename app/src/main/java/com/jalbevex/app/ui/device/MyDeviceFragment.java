/*
 * Drives a hearing-device control screen by binding observable fields to a data-bound layout and
 * connecting to a remembered Bluetooth address through an auto-connect helper. After each
 * connection it reads status, AFC flags, per-ear volume with EQ bytes, and the mode from the
 * device. Two circular seek bars edit left and right volume, and on release the cached EQ bytes
 * are written back with the new volumes; a link checkbox decides whether both ears or one ear is
 * targeted. Device-pushed packets arrive through onNotify and update battery icons and the switch
 * state, while an EventBus Connected event starts a 10-second status poll. No volume write is sent
 * until getUserEq, run from onResume or getStatus, has filled the EQ cache.
 */
package com.jalbevex.app.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.jalbetix.connection.AutoConnect;
import com.jalbetix.connection.CommonDev;
import com.jalbetix.connection.INotifyListener;
import com.jalbetix.connection.ha.DevObjHA;
import com.jalbetix.connection.spp.IConnectionListener;
import com.jalbetix.ota.ha.TestDbToGainsConverter;
import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.MainActivity;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.FragmentMyDeviceBinding;
import com.jalbevex.app.model.BluetoothDeviceConnectEvent;
import com.jalbevex.app.model.Device;
import com.jalbevex.app.model.DeviceConnectionType;
import com.jalbevex.app.ui.base.BaseFragment;
import com.jalbevex.app.ui.hearingTest.AroundSoundTestActivity;
import com.jalbevex.app.ui.utils.Utils;
import com.jalbevex.app.view.CircularSeekBar;
import com.jalbevex.app.view.SelectModeDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Implements INotifyListener so that device-pushed packets reach onNotify once the connected()
 * callback in connectDev registers this fragment on the device object.
 */
public class MyDeviceFragment extends BaseFragment implements INotifyListener {

    /**
     * Used as the tag for the Log calls and the tagged Timber calls below.
     */
    private final String TAG = MyDeviceFragment.class.getSimpleName();
    public MainActivity mActivity;

    FragmentMyDeviceBinding fragmentMyDeviceBinding;

    /**
     * Set from checkConnected on every EventBus connection event, while observableIsConnected
     * below is set directly by the auto-connect callbacks; the two flags are updated on separate
     * paths.
     */
    public ObservableBoolean observableConnected = new ObservableBoolean(false);
    public ObservableBoolean observableHaSwitch = new ObservableBoolean(false);
    /**
     * Seek-bar progress, which is the device volume plus 20; the starting value 10 therefore
     * stands for a volume of -10 until getUserEq reads the real one.
     */
    public ObservableInt obCircularLeft = new ObservableInt(10);
    public ObservableInt obCircularRight = new ObservableInt(10);
    /**
     * Battery icon resource ids; they are reset to the empty box whenever the connection drops.
     */
    public ObservableInt leftBoxDrawableId = new ObservableInt(R.drawable.box_battery_0);
    public ObservableInt rightBoxDrawableId = new ObservableInt(R.drawable.box_battery_0);

    /**
     * Label text built by progressToPercent, holding the ear name and a percentage.
     */
    public ObservableField<String> obCircularLeftValue = new ObservableField("");
    public ObservableField<String> obCircularRightValue = new ObservableField("");

    public ObservableBoolean observableIsConnected = new ObservableBoolean(false);
    /**
     * Linked mode: when true, the left bar drives both ears and the right bar is hidden.
     */
    public ObservableBoolean obChecked = new ObservableBoolean(true);
    /**
     * Holds the mode index 0 to 2 as last set by showMode.
     */
    public ObservableInt obModeIcon = new ObservableInt(0);
    public ObservableField<String> obModeTitle = new ObservableField("");

    boolean _is_showing_option = false;

    @Override
    public int getRootResId() {
        return 0;
    }

    @Override
    public void onCreateInit(LayoutInflater inflater, ViewGroup container) {
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        mActivity = (MainActivity)requireActivity();
        // Inflates without attaching, then hands the root view to the base class through the root
        // field.
        fragmentMyDeviceBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_device, container, false);
        fragmentMyDeviceBinding.setFragment(this);
        root = fragmentMyDeviceBinding.getRoot();
        // Matches the title showMode gives index 0 and stays until the device reports its mode.
        obModeTitle.set("通用模式");
        fragmentMyDeviceBinding.circularSeekBar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {

            // Tells user drags apart from programmatic setProgress calls: only a touch that began
            // with onStartTrackingTouch sends a command on release.
            boolean startSeek = false;

            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser) {
                // In linked mode both labels follow the left bar, because the right bar is hidden
                // and would not update its own label.
                if(obChecked.get()){
                    obCircularLeftValue.set(progressToPercent(true,progress));
                    obCircularRightValue.set(progressToPercent(false,progress));
                }else{
                    obCircularLeftValue.set(progressToPercent(true,progress));
                }


            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {
                if(startSeek) {
                    // Linked: the left progress is copied into the right bar so that equal volumes
                    // go to both ears; for example, progress 14 becomes volume -6 on each side.
                    if(obChecked.get()){
                        controlEqType = ControlEqType.All;
                        fragmentMyDeviceBinding.circularSeekBarRight.setProgress(fragmentMyDeviceBinding.circularSeekBar.getProgress());
                    }else{
                        controlEqType = ControlEqType.LEFT;
                    }


                    // Subtracting 20 undoes the +20 offset applied in getUserEq; for example,
                    // progress 25 sends volume 5.
                    int LEFT = fragmentMyDeviceBinding.circularSeekBar.getProgress() - 20;
                    int RIGHT = fragmentMyDeviceBinding.circularSeekBarRight.getProgress() - 20;
                    send_command_eq(LEFT, RIGHT);
                }
                // Reset on every release so a later programmatic change cannot look like a drag.
                startSeek = false;
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {
                startSeek = true;
            }
        });

        fragmentMyDeviceBinding.circularSeekBarRight.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {

            boolean startSeek = false;

            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser) {
                obCircularRightValue.set(progressToPercent(false,progress));
            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {
                if(startSeek) {
                    // When linked, controlEqType is left unchanged, since the right bar is hidden
                    // in that mode.
                    if(!obChecked.get()) controlEqType = ControlEqType.RIGHT;

                    int LEFT = fragmentMyDeviceBinding.circularSeekBar.getProgress() - 20;
                    int RIGHT = fragmentMyDeviceBinding.circularSeekBarRight.getProgress() - 20;
                    send_command_eq(LEFT, RIGHT);
                }
                startSeek = false;
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {
                startSeek = true;
            }
        });

        // Toggles linked mode and shows the right bar only when unlinked.
        fragmentMyDeviceBinding.ckLink.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean status) {
                obChecked.set(status);
                if(status){
                    fragmentMyDeviceBinding.circularSeekBarRight.setVisibility(View.GONE);
                }else{
                    fragmentMyDeviceBinding.circularSeekBarRight.setVisibility(View.VISIBLE);
                }
            }
        });
        // Forces the linked state at start, whether or not the checkbox listener fires for it.
        obChecked.set(true);

        // Pushes the title bar below the status bar and keeps light status-bar text.
        ImmersionBar.with(this).
                titleBarMarginTop(R.id.title_bar,root)
                .statusBarDarkFont(false).init();
        // Paired with the unregister in onDestroy so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().register(this);

        // An auto-connect attempt begins as soon as the view is created.
        connectDev();

    }

    /**
     * Supplied by the host through setDrawerLayout; openMenu does nothing while it is null.
     */
    DrawerLayout drawerLayout;

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.e("onHiddenChanged=%s", hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("onResume()");
        // Rereads volume and EQ on every resume so the sliders reflect changes made on other
        // screens.
        getUserEq();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Besides returning the state, remembers the connected device's address so a later connectDev
     * reconnects to the same device.
     */
    boolean checkConnected() {
        if (CommonDev.getCommonDev().isConnected()) {
            currentAddress = CommonDev.getCommonDev().getBluetoothDevice().getAddress();
            return true;
        }
        return false;
    }

    /**
     * Acts as a toggle: it closes an open connection or starts auto-connect. Any running checker
     * is stopped first so at most one runs.
     */
    public void clickToConnect() {
        if (autoConnect != null) autoConnect.stopChecking();
        if (CommonDev.getCommonDev().isConnected()) {
            CommonDev.getCommonDev().close();
        } else {
            connectDev();
        }

    }

    /**
     * Shows the mode picker at the bottom of the screen; the chosen index goes to
     * send_command_mode, which changes the title only when a connection is open.
     */
    public void showSelectMode() {
        SelectModeDialog selectModeDialog = new SelectModeDialog(requireActivity());
        selectModeDialog.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        selectModeDialog.setOnClickListener((window, index) -> {
            send_command_mode(index);
        });
    }


    /**
     * Last mode index read from the device in getStatus.
     */
    byte _mode_index;
    /**
     * Device handle; it is refetched from CommonDev before each read sequence and set in the
     * connected callback.
     */
    DevObjHA _dev;
    AutoConnect autoConnect;
    /**
     * Address used for auto-connect; it is filled from the device list or from checkConnected.
     */
    String currentAddress;

    /**
     * Chooses the address in order: keep currentAddress, else take the last device returned by
     * getConnectedDevices. With no address, nothing is started.
     */
    public void connectDev() {
        if (autoConnect != null) {
            autoConnect.stopChecking();
        }
        if (TextUtils.isEmpty(currentAddress)) {
            List<Device> devices = DeviceSearchActivity.getConnectedDevices();
            if (devices.size() > 0)
                currentAddress = devices.get(devices.size() - 1).getDeviceAddress();
        }
        if (!TextUtils.isEmpty(currentAddress)) {
            // Each call builds a new AutoConnect, and the previous one was stopped above.
            autoConnect = new AutoConnect(requireActivity(), true, currentAddress, new IConnectionListener() {
                @Override
                public void connected() {
                    // Registers this fragment for notifications before posting Connected, whose
                    // handler onConnectEvent then runs getStatus on the main thread.
                    observableConnected.set(checkConnected());
                    _dev = CommonDev.getCommonDev().getDev();
                    _dev.setINotifyListener(MyDeviceFragment.this);
                    EventBus.getDefault().post(new BluetoothDeviceConnectEvent(DeviceConnectionType.Connected));
                    observableIsConnected.set(true);

                }

                @Override
                public void disConnected() {
                    // Battery icons go back to the empty box, since the levels can no longer be
                    // refreshed.
                    EventBus.getDefault().post(new BluetoothDeviceConnectEvent(DeviceConnectionType.Disconnected));
                    observableIsConnected.set(false);
                    leftBoxDrawableId.set(R.drawable.box_battery_0);
                    rightBoxDrawableId.set(R.drawable.box_battery_0);
                }
            });
        }
    }

    /**
     * Bits 2 and 3 of the AFC config byte, read in getStatus and sent back in send_command_ha so
     * that writing the switch bits does not clear them.
     */
    boolean _AFC_GR_switch_L;
    boolean _AFC_GR_switch_R;

    /**
     * Writes the AFC flags built from the current switch state.
     */
    public void switchLeft() {

        send_command_ha();

    }


    /**
     * 17 EQ bytes per ear, cached from GET_HA_USEREQ_GAIN. They are sent back unchanged with every
     * volume change, so a failed read leaves the previous bytes in place. Until a read has filled
     * them (userEqRead), no volume change is sent, so their initial zeros never reach the device.
     */
    byte[] userEqLeft = new byte[17];
    byte[] userEqRight = new byte[17];
    /**
     * Set only in getUserEq after a full read; nothing in this class sets it back to false.
     */
    boolean userEqRead = false;

    /**
     * Response layout: byte 4 is the left volume, bytes 5 to 21 are the left EQ, byte 22 is the
     * right volume, and bytes 23 to 39 are the right EQ.
     */
    void getUserEq() {
        try {
            if (CommonDev.getCommonDev().isConnected()) {
                _dev = CommonDev.getCommonDev().getDev();
                byte[] Get_User_EQ_Table = _dev.send_HA_HA_command("GET_HA_USEREQ_GAIN", false, (byte) 0X0D);
                Timber.i("Get_User_EQ_Table=%s", Utils.toHexString(Get_User_EQ_Table));
                Timber.i("Get_User_EQ_Table_length=%s", Get_User_EQ_Table.length);

                // 40 is the highest index read, 39, plus one; a shorter reply is rejected before
                // anything is copied.
                if (Get_User_EQ_Table.length < 20 + 20) throw new Exception("Response Data Error");
                // Volumes are signed bytes; for example, 0xF6 gives -10, which becomes progress
                // 10.
                int Volume_LEFT = Get_User_EQ_Table[4];
                int Volume_RIGHT = Get_User_EQ_Table[22];
                for (int i = 0; i < userEqLeft.length; i++) {
                    userEqLeft[i] = Get_User_EQ_Table[i+5];
                    userEqRight[i] = Get_User_EQ_Table[i + 18 + 5];
                }
                userEqRead = true;
                // The left volume is stored on this static field here and again after each volume
                // write in send_command_eq.
                TestDbToGainsConverter.Volume = Volume_LEFT;
                // For example, volume 3 gives progress 23, and the label then reads 100% after the
                // cap in progressToPercent.
                obCircularLeft.set(Volume_LEFT+20);
                obCircularRight.set(Volume_RIGHT + 20);
                obCircularLeftValue.set(progressToPercent(true,obCircularLeft.get()));
                obCircularRightValue.set(progressToPercent(false,obCircularRight.get()));
            }
        } catch (Exception ex) {
            // On failure the cached EQ bytes, the flag and the slider values stay as they were.
            Timber.e(ex);
        }
    }

    /**
     * Sends a fixed series of synchronous requests; the first exception, such as an index past the
     * end of a short reply, skips every later read. It runs on the thread of onConnectEvent, the
     * main thread.
     */
    void getStatus() {
        try {
            _dev = CommonDev.getCommonDev().getDev();
            String headSetType = "GRS_";
            byte[] GET_DEVICE_CHANNEL_SETTINGS = _dev.send_HA_Device_command("GET_DEVICE_CHANNEL_SETTINGS", (byte) 0X07);
            // The result of the channel-settings read is only logged: if byte 3 is 1 the log shows
            // the prefix with a side taken from byte 4, otherwise "Stereo".
            if (GET_DEVICE_CHANNEL_SETTINGS[3] != 1) headSetType = "Stereo";
            Timber.i("GET_DEVICE_CHANNEL_SETTINGS=%s", GET_DEVICE_CHANNEL_SETTINGS[3] == 1 ? headSetType + (GET_DEVICE_CHANNEL_SETTINGS[4] == 1 ? "Right" : "Left") : headSetType);
            // Resets the prefix for the connection-status log that follows.
            headSetType = "GRS_";

            byte[] GET_DEVICE_CONN_STATUS = _dev.send_HA_Device_command("GET_DEVICE_CONN_STATUS", (byte) 0X04);
            {
                // Bit 6 of byte 3 is the group flag and bit 0 the side; for example, 0x41 sets
                // both to true.
                _dev.devStatus._is_grs = (GET_DEVICE_CONN_STATUS[3] >> 6 & 1) > 0;
                _dev.devStatus._is_right = (GET_DEVICE_CONN_STATUS[3] & 1) > 0;
            }
            if (!_dev.devStatus._is_grs) headSetType = "Standalone_";
            Timber.i("GET_DEVICE_CONN_STATUS=%s", headSetType + (!_dev.devStatus._is_right ? "Left" : "Right"));

            byte[] GET_DEVICE_BATTERY_LEVEL = _dev.send_HA_Device_command("GET_DEVICE_BATTERY_LEVEL", (byte) 0X05);
            // Reuses the notification parser, so polled and pushed battery data update the icons
            // the same way.
            onNotify_GET_DEVICE_BATTERY_LEVEL(requireActivity(), GET_DEVICE_BATTERY_LEVEL);

            byte[] Get_AFC_Config = _dev.send_HA_HA_command("GET_HA_AFC_CONFIG", false, (byte) 0X0A);
            Log.i(TAG, "Get_AFC_Config=" + Utils.toHexString(Get_AFC_Config, -1));
            // Byte 4 must exist before the flags are decoded.
            if (Get_AFC_Config.length < 5) throw new Exception("Response Data Error");
            {
                // Bit 0 is left AFC, bit 1 right AFC, bits 2 and 3 the cached group flags; for
                // example, 0x0B gives left true, right true, GR_L false and GR_R true.
                boolean _AFC_switch_L = (Get_AFC_Config[4] & 1) > 0;
                boolean _AFC_switch_R = (Get_AFC_Config[4] & 2) > 0;
                _AFC_GR_switch_L = (Get_AFC_Config[4] & 4) > 0;
                _AFC_GR_switch_R = (Get_AFC_Config[4] & 8) > 0;
                Log.i(TAG, "_AFC_switch_L=" + _AFC_switch_L);
                Log.i(TAG, "_AFC_switch_R=" + _AFC_switch_R);
                // The switch shows on only when both ears report on.
                observableHaSwitch.set(_AFC_switch_L && _AFC_switch_R);
            }


            byte[] Get_HA_SWITCH = _dev.send_HA_HA_command("GET_HA_SWITCH", false, (byte) 0X15);
            Timber.i("Get_HA_SWITCH=%s", Utils.toHexString(Get_HA_SWITCH));
            // The HA switch reply is logged, and its length is the only thing kept from it.
            int HA_StartUp_Status = Get_HA_SWITCH.length;

            // Refreshes the volume and EQ cache within the same sequence.
            getUserEq();

            byte[] Get_Level_Mode_Count = _dev.send_HA_HA_command("GET_HA_LEVEL_MODE_MAXCOUNT", false, (byte) 0X08);
            Timber.i("Get_Level_Mode_Count=%s", Utils.toHexString(Get_Level_Mode_Count, -1));
            byte Max_Hearing_Level_Count = Get_Level_Mode_Count[4];
            byte Max_HA_Mode_Count = Get_Level_Mode_Count[5];

            byte[] Get_Mode_Index = _dev.send_HA_HA_command("GET_HA_MODE_INDEX", false, (byte) 0X05);
            Timber.i("Get_Mode_Index=%s", Utils.toHexString(Get_Mode_Index, -1));
            // Byte 4 of the reply is the mode index; values outside 0 to 2 leave the title as it
            // was.
            _mode_index = Get_Mode_Index[4];
            showMode(_mode_index);

        } catch (Exception e) {
            Timber.e(e);
        }

    }


    /**
     * Picks the ear mask in send_command_eq. Seek-bar releases set it, and it starts as All.
     */
    ControlEqType controlEqType = ControlEqType.All;

    /**
     * Computes 10 + 5 × progress, capped at 100; for example, progress 0 gives 10%, 10 gives 60%,
     * and 20 would give 110, so it shows 100%.
     */
    String progressToPercent(boolean isLeft,int progress){
        int value = (10+(int) (100 * progress / 20.0));
        if(value>100) value = 100;
        return getString(isLeft?R.string.left_ear2:R.string.right_ear2)+":"+value+"%";
    }

    /**
     * Makes two writes: first the ear mask (LEFT 1, RIGHT 2, All 3), then the whole gain table
     * with both volumes and both cached EQ arrays.
     */
    void send_command_eq(int LEFT, int RIGHT) {
        try {
            // Nothing is sent until getUserEq has filled the cache, so the zero-filled arrays are
            // never written.
            if (_dev != null && userEqRead && CommonDev.getCommonDev().isConnected()) {
                byte earMask = (byte) (controlEqType == ControlEqType.LEFT?1:(controlEqType == ControlEqType.All?3:2));
                _dev.send_HA_HA_command("SET_HA_USEREQ_SWITCH", true, (byte) 0X0C, earMask);

                // 36-byte payload: [0] left volume, [1..17] left EQ, [18] right volume, [19..35]
                // right EQ. It is the read layout shifted down by four bytes.
                byte[] data = new byte[16 + 20];

                // The cast keeps the low 8 bits; for example, -6 is sent as 0xFA.
                data[0] = (byte) (LEFT);//LEFT_Volume

                for (int i = 0; i < userEqLeft.length; i++) {
                    data[i+1] = userEqLeft[i];
                }
                data[18] = (byte) (RIGHT);//RIGHT_Volume
                for (int i = 0; i < userEqRight.length; i++) {
                    data[i + 18+1] = userEqRight[i];
                }

                Timber.i("set_User_EQ_Table=%s", Utils.toHexString(data));
                _dev.send_HA_HA_command("SET_HA_USEREQ_GAIN", true, (byte) 0X0D, data);


                TestDbToGainsConverter.Volume = LEFT; //更新音量参数
            }
        } catch (Exception e) {
            // A failed write is only printed, and the sliders keep the new position.
            e.printStackTrace();
        }
    }

    /**
     * Builds the AFC byte from the switch state in bits 0 and 1 and the cached group flags in bits
     * 2 and 3.
     */
    void send_command_ha() {
        try {
            if (_dev != null && CommonDev.getCommonDev().isConnected()) {
                byte AFC_flag = 0;

                if (fragmentMyDeviceBinding.scLeft.isChecked())
                    AFC_flag |= 1; //防啸叫开关 ,Bit0: Left,Bit1: Right ,0: OFF; 1: ON
                if (fragmentMyDeviceBinding.scLeft.isChecked())
                    AFC_flag |= 2; //防啸叫开关 ,Bit0: Left,Bit1: Right ,0: OFF; 1: ON

                // Sending the cached group bits back keeps them as the device last reported them.
                if (_AFC_GR_switch_L) AFC_flag |= 4;
                if (_AFC_GR_switch_R) AFC_flag |= 8;

                _dev.send_HA_HA_command("SET_HA_AFC_CONFIG", true, (byte) 0X0A, AFC_flag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The title changes only after the command is sent; without a connection the picked index is
     * ignored.
     */
    void send_command_mode(int mode_index) {
        try {
            if (_dev != null && CommonDev.getCommonDev().isConnected()) {
                _dev.send_HA_HA_command("SET_HA_MODE_INDEX", true, (byte) 0X05, (byte) mode_index);
                showMode((byte) mode_index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps indices 0 to 2 to an icon index and a title; any other value changes nothing.
     */
    void showMode(byte _mode_index) {
        if (_mode_index == 0) {
            obModeIcon.set(_mode_index);
            obModeTitle.set("通用模式");
        } else if (_mode_index == 1) {
            obModeIcon.set(_mode_index);
            obModeTitle.set("降噪模式");
        } else if (_mode_index == 2) {
            obModeIcon.set(_mode_index);
            obModeTitle.set("强降噪模式");
        }
    }

    /**
     * Opens the connected-device screen when a link is up, otherwise the search screen.
     */
    public void startToDeviceList() {
        if (CommonDev.getCommonDev().isConnected()) {
            requireActivity().startActivity(new Intent(requireActivity(), DeviceConnectedActivity.class));
        } else {
            requireActivity().startActivity(new Intent(requireActivity(), DeviceSearchActivity.class));
        }

    }

    public void startToDeviceSetting() {
        requireActivity().startActivity(new Intent(requireActivity(), DeviceRestoreActivity.class));

    }

    public void startToHearingTest() {
        this.startActivity(new Intent(requireActivity(), AroundSoundTestActivity.class));
    }

    /**
     * Moves the separate seekBar to position 0; volumeRight moves it to 2.
     */
    public void volumeLeft() {
        fragmentMyDeviceBinding.seekBar.setProgress(0);
    }

    public void volumeRight() {
        fragmentMyDeviceBinding.seekBar.setProgress(2);
    }


    /**
     * Does nothing until the host has supplied a drawer.
     */
    public void openMenu() {
        if(drawerLayout!=null)
        drawerLayout.openDrawer(Gravity.START);
    }


    @Override
    public void onNotify(byte[] data) {
        // Relies on _dev having been set by the connected callback that registered this listener.
        // Packets the test-mode check claims are dropped first.
        if (_dev.isHearTuningMPTestON(data)) return;
        try {
            FragmentActivity activity = getActivity();
            // After the fragment detaches, packets are ignored.
            if (activity == null) {
                return;
            }
            // Bit 6 of byte 0 marks an HA packet; the low nibble is the function code and byte 1
            // the command. For example, 0x40 0x05 goes to the battery parser and 0x42 0x15 to the
            // switch handler.
            if ((data[0] & 0X40) == 0) {
                Timber.tag(TAG).d("not_HA_notify");
                return;
            }
            byte FunctionCode = (byte) (data[0] & 0X0F);
            switch (FunctionCode) {
                // Function 0 handles battery (0x05) and connection status (0x04), the same command
                // codes getStatus requests.
                case (byte) 0X00: {
                    if (data[1] == (byte) 0X05) {
                        onNotify_GET_DEVICE_BATTERY_LEVEL(activity, data);
                    } else if (data[1] == (byte) 0X04) {
                        onNotify_GET_DEVICE_CONN_STATUS(activity, data);
                    } else {
                        byte Command_Code = data[1];
                    }
                    break;
                }
                case (byte) 0X01: {
                    Timber.tag(TAG).d("do_nothing");
                    break;
                }
                // In function 2 only command 0x15 is acted on.
                case (byte) 0X02: {
                    if (data[1] == (byte) 0X16) {

                    } else if (data[1] == (byte) 0X15) {
                        onNotify_HA_SWITCH(activity, data);
                    } else if (data[1] == (byte) 0X1b) {

                    } else {
                        byte Command_Code = data[1];
                    }
                    break;
                }
                case (byte) 0X03: {
                    Timber.tag(TAG).d("do_nothing");
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            Timber.tag(TAG).e(e);
        }
    }

    @Override
    public void disConnected() {
        Timber.e("disConnected");
    }

    /**
     * Runs from the 10-second poll: it rereads the group and side bits, then reapplies the battery
     * icons.
     */
    void getConnectStatus() {
        try {
            byte[] GET_DEVICE_CONN_STATUS;
            {
                _dev = CommonDev.getCommonDev().getDev();
                GET_DEVICE_CONN_STATUS = _dev.send_HA_Device_command("GET_DEVICE_CONN_STATUS", (byte) 0X04);
                _dev.devStatus._is_grs = (GET_DEVICE_CONN_STATUS[3] >> 6 & 1) > 0;
                _dev.devStatus._is_right = (GET_DEVICE_CONN_STATUS[3] & 1) > 0;
            }
            String headSetType = "GRS_";

            if (!_dev.devStatus._is_grs) headSetType = "Standalone_";
            Timber.i("getConnectStatus=%s", headSetType + (_dev.devStatus._is_right ? "Right" : "Left"));
            updateBatteryStatus();
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * Sends the battery request on a new thread; if requireActivity throws after detach, the
     * exception is caught and logged.
     */
    void getBatteryStatus() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    _dev = CommonDev.getCommonDev().getDev();
                    byte[] GET_DEVICE_BATTERY_LEVEL = _dev.send_HA_Device_command("GET_DEVICE_BATTERY_LEVEL", (byte) 0X05);
                    onNotify_GET_DEVICE_BATTERY_LEVEL(requireActivity(), GET_DEVICE_BATTERY_LEVEL);
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            }
        }).start();
    }

    /**
     * Uses the same bit decoding as getStatus, but takes the bits from a pushed packet.
     */
    void onNotify_GET_DEVICE_CONN_STATUS(Activity activity, byte[] data) {
        _dev.devStatus._is_grs = (data[3] >> 6 & 1) > 0;
        _dev.devStatus._is_right = (data[3] & 1) > 0;
        String headSetType = "GRS_";
        if (!_dev.devStatus._is_grs) headSetType = "Standalone_";
        Timber.i("conn_status=%s", headSetType + (_dev.devStatus._is_right ? "Right" : "Left"));
        updateBatteryStatus();
    }

    /**
     * Byte 3 is the left level and byte 4 the right. A short packet throws, and the exception is
     * caught by onNotify or getStatus.
     */
    void onNotify_GET_DEVICE_BATTERY_LEVEL(Activity activity, byte[] data) {
        //GET_DEVICE_BATTERY_LEVEL
        Timber.d("BATTERY_LEVEL HA_notify=%s", Utils.toHexString(data));
        if (_dev != null) {
            _dev.devStatus._battery_level_left = data[3];
            _dev.devStatus._battery_level_right = data[4];
            Timber.i("battery_level_left=%s", _dev.devStatus._battery_level_left);
            Timber.i("battery_level_right=%s", _dev.devStatus._battery_level_right);
            showLeftHeadSetBattery();
            showRightHeadSetBattery();

        }
    }

    /**
     * In standalone use the ear not worn gets level 0, so its icon shows empty; for example, a
     * right-side device zeroes the left level.
     */
    void updateBatteryStatus() {
        Timber.i("updateBatteryStatus");
        requireActivity().runOnUiThread(() -> {
            try {
                if (!_dev.devStatus._is_grs) {
                    if (_dev.devStatus._is_right) _dev.devStatus._battery_level_left = 0;
                    else _dev.devStatus._battery_level_right = 0;
                }
                showLeftHeadSetBattery();
                showRightHeadSetBattery();
            } catch (Exception ex) {
                Log.e(TAG, ex.getMessage(), ex);
            }
        });
    }

    /**
     * Divides the level by 20 to pick a bucket: 45 gives 2 and box_battery_2, and 100 gives 5,
     * which shares the full icon with 4. A quotient outside 0 to 5 leaves the icon unchanged.
     */
    void showLeftHeadSetBattery() {
        switch (_dev.devStatus._battery_level_left / 20) {
            case 0: {
                leftBoxDrawableId.set(R.drawable.box_battery_0);
                break;
            }
            case 1: {
                leftBoxDrawableId.set(R.drawable.box_battery_1);
                break;
            }
            case 2: {
                leftBoxDrawableId.set(R.drawable.box_battery_2);
                break;
            }
            case 3: {
                leftBoxDrawableId.set(R.drawable.box_battery_3);
                break;
            }
            case 4:
            case 5: {
                leftBoxDrawableId.set(R.drawable.box_battery_4);
                break;
            }
        }
    }


    /**
     * Uses the same buckets as the left side, applied to the right level.
     */
    void showRightHeadSetBattery() {
        switch (_dev.devStatus._battery_level_right / 20) {
            case 0: {
                rightBoxDrawableId.set(R.drawable.box_battery_0);
                break;
            }
            case 1: {
                rightBoxDrawableId.set(R.drawable.box_battery_1);
                break;
            }
            case 2: {
                rightBoxDrawableId.set(R.drawable.box_battery_2);
                break;
            }
            case 3: {
                rightBoxDrawableId.set(R.drawable.box_battery_3);
                break;
            }
            case 4:
            case 5: {
                rightBoxDrawableId.set(R.drawable.box_battery_4);
                break;
            }
        }
    }

    /**
     * Byte 3 is compared as a signed byte, so only 1 to 127 count as on. The observable is set on
     * the UI thread.
     */
    void onNotify_HA_SWITCH(Activity activity, byte[] data) {
        activity.runOnUiThread(() -> {
            boolean _switch = (data[3] > 0);
            observableHaSwitch.set(_switch);
        });

    }

    /**
     * The 10-s poll of the last Connected event; a new one replaces it, so one poll runs.
     */
    Runnable statusPoll;

    /**
     * 设备是否连接
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectEvent(BluetoothDeviceConnectEvent event) {
        // Also receives the Connected event this fragment posts from its own connect callback.
        if (event != null) {
            if (event.getConnectionType() == DeviceConnectionType.Connected) {
                Timber.d("DeviceConnectionType.Connected");
                getStatus();
                // Removes any earlier poll before posting the new one, so only one chain runs.
                fragmentMyDeviceBinding.getRoot().removeCallbacks(statusPoll);
                fragmentMyDeviceBinding.getRoot().postDelayed(statusPoll = new Runnable() {
                    @Override
                    public void run() {
                        if (CommonDev.getCommonDev().isConnected()) {
                            getConnectStatus();
                            // Reschedules itself only while connected; the first check that finds
                            // no connection ends the chain.
                            fragmentMyDeviceBinding.getRoot().postDelayed(this, 10 * 1000);
                        }
                    }
                }, 10 * 1000);
            }
        }
        // Runs for every event, including Disconnected, and also refreshes currentAddress when
        // connected.
        observableConnected.set(checkConnected());
    }

    /**
     * Updates only the side chosen by the flag and leaves the other icon as it was.
     */
    void showBattery(int rightDrawableId, int leftDrawableId, boolean _is_right) {
        if (_is_right) rightBoxDrawableId.set(rightDrawableId);
        else leftBoxDrawableId.set(leftDrawableId);
    }

    /**
     * Has no body, so calling it has no effect.
     */
    public void empty(){

    }
}
