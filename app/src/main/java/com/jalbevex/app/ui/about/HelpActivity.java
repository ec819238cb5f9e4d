/*
 * Shows the help screen from a data-binding layout, hands itself to the layout so bound controls
 * can call back, and places the status bar over the layout's status view; back closes it.
 */
package com.jalbevex.app.ui.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.ActivityHelpBinding;

public class HelpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelpBinding activityHelpBinding  = DataBindingUtil.setContentView(this,R.layout.activity_help);
        activityHelpBinding.setActivity(this);
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status))
                .statusBarDarkFont(false).init();
    }

    public void back(){
        finish();
    }
}
