/*
 * Shows the privacy policy bundled in the app's assets in a WebView with JavaScript on. A
 * WebChromeClient turns the page's JavaScript alerts into native dialogs, and back finishes the
 * screen.
 */
package com.jalbevex.app.ui.entry;

import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.ActivityPrivacyDetailBinding;

import java.util.Locale;

import timber.log.Timber;

public class PrivacyDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyDetailBinding activityPrivacyDetailBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_privacy_detail);
        activityPrivacyDetailBinding.setActivity(this);
        ImmersionBar.with(this).statusBarView(findViewById(R.id.status)).statusBarDarkFont(false).init();
        // Logs the default locale's language code.
        Timber.d("getCountry:%s", Locale.getDefault().getLanguage());
        mWebView = activityPrivacyDetailBinding.privatePolicyWebview;
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 使支持JavaScript
        // Returning true from onJsAlert means the app handles the alert, so result.confirm must be
        // called or the page's script stays blocked.
        mWebView.setWebChromeClient(new WebChromeClient() {// 解决js alert

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                    final JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        PrivacyDetailActivity.this).setTitle("Alert").setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                            int which) {
                                        result.confirm();
                                    }
                                });
                // The dialog cannot be cancelled, so OK is the only way out and confirm always
                // runs.
                builder.setCancelable(false);
                builder.create().show();

                return true;
            }

        });
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        mWebView.loadUrl("file:///android_asset/privacy.htm");//加载本地文件
    }

    public void back() {
        finish();
    }

    /**
     * Assigned in onCreate from the binding.
     */
    protected WebView mWebView;
}
