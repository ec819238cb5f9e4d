/*
 * Shows the about-us screen with the app version in an observable string the bound layout reads.
 * onCreate binds the layout, hands itself to it, fills versionName, then sets up the status bar;
 * back closes the screen.
 */
package com.jalbevex.app.ui.about;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.ActivityAboutWeBinding;

public class AboutWeActivity extends AppCompatActivity {
    ActivityAboutWeBinding activityAboutWeBinding;

    /**
     * Starts empty so the binding has a value before onCreate sets the version.
     */
    public ObservableField<String> versionName = new ObservableField<>("");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityAboutWeBinding  = DataBindingUtil.setContentView(this,R.layout.activity_about_we);
        activityAboutWeBinding.setActivity(this);
        versionName.set(getVersionName(this));
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status))
                .statusBarDarkFont(false).init();
    }

    /**
     * Reads versionName of this app's own package; if the lookup throws NameNotFoundException the
     * empty default is kept, so the result is just "v". For version 1.2.0 it returns v1.2.0.
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String version = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(),0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "v" + version;
    }

    public void back(){
        finish();
    }
}
