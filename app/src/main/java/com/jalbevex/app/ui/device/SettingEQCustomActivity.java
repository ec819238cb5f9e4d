/*
 * Shows ten vertical equalizer sliders, each paired with a value label stored in the slider's tag,
 * and one listener serves them all. While a slider is dragged, its label is shown, moved along
 * with the thumb and set to the signed offset from the middle value 12. Releasing the slider hides
 * the label and calls setEQ(false). settingDefault puts every slider back to 12 before calling
 * setEQ(true).
 */
package com.jalbevex.app.ui.device;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.jalbevex.app.BluetoothBaseActivity;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.ActivitySettingEQCustomBinding;

public class SettingEQCustomActivity extends BluetoothBaseActivity {

    private static final String TAG = "SettingEQCustomActivity";
    /**
     * seekBarIds and tvValueIds are paired by index, and the loop in onCreate reads tvValueIds up
     * to seekBarIds.length, so both arrays must stay the same length and order.
     */
    int[] seekBarIds = {R.id.seekBar, R.id.seekBar1, R.id.seekBar2, R.id.seekBar3, R.id.seekBar4,
            R.id.seekBar5, R.id.seekBar6, R.id.seekBar7, R.id.seekBar8, R.id.seekBar9};
    int[] tvValueIds = {R.id.tv_value, R.id.tv_value1, R.id.tv_value2, R.id.tv_value3, R.id.tv_value4,
            R.id.tv_value5, R.id.tv_value6, R.id.tv_value7, R.id.tv_value8, R.id.tv_value9};
    /**
     * The array is sized from seekBarIds and filled in onCreate; settingDefault reads it and so
     * relies on onCreate having run.
     */
    VerticalSeekBar[] verticalSeekBars = new VerticalSeekBar[seekBarIds.length];
    boolean isFirstIn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingEQCustomBinding activitySettingEQCustomBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting_e_q_custom);
        activitySettingEQCustomBinding.setActivity(this);
        ImmersionBar.with(this).statusBarView(findViewById(R.id.status)).statusBarDarkFont(false).init();
        TextView[] textViews = new TextView[seekBarIds.length];
        for (int i = 0; i < seekBarIds.length; i++) {
            this.verticalSeekBars[i] = findViewById(seekBarIds[i]);
            textViews[i] = findViewById(tvValueIds[i]);
            // The tag holds the slider's own label, so the shared listener can find that label
            // from the slider alone.
            this.verticalSeekBars[i].setTag(textViews[i]);
            this.verticalSeekBars[i].setOnSeekBarChangeListener(seekBarChangeListener);
        }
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
    }

    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            TextView tv = (TextView) seekBar.getTag();
            Rect bounds = seekBar.getThumb().getBounds();
            // The slider is drawn vertically, so the thumb's horizontal bounds become a vertical
            // offset: with width 400, thumb left 100, thumb width 40 and label height 30,
            // topMargin = 400 - 100 - 30 - 40 = 230.
            FrameLayout.LayoutParams tvParams = (FrameLayout.LayoutParams) tv.getLayoutParams();
            //计算TextView的位置
            tvParams.topMargin = seekBar.getWidth() - bounds.left - tv.getHeight() - bounds.width();
            tv.setLayoutParams(tvParams);
            // 12 is the centre: progress 9 gives "-3", 12 gives " 0" and 15 gives "+3".
            tv.setText((12 > progress ? "-" : (12 == progress ? " " : "+")) + Math.abs(12 - progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            TextView tv = (TextView) seekBar.getTag();
            tv.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            TextView tv = (TextView) seekBar.getTag();
            tv.setVisibility(View.INVISIBLE);
            // A change is applied only on release, not on each step of the drag.
            setEQ(false);
        }
    };


    /**
     * Shows an empty-text progress dialog on each call.
     */
    void setEQ(Boolean isApply) {
        showProgressDialog("");
    }

    public void back() {
        finish();
    }

    public void saveAndApply() {
        setEQ(true);
    }

    /**
     * setProgress(12) also runs onProgressChanged, so each label moves and reads " 0"; the dialog
     * is then shown once here and once more inside setEQ(true).
     */
    public void settingDefault() {
        for (int i = 0; i < seekBarIds.length; i++) {
            verticalSeekBars[i].setProgress(12);
        }
        showProgressDialog("");
        setEQ(true);
    }
}
