/*
 * The first step of the home flow, where the user picks a device. select0 opens SearchDialog as a
 * child dialog once coarse location permission is granted. When the permission is missing it
 * requests it first, and the permission result opens the dialog if it was granted. HomeFragment
 * supplies its own reference through setHomeFragment right after creating this fragment.
 */
package com.wellatra.app.ui.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.wellatra.app.R;
import com.wellatra.app.databinding.FragmentDeviceSelectBinding;
import com.wellatra.app.ui.base.BaseFragment;

public class DeviceSelectFragment extends BaseFragment {
    FragmentDeviceSelectBinding deviceSelectBinding;

    /**
     * Set by HomeFragment in its onCreateInit, before this fragment is first shown.
     */
    HomeFragment homeFragment;

    @Override
    public void onCreateInit(LayoutInflater inflater, ViewGroup container) {
        deviceSelectBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_select, container, false);
        root = deviceSelectBinding.getRoot();
        deviceSelectBinding.setFragment(this);

    }

    public void setHomeFragment(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public int getRootResId() {
        return 0;
    }

    private static final int REQUEST_PERMISSION_REQ_CODE = 1;

    /**
     * Checks the permission on every tap, so a permission revoked in settings is requested again
     * before any search starts.
     */
    public void select0() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            //如果没有定位权限，就去申请定位权限
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION_REQ_CODE);
        } else {
            //如果有定位权限，就弹出搜索Dialog
            new SearchDialog().show(getChildFragmentManager(), "SearchDialog");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // requestCode and grantResults are ignored, and the permission is checked again instead. A
        // denial is not asked again here, as a refusal for good would answer at once and loop; a
        // new tap on the card asks again.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            //如果有定位权限，就弹出搜索Dialog
            new SearchDialog().show(getChildFragmentManager(), "SearchDialog");
        }
    }

    public void select1() {
    }
}
