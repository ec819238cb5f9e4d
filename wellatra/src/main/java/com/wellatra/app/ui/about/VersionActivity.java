/*
 * Shows the activity_version layout through data binding and passes itself to the binding so
 * back() can close it. It also sets up ImmersionBar with the R.id.status view and dark status bar
 * text.
 */
package com.wellatra.app.ui.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.wellatra.app.R;
import com.wellatra.app.databinding.ActivityVersionBinding;

public class VersionActivity extends AppCompatActivity {
    ActivityVersionBinding activityVersionBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityVersionBinding = DataBindingUtil.setContentView(this, R.layout.activity_version);
        activityVersionBinding.setActivity(this);
        // Must follow setContentView, since R.id.status is looked up in the inflated layout.
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status))
                .statusBarDarkFont(true)
                .init();
    }

    public void back() {
        finish();
    }
}
