/*
 * Edits a ten-band custom EQ on the connected device, with one vertical seek bar per band. When
 * getBluetoothService() is non-null, bleServiceInit reads all EQ settings;
 * GetAllEQSettingsListener then moves each bar to the stored gain of category 102, and 500 ms
 * later setEQ(false) sends those values back unsaved. Dragging a bar moves and relabels its value
 * text, and releasing it sends the bars unsaved. saveAndApply and settingDefault send with saving
 * and show a progress dialog that SetEQSettingListener dismisses, and connection status 1022
 * closes the screen.
 */
package com.wellatra.app.ui.device;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.airoha.sdk.AirohaSDK;
import com.airoha.sdk.api.control.AirohaDeviceListener;
import com.airoha.sdk.api.message.AirohaBaseMsg;
import com.airoha.sdk.api.message.AirohaEQPayload;
import com.airoha.sdk.api.message.AirohaEQSettings;
import com.airoha.sdk.api.message.AirohaEQStatusMsg;
import com.airoha.sdk.api.utils.AirohaStatusCode;
import com.gyf.immersionbar.ImmersionBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.wellatra.app.BluetoothBaseActivity;
import com.wellatra.app.R;
import com.wellatra.app.control.EqSettingsControl;
import com.wellatra.app.databinding.ActivitySettingEQCustomBinding;
import com.wellatra.app.ui.utils.SPUtils;

import java.util.LinkedList;

import timber.log.Timber;

public class SettingEQCustomActivity extends BluetoothBaseActivity {
    private static final String TAG = "SettingEQCustomActivity";
    /**
     * Parallel arrays: index i pairs a seek bar with its value label, and the same i selects
     * Customfreqs[i] and the band's position in the EQ payload.
     */
    int[] seekBarIds = new int[]{R.id.seekBar, R.id.seekBar1, R.id.seekBar2, R.id.seekBar3, R.id.seekBar4, R.id.seekBar5, R.id.seekBar6, R.id.seekBar7, R.id.seekBar8, R.id.seekBar9,};
    int[] tvValueIds = new int[]{R.id.tv_value, R.id.tv_value1, R.id.tv_value2, R.id.tv_value3, R.id.tv_value4, R.id.tv_value5, R.id.tv_value6, R.id.tv_value7, R.id.tv_value8, R.id.tv_value9};
    /**
     * Filled in onCreate; setEQ, createUiData and updateAllEq all index into it, so they depend on
     * onCreate having run.
     */
    VerticalSeekBar[] verticalSeekBars = new VerticalSeekBar[seekBarIds.length];
    boolean isFirstIn = true;

    @Override
    public String getActivityName() {
        return SettingEQCustomActivity.class.getName();
    }

    @Override
    public void bleServiceInit() {
        Timber.d("bleServiceInit");
        if (mActivity.getBluetoothService() != null) {
            // The result arrives in GetAllEQSettingsListener.onRead; nothing is requested while
            // the service is null.
            AirohaSDK.getInst().getAirohaEQControl().getAllEQSettings(new GetAllEQSettingsListener());
        } else {
            Timber.e("getBluetoothService is NULL");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingEQCustomBinding activitySettingEQCustomBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_e_q_custom);
        activitySettingEQCustomBinding.setActivity(this);
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status))
                .statusBarDarkFont(true)
                .init();
        TextView[] tv_values = new TextView[seekBarIds.length];
        for (int i = 0; i < seekBarIds.length; i++) {
            verticalSeekBars[i] = findViewById(seekBarIds[i]);
            tv_values[i] = findViewById(tvValueIds[i]);
            // Each label is reached only through its bar's tag, which lets one shared listener
            // serve all ten bars.
            verticalSeekBars[i].setTag(tv_values[i]);
            verticalSeekBars[i].setOnSeekBarChangeListener(seekBarChangeListener);
        }
        // Registered here and removed in onDestroy; onStatusChanged receives the connection status
        // updates.
        AirohaSDK.getInst().getAirohaDeviceConnector().registerConnectionListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AirohaSDK.getInst().getAirohaDeviceConnector().unregisterConnectionListener(this);
    }

    void setEQ(Boolean isSave) {
        /*设置EQ*/
        com.airoha.sdk.api.message.AirohaEQPayload peqPayload = new AirohaEQPayload();
        LinkedList<AirohaEQPayload.EQIDParam> peqBandInfoList = new LinkedList<>();
        for (int i = 0; i < seekBarIds.length; i++) {
            AirohaEQPayload.EQIDParam peqBandInfo = new AirohaEQPayload.EQIDParam();

            float frequency = EqSettingsControl.Customfreqs[i];
            // Progress is offset by 12 to give gain: progress 15 gives +3, 12 gives 0, and 0 gives
            // -12.
            float gain = verticalSeekBars[i].getProgress() - 12;
            float qValue = 2;
            // Each band uses a fixed band type of 2 and a Q of 2; only frequency and gain vary
            // between bands.
            peqBandInfo.setBandType(2);
            peqBandInfo.setFrequency(frequency);
            peqBandInfo.setGainValue(gain);
            peqBandInfo.setQValue(qValue);
            peqBandInfoList.add(peqBandInfo);
        }

        // Index 2 is fixed, and the band count equals the list size, one per seek bar.
        peqPayload.setIndex(2);
        peqPayload.setBandCount(peqBandInfoList.size());
        peqPayload.setIirParams(peqBandInfoList);
        // Only saving shows the dialog; SetEQSettingListener dismisses it whatever the status.
        if (isSave) {
            mActivity.showProgressDialog("");
        }
        // Category 102 is the same one updateAllEq reads back. isSave goes both to the SDK call
        // and to the listener, which shows the success toast only when it is true.
        AirohaSDK.getInst().getAirohaEQControl().setEQSetting(
                102,
                peqPayload,
                isSave,
                new SetEQSettingListener(isSave));
    }

    /**
     * Builds the same band list as setEQ from the current bars, without sending anything.
     */
    private LinkedList<AirohaEQPayload.EQIDParam> createUiData() {
        LinkedList<AirohaEQPayload.EQIDParam> peqBandInfoList = new LinkedList<>();

        for (int i = 0; i < seekBarIds.length; i++) {
            AirohaEQPayload.EQIDParam peqBandInfo = new AirohaEQPayload.EQIDParam();
            float frequency = EqSettingsControl.Customfreqs[i];
            float gain = verticalSeekBars[i].getProgress() - 12;

            float qValue = 2;
            peqBandInfo.setBandType(2);
            peqBandInfo.setFrequency(frequency);
            peqBandInfo.setGainValue(gain);
            peqBandInfo.setQValue(qValue);

            peqBandInfoList.add(peqBandInfo);
        }

        return peqBandInfoList;
    }

    public void back() {
        finish();
    }

    public void saveAndApply() {
        setEQ(true);
    }

    public void settingDefault() {
        for (int i = 0; i < seekBarIds.length; i++) {
            // setProgress fires onProgressChanged, so the labels update, but not
            // onStopTrackingTouch, so the only send is the setEQ(true) below.
            verticalSeekBars[i].setProgress(12);
        }
        mActivity.showProgressDialog("");
        setEQ(true);
    }


    class GetAllEQSettingsListener implements AirohaDeviceListener {

        @Override
        public void onRead(AirohaStatusCode status, AirohaBaseMsg msg) {
            // SDK callbacks are handled on the UI thread; a read that does not succeed leaves the
            // bars unchanged, and an exception from the cast here is caught and printed.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (status == AirohaStatusCode.STATUS_SUCCESS) {
                            updateAllEq((AirohaEQStatusMsg) msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onChanged(AirohaStatusCode status, AirohaBaseMsg msg) {
        }

        void updateAllEq(AirohaEQStatusMsg msg) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LinkedList<AirohaEQSettings> settings = msg.getMsgContent();
                    Timber.d("GetAllEQSettings length=%s", settings.size());

                    for (int i = 0; i < settings.size(); i++) {
                        AirohaEQSettings setting = settings.get(i);
                        // Only category 102, the one setEQ writes, drives the bars; other
                        // categories are only logged.
                        if (setting.getCategoryId() == 102) {
                            AirohaEQPayload eqPayload = setting.getEqPayload();
                            for (int j = 0; j < eqPayload.getIirParams().size(); j++) {
                                AirohaEQPayload.EQIDParam eQIDParam = eqPayload.getIirParams().get(j);
                                // Band j goes to bar j, so the payload must not carry more bands
                                // than there are bars. Gain is truncated toward zero before the
                                // offset, so -3.5 becomes -3, which is progress 9.
                                verticalSeekBars[j].setProgress((int) eQIDParam.getGainValue() + 12);
                                Timber.d("peqBandInfo.getGainValue()=%s,peqBandInfo.getFrequency()=%s,peqBandInfo.getQValue()=%s", eQIDParam.getGainValue(), eQIDParam.getFrequency(), eQIDParam.getQValue());
                            }
                        }
                        Timber.d("AirohaEQSettings i=%s,categoryId=%s,status=%s", i, setting.getCategoryId(), setting.getStatus());
                    }
                    // Runs even when no category 102 entry was found, and then sends the bars as
                    // they stand.
                    new Handler().postDelayed(() -> {
                        setEQ(false);
                    }, 500);
                }
            });
        }
    }

    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {//第二个参数是当前的进度值
            TextView textView = (TextView) seekBar.getTag();
            // The thumb bounds give its position along the bar, which is used to keep the label
            // beside it.
            Rect thumbRect = seekBar.getThumb().getBounds();//获取到滑块的矩阵，这里面有滑块的位置信息
            FrameLayout.LayoutParams tvParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
            // The bar is rotated, so its width is its on-screen height and the margin is measured
            // from the top. Example: width 600, thumb left 200, thumb width 40 and label height 30
            // give a margin of 330.
            tvParams.topMargin = seekBar.getWidth() - thumbRect.left - textView.getHeight() - thumbRect.width();//设置textview上间距，因为图片是旋转了方向的
            textView.setLayoutParams(tvParams);//设置参数
            String prefix = "";
            // The prefix shows the sign of progress minus 12, and Math.abs below supplies the
            // magnitude: progress 9 shows -3, 12 shows a space then 0, and 15 shows +3.
            if (12 > progress) {
                prefix = "-";
            } else if (12 == progress) {
                prefix = " ";
            } else {
                prefix = "+";
            }
            textView.setText(prefix + Math.abs(12 - progress));//设置textview的文字
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            TextView textView = (TextView) seekBar.getTag();
            // The label is visible only while its bar is being dragged.
            textView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            TextView textView = (TextView) seekBar.getTag();
            textView.setVisibility(View.INVISIBLE);
            // Releasing a bar applies all bands without saving and without a progress dialog.
            setEQ(false);
        }
    };

    @Override
    public void onStatusChanged(int status) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 1022 is the status this code treats as a disconnect and closes the screen for;
                // other statuses are ignored.
                if (status == 1022) {
                    Timber.e("DISCONNECTED");
                    finish();
                }
            }
        });
    }

    class SetEQSettingListener implements AirohaDeviceListener {

        /**
         * Decides whether a success shows the save toast; the no-argument constructor leaves it
         * false.
         */
        boolean isSave = false;

        public SetEQSettingListener() {
        }

        public SetEQSettingListener(boolean isSave) {
            this.isSave = isSave;
        }

        @Override
        public void onRead(AirohaStatusCode status, AirohaBaseMsg msg) {
        }

        /**
         * setEQSetting results are handled here, while onRead does nothing.
         */
        @Override
        public void onChanged(AirohaStatusCode status, AirohaBaseMsg msg) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Dismissed first, so the dialog closes on success, on cancel and on any
                        // other status.
                        mActivity.dismissProgressDialog();
                        Log.e("", "SetEQSettingListener:" + status.getDescription());
                        if (status == AirohaStatusCode.STATUS_SUCCESS) {
                            // Every successful send, saved or not, stores 0 under SP_SETTING_EQ.
                            SPUtils.getInstance().put("SP_SETTING_EQ", 0);
                            AirohaEQStatusMsg eqStatusMsg = (AirohaEQStatusMsg) msg;
                            if (isSave) {
                                Toast.makeText(SettingEQCustomActivity.this, R.string.settings_save_success,Toast.LENGTH_SHORT).show();
                            }
                        } else if (status == AirohaStatusCode.STATUS_CANCEL) {
                        }
                    } catch (
                            Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
