/*
 * Privacy consent screen. HTML tip text is shown, and each of its links is replaced with a
 * clickable span; two link paths open PrivacyDetailActivity. Agree works only when the checkbox is
 * ticked. It then stores SP_FIRST_BOOT as false and opens DeviceSearchActivity. When the box is
 * not ticked, agree shakes the checkbox instead. Disagree only finishes this screen.
 */
package com.jalbevex.app.ui.entry;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.ActivityEntryPrivacyBinding;
import com.jalbevex.app.ui.device.DeviceSearchActivity;
import com.jalbevex.app.ui.utils.SPUtils;

public class EntryPrivacyActivity extends AppCompatActivity {
    ActivityEntryPrivacyBinding activityEntryPrivacyBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityEntryPrivacyBinding = DataBindingUtil.setContentView(this, R.layout.activity_entry_privacy);
        activityEntryPrivacyBinding.setActivity(this);
        ImmersionBar.with(this).statusBarView(findViewById(
                R.id.status)).statusBarDarkFont(false).init();
        setTvHtmlClick();
    }

    public void agree() {
        if (activityEntryPrivacyBinding.ckAgree.isChecked()) {
            // Storing false makes EntryActivity skip this screen on later starts.
            SPUtils.getInstance().put("SP_FIRST_BOOT", false);
            Intent intent = new Intent(EntryPrivacyActivity.this, DeviceSearchActivity.class);
            startActivity(intent);
            finish();
        } else {
            startShakeAnimation(activityEntryPrivacyBinding.ckAgree);
        }
    }

    private void startShakeAnimation(View view) {

        // CycleInterpolator(3) maps each run to three sine cycles, so the 30 degree rotation
        // swings between -30 and +30 degrees around the view's centre.
        CycleInterpolator cycleInterpolator = new CycleInterpolator(3f);
        RotateAnimation animation = new RotateAnimation(0, 30
                , Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);

        // Starts after 100 ms and lasts 1000 ms per run; a repeat count of 3 gives four runs in
        // all.
        animation.setStartOffset(100);
        animation.setDuration(1000);
        animation.setRepeatCount(3);
        animation.setInterpolator(cycleInterpolator);
        view.startAnimation(animation);
    }

    public void disagree() {
        finish();
    }

    private void setTvHtmlClick() {
        TextView mTextView = this.findViewById(R.id.tv_html);
        mTextView.setText(Html.fromHtml(getString(R.string.welcome_agree_tips)));
        mTextView.setMovementMethod(LinkMovementMethod.getInstance());

        CharSequence text = mTextView.getText();
        // If the text is not Spannable, the links are left as Html.fromHtml produced them.
        if (text instanceof Spannable) {

            Spannable sp = (Spannable) mTextView.getText();
            // Link spans and their positions are read from the original text, because the copy
            // below is stripped of all spans.
            URLSpan[] urls = sp.getSpans(0, sp.toString().length(), URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);

            // clearSpans removes every span from the copy, styling included, so only the clickable
            // spans added below remain.
            style.clearSpans();
            for (final URLSpan url : urls) {
                style.setSpan(new ClickableSpan() {
                    // Only "/link/click1" and "/link/click2" open the detail screen; clicks on any
                    // other link do nothing.
                    @Override
                    public void onClick(View view) {
                        //在这里增加链接的跳转(通过url)
                        if (("/link/click1").equals(url.getURL()) || "/link/click2".equals(url.getURL())) {
                            Intent intent = new Intent(EntryPrivacyActivity.this, PrivacyDetailActivity.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The default ClickableSpan drawing keeps the link colour and underline.
                        super.updateDrawState(ds);
                    }
                }, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mTextView.setText(style);
        }
    }
}
