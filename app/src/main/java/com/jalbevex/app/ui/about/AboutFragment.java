/*
 * Shows the About screen from a data-binding layout and opens the help, version, about-us and
 * privacy screens from click handlers the layout reaches through setFragment. Because getRootResId
 * returns 0, BaseFragment skips its own inflation and relies on onCreateInit to fill root.
 */
package com.jalbevex.app.ui.about;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.FragmentAboutBinding;
import com.jalbevex.app.ui.base.BaseFragment;
import com.jalbevex.app.ui.entry.PrivacyDetailActivity;

public class AboutFragment extends BaseFragment{

    FragmentAboutBinding fragmentAboutBinding;

    @Override
    public int getRootResId() {
        return 0;
    }

    @Override
    public void onCreateInit(LayoutInflater inflater, ViewGroup container) {
        fragmentAboutBinding  = DataBindingUtil.inflate(inflater,R.layout.fragment_about,container,false);
        // root must be set here, since BaseFragment.onCreateView returns it as the fragment's view
        // and keeps it for later recreations.
        root =  fragmentAboutBinding.getRoot();
        fragmentAboutBinding.setFragment(this);
        // Must follow inflation, as the status bar setup uses the status view found in root.
        ImmersionBar.with(this)
                .statusBarView(root.findViewById(R.id.status))
                .statusBarDarkFont(false).init();
    }

    public void onClickHelp(){
        startActivity(new Intent(getContext(),HelpActivity.class));
    }
    public void onClickVersion(){
        startActivity(new Intent(getContext(),VersionActivity.class));
    }
    public void onClickAboutWe(){
        startActivity(new Intent(getContext(),AboutWeActivity.class));
    }
    public void onClickPrivacy(){
        startActivity(new Intent(getContext(), PrivacyDetailActivity.class));
    }

}
