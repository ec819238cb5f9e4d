/*
 * Consent screen shown on first launch. The layout binding calls agree and disagree. agree
 * continues only when the checkbox is ticked, storing SP_FIRST_BOOT as false so later launches
 * skip this screen; otherwise it shakes the checkbox. setTvHtmlClick renders the HTML tip text and
 * swaps its links for clickable spans that open PrivacyDetailActivity.
 */
package com.wellatra.app.ui.entry;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.wellatra.app.MainActivity;
import com.wellatra.app.R;
import com.wellatra.app.databinding.ActivityEntryPrivacyBinding;
import com.wellatra.app.ui.utils.SPUtils;

public class EntryPrivacyActivity extends AppCompatActivity {

    ActivityEntryPrivacyBinding activityEntryPrivacyBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityEntryPrivacyBinding = DataBindingUtil.setContentView(this, R.layout.activity_entry_privacy);
        activityEntryPrivacyBinding.setActivity(this);
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status))
                .statusBarDarkFont(true)
                .init();
        setTvHtmlClick();
    }


    /**
     * Needs the tick; an unticked box leaves the user here with only a shake as feedback.
     */
    public void agree() {
        if (activityEntryPrivacyBinding.ckAgree.isChecked()) {
            // Stored before leaving, so EntryActivity goes straight to MainActivity on every later
            // launch.
            SPUtils.getInstance().put("SP_FIRST_BOOT", false);
            startActivity(new Intent(EntryPrivacyActivity.this, MainActivity.class));
            // Finishing keeps Back in MainActivity from returning to the consent screen.
            finish();
        } else {
            startShakeAnimation(activityEntryPrivacyBinding.ckAgree);
        }
    }

    private void startShakeAnimation(View v) {

        // 动画的时长，单位：毫秒
        final int DURATION = 1000;
        // 动画次数
        int COUNT = 3;
        // CycleInterpolator follows a sine curve, so each 1000 ms run swings the view out and back
        // three times, between -30 and 30 degrees.
        CycleInterpolator interpolator = new CycleInterpolator(COUNT);
        // 以自身中心为轴来回旋转
        Animation mAnimation = new RotateAnimation(0, 30, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setStartOffset(100);
        mAnimation.setDuration(DURATION);
        // A repeat count of 3 means four runs in all: the first plus three repeats.
        mAnimation.setRepeatCount(COUNT);
        mAnimation.setInterpolator(interpolator);
        v.startAnimation(mAnimation);
    }

    public void disagree() {
        // The flag stays true, so the next launch shows this screen again.
        EntryPrivacyActivity.this.finish();
    }

    private void setTvHtmlClick() {
        final TextView textView = findViewById(R.id.tv_html);
        String htmlString = getString(R.string.welcome_agree_tips);
        // Each anchor in the HTML string becomes a URLSpan that holds its href.
        Spanned spanned = Html.fromHtml(htmlString);
        textView.setText(spanned);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        // Guards the cast, since only a Spannable can report where its spans lie.
        if (text instanceof Spannable) {
            Spannable sp = (Spannable) textView.getText();
            // The links are collected before the copy is cleared, and their positions are read
            // from sp, so they stay valid after clearSpans.
            URLSpan[] urls = sp.getSpans(0, sp.toString().length(), URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // Dropping the URLSpans stops the default link handling from trying to open the
            // relative hrefs; other HTML styling is also dropped from the copy.
            style.clearSpans();// should clear old spans
            for (URLSpan url : urls) {
                ClickableSpan clickableSpan = new ClickableSpan() {

                    @Override
                    public void onClick(View view) {
                        // Only these two hrefs open the detail screen; any other link stays
                        // clickable but does nothing.
                        if ("/link/click1".equals(url.getURL()) || "/link/click2".equals(url.getURL())) {
                            startActivity(new Intent(EntryPrivacyActivity.this, PrivacyDetailActivity.class));
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Keeps the default link colour and underline.
                        super.updateDrawState(ds);
                    }
                };
                // Each new span covers exactly the text range of the link it replaces.
                style.setSpan(clickableSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        }
    }
}
