/*
 * Shows the version screen from a data-binding layout kept in a field, gives the layout this
 * activity for its handlers, and places the status bar over the layout's status view; back
 * finishes the activity.
 */
package com.jalbevex.app.ui.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.ActivityVersionBinding;

public class VersionActivity extends AppCompatActivity {
    ActivityVersionBinding activityVersionBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityVersionBinding  = DataBindingUtil.setContentView(this,R.layout.activity_version);

        activityVersionBinding.setActivity(this);
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status))
                .statusBarDarkFont(false).init();
    }
    public void back(){
        finish();
    }
}
