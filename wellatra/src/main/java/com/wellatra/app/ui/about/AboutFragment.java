/*
 * Shows the about screen through data binding and exposes click handlers that open the help,
 * version, AboutWe and privacy detail activities; setFragment(this) gives the layout access to
 * those handlers.
 */
package com.wellatra.app.ui.about;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.wellatra.app.R;
import com.wellatra.app.databinding.FragmentAboutBinding;
import com.wellatra.app.ui.base.BaseFragment;
import com.wellatra.app.ui.entry.PrivacyDetailActivity;

public class AboutFragment extends BaseFragment {
    FragmentAboutBinding fragmentAboutBinding;

    @Override
    public void onCreateInit(LayoutInflater inflater, ViewGroup container) {
        fragmentAboutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        // BaseFragment inflates nothing because getRootResId returns 0, so root must be set here;
        // BaseFragment returns this view and reuses it on later onCreateView calls.
        root = fragmentAboutBinding.getRoot();
        fragmentAboutBinding.setFragment(this);
        ImmersionBar.with(this)
                .statusBarView(root.findViewById(R.id.status))
                .statusBarDarkFont(true)
                .init();
    }

    public void onClickHelp() {
        startActivity(new Intent(getContext(), HelpActivity.class));
    }

    public void onClickVersion() {
        startActivity(new Intent(getContext(), VersionActivity.class));
    }

    public void onClickAboutWe() {
        startActivity(new Intent(getContext(), AboutWeActivity.class));
    }

    public void onClickPrivacy() {
        startActivity(new Intent(getContext(), PrivacyDetailActivity.class));
    }


    /**
     * 0 tells BaseFragment to skip its own inflation and rely on onCreateInit to set root.
     */
    @Override
    public int getRootResId() {
        return 0;
    }
}
