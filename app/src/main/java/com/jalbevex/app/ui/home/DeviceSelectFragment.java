/*
 * Starts the device search. select0 checks the coarse location permission and either asks for it
 * or opens a SearchDialog, and the permission callback opens the same dialog once the permission
 * is granted.
 */
package com.jalbevex.app.ui.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jalbevex.app.R;
import com.jalbevex.app.databinding.FragmentDeviceSelectBinding;
import com.jalbevex.app.ui.base.BaseFragment;

public class DeviceSelectFragment extends BaseFragment {
    private final static int REQUEST_PERMISSION_REQ_CODE = 1;

    FragmentDeviceSelectBinding deviceSelectBinding;
    HomeFragment homeFragment;

    @Override
    public int getRootResId() {
        return 0;
    }

    @Override
    public void onCreateInit(LayoutInflater inflater, ViewGroup container) {
        deviceSelectBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_select, container, false);
        root = deviceSelectBinding.getRoot();
        deviceSelectBinding.setFragment(this);

    }

    public void setHomeFragment(HomeFragment fragment) {
        this.homeFragment = fragment;
    }

    public void select0() {
        // getContext must be non-null here, so select0 can only be used while the fragment is
        // attached.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Calling the fragment's own requestPermissions delivers the answer to this fragment's
            // onRequestPermissionsResult below, rather than to the activity.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION_REQ_CODE);

        } else {
            SearchDialog dialog = new SearchDialog();
            // The dialog is attached through the child fragment manager under the tag
            // "SearchDialog", so it belongs to this fragment.
            dialog.show(getChildFragmentManager(), "SearchDialog");
        }
    }

    public void select1() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This re-checks the live permission instead of reading requestCode or grantResults. While
        // the permission stays denied, the dialog stays closed until select0 asks again.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            SearchDialog dialog = new SearchDialog();
            dialog.show(getChildFragmentManager(), "SearchDialog");
        }
    }
}
