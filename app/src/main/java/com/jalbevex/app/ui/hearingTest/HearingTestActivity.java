/*
 * Runs a five-frequency hearing test on a connected hearing device, one ear per pass. It moves a
 * tone level up or down from the user's heard and unheard answers and stores a threshold for each
 * frequency. onCreate picks the ear, registers for device notifications and plays the first tone,
 * and a later reference-level notification resets the starting level. Answers go through isHeard
 * and the proceed methods, and send_command turns each level into a device command with
 * HearingTestManager. Finished passes are saved into the cached HearingTestRecord list before the
 * activity ends with a result.
 */
package com.jalbevex.app.ui.hearingTest;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jalbetix.connection.CommonDev;
import com.jalbetix.connection.INotifyListener;
import com.jalbetix.connection.ha.DevObjHA;
import com.jalbetix.connection.spp.BitConverter;
import com.github.mikephil.charting.charts.CombinedChart;
import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.BluetoothBaseActivity;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.ActivityHearingTestBinding;
import com.jalbevex.app.model.BluetoothDeviceConnectEvent;
import com.jalbevex.app.model.DeviceConnectionType;
import com.jalbevex.app.ui.utils.ObjectCacheManager;
import com.jalbevex.app.ui.utils.Utils;
import com.jalbevex.app.view.CircularSeekBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class HearingTestActivity extends BluetoothBaseActivity implements INotifyListener {
    private final static String TAG = HearingTestActivity.class.getSimpleName();


    /**
     * Null when CommonDev has no device; in that case onCreate registers no listener and plays no
     * tone.
     */
    DevObjHA _dev;
    ActivityHearingTestBinding activityHearingTestBinding;
    CombinedChart combinedChart;
    /**
     * Frequencies in test order; freqIndex indexes this array, circularSeekBar and both result
     * arrays, which all have five slots.
     */
    Short[] freqValue = new Short[]{500, 1000, 2000, 4000, 8000};
    int freqIndex = 0;
    public ObservableBoolean isLeft = new ObservableBoolean(true);
    byte currentDb = 50;
    /**
     * Last unheard and heard levels at the current frequency. A value of 0 means no such answer
     * yet, which makes the proceed methods aim at 100 or halve instead.
     */
    byte lastUnHeardDb = 0;
    byte lastHeardDb = 0;
    public ObservableBoolean isStop = new ObservableBoolean(false);
    public ObservableField<String> observableFieldHeadset = new ObservableField<String>("");
    public ObservableField<String> observableFieldFreqValue = new ObservableField<String>(String.valueOf(freqValue[freqIndex]));
    public ObservableField<String> observableFieldDbValue = new ObservableField<String>(currentDb + " Db");
    /**
     * Number of level changes made at the current frequency; the answer after the fifth stores the
     * threshold instead of changing the level.
     */
    int clickTimes = 0;
    int[] resultLeftDb = new int[5];
    int[] resultRightDb = new int[5];
    /**
     * Built on the main thread along with the activity, so its delayed callbacks run there.
     */
    Handler handler = new Handler();
    CircularSeekBar[] circularSeekBar = new CircularSeekBar[5];
    public ObservableBoolean isTesting = new ObservableBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHearingTestBinding = DataBindingUtil.setContentView(this, R.layout.activity_hearing_test);
        activityHearingTestBinding.setActivity(this);
        ImmersionBar.with(this).titleBarMarginTop(R.id.title_bar, activityHearingTestBinding.getRoot()).statusBarDarkFont(false).init();
        // Dials are stored in reverse of their layout names, so index 0, the 500 Hz dial, is
        // circularSeek5. Touch is turned off because only the answer methods move the dials.
        circularSeekBar[0] = activityHearingTestBinding.circularSeek5;
        circularSeekBar[1] = activityHearingTestBinding.circularSeek4;
        circularSeekBar[2] = activityHearingTestBinding.circularSeek3;
        circularSeekBar[3] = activityHearingTestBinding.circularSeek2;
        circularSeekBar[4] = activityHearingTestBinding.circularSeek1;
        circularSeekBar[0].setIsTouchEnabled(false);
        circularSeekBar[1].setIsTouchEnabled(false);
        circularSeekBar[2].setIsTouchEnabled(false);
        circularSeekBar[3].setIsTouchEnabled(false);
        circularSeekBar[4].setIsTouchEnabled(false);
        isLeft.set(getIntent().getBooleanExtra("isLeft", true));
        if (isLeft.get()) {
            circularSeekBar[0].setPointerColor(getColor(R.color.test_blue));
            circularSeekBar[1].setPointerColor(getColor(R.color.test_blue1));
            circularSeekBar[2].setPointerColor(getColor(R.color.test_blue2));
            circularSeekBar[3].setPointerColor(getColor(R.color.test_blue3));
            circularSeekBar[4].setPointerColor(getColor(R.color.test_blue4));
            circularSeekBar[0].setCircleProgressColor(getColor(R.color.test_blue));
            circularSeekBar[1].setCircleProgressColor(getColor(R.color.test_blue1));
            circularSeekBar[2].setCircleProgressColor(getColor(R.color.test_blue2));
            circularSeekBar[3].setCircleProgressColor(getColor(R.color.test_blue3));
            circularSeekBar[4].setCircleProgressColor(getColor(R.color.test_blue4));
            observableFieldHeadset.set("左耳");
        } else {
            circularSeekBar[0].setPointerColor(getColor(R.color.test_red));
            circularSeekBar[1].setPointerColor(getColor(R.color.test_red1));
            circularSeekBar[2].setPointerColor(getColor(R.color.test_red2));
            circularSeekBar[3].setPointerColor(getColor(R.color.test_red3));
            circularSeekBar[4].setPointerColor(getColor(R.color.test_red4));
            circularSeekBar[0].setCircleProgressColor(getColor(R.color.test_red));
            circularSeekBar[1].setCircleProgressColor(getColor(R.color.test_red1));
            circularSeekBar[2].setCircleProgressColor(getColor(R.color.test_red2));
            circularSeekBar[3].setCircleProgressColor(getColor(R.color.test_red3));
            circularSeekBar[4].setCircleProgressColor(getColor(R.color.test_red4));
            observableFieldHeadset.set("右耳");
        }
        _dev = CommonDev.getCommonDev().getDev();
        if (_dev != null) {
            _dev.setINotifyListener(this);
            circularSeekBar[freqIndex].setProgress(100 - currentDb);
            send_command(false);
        }
    }

    @Override
    protected void onResume() {
        // On Android 12 and later, a missing BLUETOOTH_CONNECT permission is requested.
        // super.onResume still runs on that path, as Android requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT},0);
                super.onResume();
                return;
            }
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void connected() {
        super.connected();
    }

    @Override
    public void onNotify(byte[] buffer) {
        // A buffer for which isHearTuningMPTestON is true is handled as a disconnect.
        if (_dev.isHearTuningMPTestON(buffer)) {
            disConnected();
            return;
        }

        try {

            // The message type is the low four bits of the first byte. Only type 2 with 14 in the
            // second byte is used, and the part number is in the fourth byte.
            final int code = buffer[0] & 0xF;

            switch (code) {
                case 2:
                    // speaker reference levels arrive in two parts: left (part 0) and right (part 1)
                    if (buffer[1] == 14) {
                        Timber.i("Get_Hearing_Test_Speaker_Reference onNotify=%s", Utils.toHexString(buffer, -1));
                        if (buffer[3] == 0) {
                            // Part 0 fills the left-ear half from bytes 7 to 16. A buffer too
                            // short for the copy throws, and the catch below only logs it.
                            System.arraycopy(buffer, 7, HearingTestManager.maxSoundLevel, 0, 10);
                        } else if (buffer[3] == 1) {
                            // Only part 1 resets the level, so a left-ear test uses whatever part
                            // 0 stored, or 0 if part 0 never arrived.
                            System.arraycopy(buffer, 17, HearingTestManager.maxSoundLevel, 10, 10);
                            // Uses the frequency current when the reply arrives. For example, a
                            // reference of 100 and a RETSPL of 30 give min(70, 90) / 2 = 35. The
                            // new level is shown, set on the dial and played, as after a response.
                            currentDb = (byte) (HearingTestManager.calculateDBHLMaxValue(isLeft.get(), freqValue[freqIndex]) / 2);
                            runOnUiThread(() -> {
                                observableFieldDbValue.set(currentDb + " Db");
                                circularSeekBar[freqIndex].setProgress(100 - currentDb);
                                send_command(false);
                            });
                        }
                    }
                    else {
                        return;
                    }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Plays freqValue[freqIndex] at currentDb, or with isStopTouch sends ear byte 0 instead. The
     * level sent is currentDb - maxSound + RETSPL, capped at 0. With a reference of 100 at 1000 Hz
     * (RETSPL 30), 35 becomes -35. With no reference yet (0), 50 gives 80 and is sent as 0. A null
     * _dev throws inside the try, so nothing is sent.
     */
    void send_command(boolean isStopTouch) {
        try {
            isTesting.set(true);
            Timber.d("isTesting=%s",isTesting.get());
            final short freqL = freqValue[freqIndex];
            final short freqR = freqValue[freqIndex];
            int maxSound = HearingTestManager.getMaxSound(freqValue[freqIndex], isLeft.get());
            int retspl = HearingTestManager.getRETSPLLevel(freqValue[freqIndex]);
            int result = currentDb - maxSound + retspl;
            byte dbfs = (byte)result;
            if (dbfs > 0) dbfs = 0;

            Log.i(TAG, "switch isLeft=" + isLeft.get());
            Log.i(TAG, "freq=" + freqL);
            Log.i(TAG, "maxSound=" + maxSound);
            Log.i(TAG, "retspl=" + retspl);
            Log.i(TAG, "dbfs=" + dbfs);
            Log.i(TAG, "currentDb=" + currentDb);

            byte earAvailable = 0x00;
            if (isStopTouch) {
                earAvailable = 0x00;
            } else {
                earAvailable = isLeft.get() ? (byte) 0x01 : (byte) 0x02;
            }
            byte[] l = BitConverter.GetBytes(freqL);
            byte[] r = BitConverter.GetBytes(freqR);
            // Ear byte 1 is left, 2 is right and 0 is stop. Frequency and level follow twice with
            // identical values, so the ear byte is the only field that differs between ears.
            byte[] pll = {earAvailable, l[0], l[1], dbfs, r[0], r[1], dbfs};
            //防止频繁设置
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isTesting.set(false);
                    Timber.d("isTesting=%s",isTesting.get());
                }
            },1000);

            _dev.send_HA_HA_command("SET_HA_PURETONE_GENERATOR", true, (byte) 15, pll);
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    @Override
    public void disConnected() {
        // runOnUiThread lets the toast show no matter which thread calls this, including the
        // notification path.
        super.disConnected();
        EventBus.getDefault().post(new BluetoothDeviceConnectEvent(DeviceConnectionType.Disconnected));
        dismissProgressDialog();
        runOnUiThread(() -> Toast.makeText(this, "设备已断开", Toast.LENGTH_SHORT).show());
    }

    @Override
    protected void onDestroy() {
        // Sends the stop form, ear byte 0, before teardown.
        send_command(true);
        super.onDestroy();
    }

    public void back() {
        finish();
    }

    /**
     * Undoes one step. If the level has moved, the current frequency restarts at 50. If the level
     * is already at 50, the test goes back one frequency, never below 500 Hz, and clears the dial
     * it leaves. For example, at 2000 Hz and 50 it returns to 1000 Hz at 50. In both cases the
     * bracket levels and answer count reset and the tone is resent.
     */
    public void cancel() {
        if (currentDb != 50) {
            currentDb = 50;
        } else {
            if (freqIndex > 0) {
                circularSeekBar[freqIndex].setProgress(0);
                freqIndex--;
            }
        }
        lastHeardDb = 0;
        lastUnHeardDb = 0;
        clickTimes = 0;
        observableFieldDbValue.set(currentDb + " Db");
        observableFieldFreqValue.set(freqValue[freqIndex] + "HZ");
        circularSeekBar[freqIndex].setProgress(100 - currentDb);
        send_command(false);
    }

    /**
     * Unlike back, this sets RESULT_CANCELED explicitly.
     */
    public void exit() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void heard() {
        isHeard(true);
    }

    public void unheard() {
        isHeard(false);
    }

    /**
     * The first five answers at a frequency move currentDb by bisection and resend the tone. The
     * sixth answer ignores heard, stores currentDb as the threshold and moves on at 50. For
     * example, from 50: unheard gives 75, heard 63, unheard 69, heard 66, heard 65, and the sixth
     * answer stores 65.
     */
    void isHeard(boolean heard) {
        if (clickTimes == 5) {
            if (isLeft.get()) {
                resultLeftDb[freqIndex] = currentDb;
            } else {
                resultRightDb[freqIndex] = currentDb;
            }
            freqIndex++;
            // After the last frequency the index wraps to 0, so a right-ear pass that continues
            // here starts at 500 Hz.
            if (freqIndex == freqValue.length) {
                freqIndex = 0;
                String deviceName;
                // Without a device the name is empty. On Android 12 and later, a missing
                // BLUETOOTH_CONNECT permission finishes the activity without saving.
                if (CommonDev.getCommonDev() == null || CommonDev.getCommonDev().getBluetoothDevice() == null) {
                    deviceName = "";
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (ActivityCompat.checkSelfPermission(HearingTestActivity.this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                            finish();
                            return;
                        }
                    }
                    deviceName = CommonDev.getCommonDev().getBluetoothDevice().getName();
                }
                // Left pass done: a new record holds both arrays, with the right one still
                // untested. Its timeMiles is the value a right-ear run later matches through the
                // "time" extra.
                if (isLeft.get()) {
                    isLeft.set(false);
                    observableFieldHeadset.set("右耳");
                    HearingTestRecord hearingTestRecord = ObjectCacheManager.getWithOldCache(HearingTestActivity.this, HearingTestRecordListActivity.TAG);
                    if (hearingTestRecord == null) hearingTestRecord = new HearingTestRecord();
                    long timeMiles = System.currentTimeMillis();
                    hearingTestRecord.records.add(new HearingTestRecord.HearingTestResult(deviceName,
                            timeMiles,
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeMiles)), resultLeftDb, resultRightDb));
                    // If saving fails, isLeft is already false, so control falls through and the
                    // right ear is tested in this same activity.
                    if (ObjectCacheManager.save(HearingTestActivity.this, hearingTestRecord, HearingTestRecordListActivity.TAG)) {
                        setResult(RESULT_OK, new Intent().putExtra("time", timeMiles));
                        finish();
                        return;
                    }
                } else {
                    observableFieldHeadset.set("检测完成");
                    observableFieldDbValue.set("");
                    isStop.set(true);
                    HearingTestRecord hearingTestRecord = ObjectCacheManager.getWithOldCache(HearingTestActivity.this, HearingTestRecordListActivity.TAG);
                    if (hearingTestRecord == null) hearingTestRecord = new HearingTestRecord();
                    if (hearingTestRecord.records != null) {
                        HearingTestRecord.HearingTestResult result = null;
                        // Records are matched on the "time" extra. A value of 0 never matches, so
                        // a run started without it adds a new record.
                        long miles = getIntent().getLongExtra("time", 0);
                        long rightMiles = System.currentTimeMillis();
                        for (HearingTestRecord.HearingTestResult r : hearingTestRecord.records) {
                            if (miles == r.timeMiles && miles != 0) {
                                r.rightResult = resultRightDb;
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date curTime = new Date(rightMiles);
                                r.rightTime = format.format(curTime);
                                result = r;
                                break;
                            }
                        }
                        if (result != null) {
                            ObjectCacheManager.save(HearingTestActivity.this, hearingTestRecord, HearingTestRecordListActivity.TAG);
                            setResult(RESULT_OK, new Intent().putExtra("HearingTestResult", result));
                            finish();
                            return;
                        } else {
                            // Builds a right-only record with timeMiles 0 and an empty leftTime.
                            // Its left array is all zeros unless this activity tested the left ear
                            // first.
                            HearingTestRecord.HearingTestResult res = new HearingTestRecord.HearingTestResult(deviceName,
                                    0, "", resultLeftDb, resultRightDb);
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date curTime = new Date(rightMiles);
                            res.rightTime = format.format(curTime);
                            hearingTestRecord.records.add(res);
                            if (ObjectCacheManager.save(HearingTestActivity.this, hearingTestRecord, HearingTestRecordListActivity.TAG)) {
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    }
                    // Returning here skips the label update below, so the dB label stays cleared.
                    // If the new record is not saved, the activity stays open in the finished
                    // state.
                    return;
                }
            }
            // The next frequency starts fresh at 50, with no bracket levels and no answers
            // counted.
            currentDb = 50;
            lastHeardDb = 0;
            lastUnHeardDb = 0;
            observableFieldFreqValue.set(freqValue[freqIndex] + "HZ");

            send_command(false);
            clickTimes = 0;
            circularSeekBar[freqIndex].setProgress(100 - currentDb);
        } else {
            if (heard) {
                currentDb = proceedToHeard(currentDb);
            } else {
                currentDb = proceedToNotHeard(currentDb);
            }
            clickTimes++;
            send_command(false);
            // Dial progress is 100 minus the level: a level of 50 shows 50, and a level of 20
            // shows 80.
            circularSeekBar[freqIndex].setProgress(100 - currentDb);
        }
        observableFieldDbValue.set(currentDb + " Db");
    }

    /**
     * Stores values as the last unheard level and returns the midpoint toward the last heard
     * level, or toward 100 if there is none, using integer division. For example, 50 with no heard
     * level gives 75, and 60 with a last heard level of 80 gives 70.
     */
    public byte proceedToNotHeard(byte values) {
        this.lastUnHeardDb = values;
        if (lastHeardDb == 0) {
            return values += ((100 - values) / 2);
        } else {
            return values += ((lastHeardDb - values) / 2);
        }
    }

    /**
     * Stores values as the last heard level and returns the midpoint toward the last unheard
     * level. If there is none, it halves the value, rounding up: 50, 25, 13, 7, 4, and then 4
     * jumps straight to 0. With a last unheard level of 50, 75 gives 63.
     */
    public byte proceedToHeard(byte values) {
        this.lastHeardDb = values;
        if (this.lastUnHeardDb == 0) {
            if (values == 4) {
                return 0;
            }
            return values -= (values / 2);
        } else {
            return values -= ((values - this.lastUnHeardDb) / 2);
        }
    }
}
