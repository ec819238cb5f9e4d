/*
 * Turns per-ear hearing-test thresholds in dB into a level number and EQ gains, then sends both
 * ears' results to the connected device. The send runs on a background thread; progress reports
 * and a completion dialog are posted to the UI thread. setUserEq calls dbToGains once per ear. It
 * packs the two levels into one command and the static Volume plus both gain sets into a second.
 * Callers must set Volume before calling setUserEq, because the value is read when the bytes are
 * packed.
 */
package com.jalbetix.ota.ha;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.jalbetix.awlib.R;
import com.jalbetix.connection.CommonDev;
import com.jalbetix.connection.ha.DevObjHA;
import com.jalbetix.ota.ha.eq.EQUtils;

import java.util.Arrays;

public class TestDbToGainsConverter {

    /**
     * Shared volume byte written at offsets 0 and 18 of the user EQ payload; values are cast to
     * byte.
     */
    public static int Volume;

    public static class EqGainResult{
        public int[] gains;
        public int level;
    }

    /**
     * Reads db[0] to db[4], so the array needs at least five entries. The level comes from the
     * average of the first four: 30, 40, 50, 60 averages 45 and gives level 1. 50, 55, 60, 65
     * averages 57.5 and gives level 3. Any average above 64 gives level 4.
     */
    public static EqGainResult dbToGains(int[] db){
        EqGainResult result = new EqGainResult();
        int[] hearingTest_bands = new int[]{1,1,1,1,1 ,1,1};
        int[] freqs = new int[]{0,0,1,1,1,1 ,1};
        EQUtils eqUtil = new EQUtils(hearingTest_bands,freqs);
        double avgDb = (db[0]+db[1]+db[2]+db[3])*1.0/4;

        if(avgDb <= 49){
            result.level = 1;
        }else if(avgDb>49 && avgDb<=56){
            result.level = 2;
        }else if(avgDb>56 && avgDb<=64){
            result.level = 3;
        }else if(avgDb>64 && avgDb<=79){
            result.level = 4;
        }else{
            result.level = 4;
        } 
        // Each band's deviation from 79 dB, signed.
        int Error[] = new int[5];
        for(int i=0; i<5; i++){
            Error[i] = db[i] - 79;
        }
        // Largest absolute deviation across the five bands.
        int MaxError = 0;
        for(int i=0; i<5; i++){
            if(i==0){
                MaxError = Math.abs(Error[i]); 
            }else{
                if(MaxError < Math.abs(Error[i])){
                    MaxError = Math.abs(Error[i]);
                }
            }
        }

        // scale deviations from 79 dB so the largest one maps to 10
        double gains[] = new double[5];
        // Example: db 69, 74, 79, 84, 89 gives deviations -10, -5, 0, 5, 10, MaxError 10, and
        // gains -10, -5, 0, 5, 10.
        for(int i=0; i<5; i++){
            gains[i] = Error[i] * (10.0/MaxError);
            System.out.print(gains[i]+ ",");
        }
        System.out.println("");
        eqUtil.setHearingTestGains(gains);
        result.gains = eqUtil.getSettingGains();

        return result;
    }

    /**
     * Both conversions and both sends happen inside one try. Any exception posts failed and
     * returns without progress or a dialog. If no device is connected, nothing is sent, yet
     * progress and the completion dialog still follow.
     */
    public static void setUserEq(final Activity activity, int[] leftDb, int[] rightDb, final SetEqCallback callback){
        new Thread(){
            public void run() {
                try{
                    EqGainResult eqGainResultL = dbToGains(leftDb);
                    EqGainResult eqGainResultR = dbToGains(rightDb);

                    if (CommonDev.getCommonDev().isConnected()) {
                        DevObjHA dev = CommonDev.getCommonDev().getDev();
                        // Levels are sent zero-based, so level 1 becomes index 0.
                        byte[] levels = new byte[2];
                        levels[0] = (byte)(eqGainResultL.level -1);
                        levels[1] = (byte)(eqGainResultR.level -1);

                        dev.send_HA_HA_command("SET_HA_LEVEL_INDEX", true, (byte) 1,levels);

                        Log.d("eqGainResultL", Arrays.toString(eqGainResultL.gains));
                        Log.d("eqGainResultR", Arrays.toString(eqGainResultR.gains));
                        Log.d("setUserEq", "eqGainResultL.level:" + eqGainResultL.level + ",eqGainResultR.level:"+ eqGainResultR.level);

                        // left half: volume then gains; right half starts at 18
                        byte[] aparameter = new byte[36];
                        aparameter[0] = (byte) Volume;
                        aparameter[18] = (byte) Volume;
                        // Left gains fill bytes 1 onward and right gains fill 19 onward. Each
                        // gains array must hold at most 17 entries for the halves not to overlap
                        // or overrun 36.
                        for (int i = 0; i < eqGainResultL.gains.length; i++) {
                            aparameter[1 + i] = (byte) eqGainResultL.gains[i];
                        }
                        for (int i = 0; i < eqGainResultR.gains.length; i++) {
                            aparameter[1 + i + 18] = (byte) eqGainResultR.gains[i];
                        }

                        dev.send_HA_HA_command("SET_HA_USEREQ_GAIN", true, (byte) 13, aparameter);
                    }


                }catch (Exception e){
                    e.printStackTrace();
                    activity.runOnUiThread(callback::failed);
                    return;
                }
                // On success the progress callbacks run as 10, then 50, each after a one-second
                // pause, then the dialog.
                activity.runOnUiThread(()->{
                    callback.progress(10);
                });
                try {
                    Thread.sleep(1000);
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
                activity.runOnUiThread(()->{
                    callback.progress(50);
                });
            try {
                Thread.sleep(1000);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }

            activity.runOnUiThread(()->{
                // The user may have left the screen during the wait; its window is gone then.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // success fires only when the user taps the dialog's positive button.
                new AlertDialog.Builder(activity, R.style.MyDialogStyle)
                        .setTitle("提示")
                        .setMessage("耳机参数设置已经完成")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                callback.success();
                            }
                        })
                        .show();
            });
            }
        }.start();
    }

    /**
     * Every callback in setUserEq is posted through runOnUiThread, so implementations run on the
     * UI thread.
     */
    public static interface SetEqCallback{
        void success();

        void failed();

        void progress(int progress);
    }
}
