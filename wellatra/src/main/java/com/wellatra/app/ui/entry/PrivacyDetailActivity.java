/*
 * Shows the privacy policy from an HTML asset bundled with the app in a WebView, choosing the
 * Chinese page when the device language is Chinese and the default page otherwise. Alerts raised
 * by the page's scripts appear as native dialogs that block until OK is tapped, and back() closes
 * the screen.
 */
package com.wellatra.app.ui.entry;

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
import com.wellatra.app.R;
import com.wellatra.app.databinding.ActivityPrivacyDetailBinding;

import java.util.Locale;

import timber.log.Timber;

public class PrivacyDetailActivity extends AppCompatActivity {

    /**
     * Assigned from the binding in onCreate, so it is null before then.
     */
    protected WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyDetailBinding activityPrivacyDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_detail);
        // Binding the activity lets the layout call back().
        activityPrivacyDetailBinding.setActivity(this);
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status))
                .statusBarDarkFont(true)
                .init();
        // This is the language code, not the country, so every Chinese locale, whatever its
        // region, gets the CN page.
        String localLanguage = Locale.getDefault().getLanguage();
        Timber.d("getCountry:%s", localLanguage);
        String privacyVersionUrl;
        // For example, fr_FR gives "fr" and loads privacypolicy.html, while zh_TW gives "zh" and
        // loads the CN page.
        if(localLanguage.equalsIgnoreCase("zh")){
            privacyVersionUrl = "file:///android_asset/privacypolicy_CN.html";
        }else {
            privacyVersionUrl = "file:///android_asset/privacypolicy.html";
        }

        mWebView = activityPrivacyDetailBinding.privatePolicyWebview;
        WebSettings webSettings = mWebView.getSettings();
        // Script alerts on the asset pages go through onJsAlert below.
        webSettings.setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b = new AlertDialog.Builder(PrivacyDetailActivity.this);
                b.setTitle("Alert");
                b.setMessage(message);
                b.setPositiveButton(android.R.string.ok, new AlertDialog.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                });

                // With no cancel path, OK is the only way out, which always confirms the result.
                b.setCancelable(false);
                b.create().show();
                return true;
            }
        });
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The URL is loaded only after the settings and the chrome client are in place, so scripts
        // that run while the page first loads already have them.
        mWebView.loadUrl(privacyVersionUrl);
    }

    /**
     * Called from the layout through the data binding.
     */
    public void back(){
        finish();
    }

}
