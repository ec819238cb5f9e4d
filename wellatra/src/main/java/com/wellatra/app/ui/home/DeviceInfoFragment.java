/*
 * Shows battery icons for the two earbuds and the charging box of a connected headset. While the
 * screen is visible, a handler poll runs every 2 seconds as a chain of SDK requests. The TWS
 * status reply triggers a device-info request, and that reply records which side is the agent and
 * triggers a battery request. The battery reply writes drawable ids into ObservableInt fields that
 * the bound layout reads. Each listener moves to the UI thread through runOnUiThread before
 * reading its reply. Polling starts on resume, on unhide or on refreshData(true), and stops on
 * pause, on hide or on refreshData(false); a global listener registered only while the view exists
 * logs pushed and global messages.
 */
package com.wellatra.app.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.airoha.libutils.Converter;
import com.airoha.sdk.AirohaSDK;
import com.airoha.sdk.api.control.AirohaDeviceListener;
import com.airoha.sdk.api.device.AirohaDevice;
import com.airoha.sdk.api.message.AirohaAncStatusMsg;
import com.airoha.sdk.api.message.AirohaBaseMsg;
import com.airoha.sdk.api.message.AirohaBatteryInfo;
import com.airoha.sdk.api.message.AirohaCmdSettings;
import com.airoha.sdk.api.message.AirohaDeviceInfoMsg;
import com.airoha.sdk.api.utils.AirohaMessageID;
import com.airoha.sdk.api.utils.AirohaStatusCode;
import com.wellatra.app.MainActivity;
import com.wellatra.app.R;
import com.wellatra.app.databinding.DeviceInfoFragmentBinding;
import com.wellatra.app.ui.base.BaseFragment;

import java.util.LinkedList;

import timber.log.Timber;

public class DeviceInfoFragment extends BaseFragment {
    private final String TAG = DeviceInfoFragment.class.getSimpleName();
    /**
     * Set in onCreateInit; the poll runnable checks it for null before sending requests, and every
     * listener posts its work through it to the UI thread.
     */
    public MainActivity mActivity;
    /**
     * Created lazily by the first startGetDeviceInfoStatus, bound to the Looper of the thread that
     * calls it, which is where the runnable then runs.
     */
    Handler uiHandler;
    /**
     * Read by the layout through setFragment(this), so each set() redraws the matching icon; both
     * earbuds start at the empty icon and the box at the highest one.
     */
    public ObservableInt rightDrawableId = new ObservableInt(R.drawable.headset_battery_right_0);
    public ObservableInt leftDrawableId = new ObservableInt(R.drawable.headset_battery_left_0);
    public ObservableInt boxDrawableId = new ObservableInt(R.drawable.box_battery_4);
    /**
     * Indexed by the box-level formula, which yields at least 1 for any level from 1 to 100, so
     * index 0 is never picked.
     */
    int[] boxBatteryIds = new int[]{R.drawable.box_battery_0, R.drawable.box_battery_1, R.drawable.box_battery_2, R.drawable.box_battery_3, R.drawable.box_battery_4};
    /**
     * True when the first device in the device-info reply is on the right channel; it stays true
     * until the first reply arrives.
     */
    boolean isRightAgent = true;

    /**
     * HomeFragment's observer calls refreshData before this fragment is ever added, so refreshData
     * ignores calls until onCreateInit has set this.
     */
    boolean isCreated = false;
    /**
     * One final instance, so onDestroyView removes exactly the object that onViewCreated
     * registered.
     */
    final UpdateDeviceStatusListener updateDeviceStatusListener = new UpdateDeviceStatusListener();

    /**
     * HomeFragment shows this same instance again after each swap away, which destroys its view, so
     * the global listener is registered here and not in onCreateInit, which runs only once.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AirohaSDK.getInst().getAirohaDeviceControl().registerGlobalListener(updateDeviceStatusListener);
    }

    @Override
    public void onDestroyView() {
        // Removing the listener here pairs every registration with one removal, even as the view
        // is destroyed and rebuilt across swaps.
        AirohaSDK.getInst().getAirohaDeviceControl().unregisterGlobalListener(updateDeviceStatusListener);
        super.onDestroyView();
    }

    @Override
    public void onCreateInit(LayoutInflater inflater, ViewGroup container) {
        // The cast requires the host activity to be MainActivity; it throws ClassCastException
        // otherwise.
        mActivity = (MainActivity) getActivity();
        // Inflated without attaching to the container; the view is kept in root, and setFragment
        // exposes this fragment's observable fields to the layout.
        DeviceInfoFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.device_info_fragment, container, false);
        root = binding.getRoot();
        binding.setFragment(this);
        Timber.d("onCreateInit ");
        isCreated = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Timber.d("onActivityCreated ");
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.d("onHiddenChanged " + hidden);
        // Hide and show transactions don't pause the fragment, so polling is stopped and restarted
        // here as well as in onPause and onResume.
        if (hidden) {
            stopGetDeviceInfoStatus();
        } else {
            startGetDeviceInfoStatus();
        }
    }

    @Override
    public void onResume() {
        Timber.d("onResume ");

        startGetDeviceInfoStatus();
        super.onResume();
    }

    @Override
    public void onStart() {
        Timber.d("onStart ");

        super.onStart();
    }

    /**
     * Pending runs are removed before posting, so repeated starts from onResume, onHiddenChanged
     * and refreshData leave a single loop. The first poll runs at once and later ones every 2
     * seconds.
     */
    void startGetDeviceInfoStatus() {
        if (uiHandler == null) {
            uiHandler = new Handler();
        } else {
            uiHandler.removeCallbacks(getDeviceInfoRunnable);
        }
        uiHandler.post(getDeviceInfoRunnable);
    }

    /**
     * The runnable reschedules itself only when it runs, so removing it ends the loop; with no
     * handler yet there is nothing to stop.
     */
    void stopGetDeviceInfoStatus() {
        if (uiHandler != null) {
            uiHandler.removeCallbacks(getDeviceInfoRunnable);
        }
    }

    public void refreshData(boolean show) {
        if (isCreated) {
            Timber.d("refreshData ");
            if (show) {
                startGetDeviceInfoStatus();
            } else {
                stopGetDeviceInfoStatus();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Timber.d("setUserVisibleHint : %s", isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        Timber.d("onPause ");
        stopGetDeviceInfoStatus();
        super.onPause();
    }

    @Override
    public int getRootResId() {
        return 0;
    }

    // Polls the TWS connection status every 2 seconds while connected
    Runnable getDeviceInfoRunnable = new Runnable() {
        @Override
        public void run() {
            if (mActivity != null && !mActivity.isShowProgressDialog()) {
                if (mActivity.checkConnected()) {
                    // A new listener is used for each poll, and its reply starts the chain that
                    // ends in the battery update.
                    AirohaSDK.getInst().getAirohaDeviceControl().getTwsConnectStatus(new TwsConnectStatusListener());
                }
            }
            uiHandler.postDelayed(this, 2000);
        }
    };

    //Get Tws Connected Status
    class TwsConnectStatusListener implements AirohaDeviceListener {
        @Override
        public void onRead(AirohaStatusCode statusCode, AirohaBaseMsg airohaBaseMsg) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (statusCode == AirohaStatusCode.STATUS_SUCCESS) {
                            // The next request depends only on the status code; the TWS flag is
                            // only logged. On failure this poll's chain ends, and the next poll
                            // retries 2 seconds later.
                            AirohaSDK.getInst().getAirohaDeviceControl().getDeviceInfo(new DeviceInfoListener());

                            Boolean isTwsConnected = (Boolean) airohaBaseMsg.getMsgContent();
                            Timber.d("isTwsConnected:" + isTwsConnected);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onChanged(AirohaStatusCode airohaStatusCode, AirohaBaseMsg airohaBaseMsg) {

        }
    }

    // Get Device Info
    class DeviceInfoListener implements AirohaDeviceListener {
        @Override
        public void onRead(AirohaStatusCode statusCode, AirohaBaseMsg airohaBaseMsg) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {

                        if (statusCode == AirohaStatusCode.STATUS_SUCCESS) {
                            // The battery request is sent before the reply is parsed, so it stays
                            // in flight even if parsing below throws and is caught.
                            AirohaSDK.getInst().getAirohaDeviceControl().getBatteryInfo(new BatteryInfoListener());
                            AirohaDeviceInfoMsg msg = (AirohaDeviceInfoMsg) airohaBaseMsg;
                            LinkedList<AirohaDevice> devList = msg.getMsgContent();
                            AirohaDevice dev1 = devList.get(0);
                            // Any channel name other than RIGHT_CHANNEL counts as the left side.
                            // Calling equals on the literal keeps a null name from throwing.
                            isRightAgent = "RIGHT_CHANNEL".equals(dev1.getChannel().getName());
                            if (AirohaSDK.getInst().isPartnerExisting()) {
                                // The second entry is read only when the SDK reports a partner and
                                // is used only in the log. isRightAgent is already set if this
                                // lookup throws.
                                AirohaDevice dev2 = devList.get(1);
                                Timber.w("isRightAgent:" + isRightAgent + " " + dev1.getChannel().getName() + ", " + dev2.getChannel().getName());
                            } else
                                Timber.w("isRightAgent:" + isRightAgent + " " + dev1.getChannel().getName());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onChanged(AirohaStatusCode airohaStatusCode, AirohaBaseMsg airohaBaseMsg) {

        }
    }

    // Get Battery Info
    class BatteryInfoListener implements AirohaDeviceListener {
        @Override
        public void onRead(AirohaStatusCode statusCode, AirohaBaseMsg airohaBaseMsg) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (statusCode == AirohaStatusCode.STATUS_SUCCESS) {
                            if (airohaBaseMsg != null) {
                                AirohaBatteryInfo batteryInfo = (AirohaBatteryInfo) airohaBaseMsg.getMsgContent();
                                // The master level is drawn on the agent's side and the slave
                                // level on the other side; showBattery handles a missing partner.
                                showHeadSetBattery(batteryInfo.getMasterLevel(), true, isRightAgent);
                                showHeadSetBattery(batteryInfo.getSlaveLevel(), false, isRightAgent);

                                Timber.d("OnBattery SlaveLevel,level=%s", batteryInfo.getSlaveLevel());
                                Timber.d("OnBattery MasterLevel,level=%s", batteryInfo.getMasterLevel());
                                Timber.d("OnBattery BoxLevel,level=%s", batteryInfo.getBoxLevel());
                                // Levels outside 0 to 100 are treated as 0, and a 0 leaves the
                                // current box icon unchanged. For example, -5 keeps the old icon.
                                if (batteryInfo.getBoxLevel() > 100 || batteryInfo.getBoxLevel() < 0) {
                                    batteryInfo.setBoxLevel(0);
                                }
                                if (batteryInfo.getBoxLevel() != 0) {
                                    // A full box (100) maps to the highest icon
                                    boxDrawableId.set(boxBatteryIds[Math.min(batteryInfo.getBoxLevel() / 25 + 1, boxBatteryIds.length - 1)]);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onChanged(AirohaStatusCode airohaStatusCode, AirohaBaseMsg airohaBaseMsg) {

        }
    }

    /**
     * Sends a fixed raw command with a response type through the SDK's custom-command channel. The
     * reply is only logged by CustomCmdListener, and no icon field is updated.
     */
    public void checkBoxBattery() {
        byte cmdType = 0x5B;
        AirohaCmdSettings boxLevelCommand = new AirohaCmdSettings();
        boxLevelCommand.setRespType(cmdType);
        byte[] boxLevelCmd = new byte[]{(byte) 0xEF, 0x01, 0x00, (byte) 0xff,
                (byte) 0xe3, 0x02, 0x11, 0x22, 0x0c, 0x00, 0x00, 0x00};

        Timber.d("getBoxBattery 0:%s", Converter.byte2HexStr(boxLevelCmd));

        boxLevelCommand.setCommand(boxLevelCmd);
        AirohaSDK.getInst().getAirohaDeviceControl().sendCustomCommand(boxLevelCommand, new CustomCmdListener());
    }

    class CustomCmdListener implements AirohaDeviceListener {
        /**
         * On success the reply content is cast to a byte array and logged as hex; a failed status
         * or a bad cast produces no output.
         */
        @Override
        public void onRead(AirohaStatusCode statusCode, AirohaBaseMsg airohaBaseMsg) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (statusCode == AirohaStatusCode.STATUS_SUCCESS) {
                            Timber.d("notifyCustomResp:%s", Converter.byte2HexStr((byte[]) airohaBaseMsg.getMsgContent()));
                        }
                    } catch (Exception e) {

                    }
                }
            });
        }

        @Override
        public void onChanged(AirohaStatusCode airohaStatusCode, AirohaBaseMsg airohaBaseMsg) {

        }
    }

    /**
     * A true isMaster means the master level, which is drawn on the agent side (right when
     * isRight). A false isMaster means the slave level, which is drawn on the opposite side. With
     * no partner, that side is reset to its empty icon instead. rightBatteryResourceId is always
     * the right-side drawable and leftBatteryResourceId the left one.
     */
    void showBattery(int rightBatteryResourceId, int leftBatteryResourceId, boolean isMaster, boolean isRight) {
        if (isMaster) {
            if (isRight) {
                rightDrawableId.set(rightBatteryResourceId);
            } else {
                leftDrawableId.set(leftBatteryResourceId);
            }
        } else {
            if (AirohaSDK.getInst().isPartnerExisting()) {

                if (isRight) {
                    leftDrawableId.set(leftBatteryResourceId);
                } else {
                    rightDrawableId.set(rightBatteryResourceId);
                }
            } else {
                if (isRight) {
                    leftDrawableId.set(R.drawable.headset_battery_left_0);
                } else {
                    rightDrawableId.set(R.drawable.headset_battery_right_0);
                }
            }
        }
    }

    // Maps a battery percentage to the matching headset icons (20% per step)
    void showHeadSetBattery(int value, boolean isMaster, boolean isRight) {
        // Worked ranges: 0 gives icon 0, 1 to 19 give 1, 20 to 39 give 2, 40 to 59 give 3, 60 to
        // 79 give 4, and 80 to 119 give 5. Integer division truncates toward zero, so -1 to -19
        // land in case 0. Values of -20 or less, or 120 or more, match no case and leave both
        // icons unchanged.
        if (value == 0) {
            showBattery(R.drawable.headset_battery_right_0, R.drawable.headset_battery_left_0, isMaster, isRight);
        } else {
            switch (value / 20) {
                case 0: {
                    showBattery(R.drawable.headset_battery_right_1, R.drawable.headset_battery_left_1, isMaster, isRight);
                    break;
                }
                case 1: {
                    showBattery(R.drawable.headset_battery_right_2, R.drawable.headset_battery_left_2, isMaster, isRight);
                    break;
                }
                case 2: {
                    showBattery(R.drawable.headset_battery_right_3, R.drawable.headset_battery_left_3, isMaster, isRight);
                    break;
                }
                case 3: {
                    showBattery(R.drawable.headset_battery_right_4, R.drawable.headset_battery_left_4, isMaster, isRight);
                    break;
                }
                case 4:
                case 5: {
                    showBattery(R.drawable.headset_battery_right_5, R.drawable.headset_battery_left_5, isMaster, isRight);
                    break;
                }
            }
        }
    }

    class UpdateDeviceStatusListener implements AirohaDeviceListener {

        @Override
        public void onChanged(AirohaStatusCode statusCode, AirohaBaseMsg airohaBaseMsg) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String updatedString = "";
                        if (airohaBaseMsg.isPush()) {
                            updatedString = "[Push Msg] statusCode = " + statusCode.getValue() + "(" + statusCode.getDescription() + "), msg = " + airohaBaseMsg.getMsgID().getCmdName();
                            if (airohaBaseMsg.getMsgID().getCmdName().equals(AirohaMessageID.ANC_STATUS.toString())) {
                                AirohaAncStatusMsg ancStatusMsg = (AirohaAncStatusMsg) airohaBaseMsg;
                            }
                        } else {
                            updatedString = "[Global Msg] statusCode = " + statusCode.getValue() + "(" + statusCode.getDescription() + "), msg = " + airohaBaseMsg.getMsgID().getCmdName();
                        }
                        Timber.d(updatedString);
                    } catch (Exception e) {

                    }
                }
            });
        }

        @Override
        public void onRead(AirohaStatusCode airohaStatusCode, AirohaBaseMsg airohaBaseMsg) {

        }
    }

}
