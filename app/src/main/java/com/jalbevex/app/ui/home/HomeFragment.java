/*
 * Shows one of two child screens, device selection or device info, in a container and switches
 * between them by setting currentFragment. The observer added in onCreateInit reacts to each new
 * value. It updates the two flags read by the layout binding, turns info refreshing on or off, and
 * swaps the container's child with a slide animation. The first screen depends on the value stored
 * under SP_LAST_CONNECTED_BLE, and setConnected moves between screens afterwards.
 */
package com.jalbevex.app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.MainActivity;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.FragmentHomeBinding;
import com.jalbevex.app.ui.base.BaseFragment;
import com.jalbevex.app.ui.entitiy.BleDevice;
import com.jalbevex.app.ui.utils.SPUtils;

import timber.log.Timber;

public class HomeFragment extends BaseFragment {
    public DeviceSelectFragment deviceSelectFragment = new DeviceSelectFragment();
    public DeviceInfoFragment deviceInfoFragment = new DeviceInfoFragment();
    public MutableLiveData<Fragment> currentFragment = new MutableLiveData<>();
    private MainActivity mActivity;
    FragmentHomeBinding fragmentHomeBinding;
    public ObservableBoolean isWhiteBg = new ObservableBoolean(true);
    public ObservableBoolean isShowBack = new ObservableBoolean(false);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onCreateInit(LayoutInflater inflater, ViewGroup container) {
        mActivity = (MainActivity) getActivity();
         fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        root = fragmentHomeBinding.getRoot();
        ImmersionBar.with(this)
                .statusBarView(root.findViewById(R.id.status))
                .statusBarDarkFont(false)
                .init();
        fragmentHomeBinding.setFragment(HomeFragment.this);
        currentFragment.observeForever(fragment -> {
            // For example, when deviceInfoFragment is set, isWhiteBg becomes false and isShowBack
            // true; when deviceSelectFragment is set, isWhiteBg is true and isShowBack false.
            isWhiteBg.set(!fragment.equals(deviceInfoFragment));
            isShowBack.set(!fragment.equals(deviceSelectFragment));
            if (fragment.equals(deviceInfoFragment))
                deviceInfoFragment.refreshData(true);
            else
                deviceInfoFragment.refreshData(false);
            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_right_in,R.anim.slide_left_out,R.anim.slide_left_in,R.anim.slide_right_out);
            transaction.replace(R.id.ll_container, fragment, "HomeFragment");
            // commitAllowingStateLoss lets the replace run even after instance state has been
            // saved, at the cost of the change being dropped if that state is later restored.
            transaction.commitAllowingStateLoss();
        });
        deviceSelectFragment.setHomeFragment(this);
        // An initial screen is set only when the stored device yields no JSON object; otherwise
        // the container stays empty until setConnected supplies one.
        if (BleDevice.toJsonObject(SPUtils.getInstance().getString("SP_LAST_CONNECTED_BLE"))==null) {
            currentFragment.setValue(deviceSelectFragment);
        }
    }

    public void setConnected(boolean connected) {
        if (connected) {
            // Posting to root runs setValue on the UI thread, which MutableLiveData.setValue
            // requires, so this can be called from a connection callback thread.
            root.post(() -> currentFragment.setValue(deviceInfoFragment));
        } else {
            root.post(() -> {
                // The screen drops back to selection only if the stored device is gone, which
                // disconnectAndBack arranges by blanking it; otherwise the info screen stays
                // shown.
                if (BleDevice.toJsonObject(SPUtils.getInstance().getString("SP_LAST_CONNECTED_BLE"))==null)
                currentFragment.setValue(deviceSelectFragment);
            });

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.d("onHiddenChanged %s", hidden);
        // Visibility is forwarded only while the info screen is current, pausing its refresh when
        // this fragment is hidden.
        if(deviceInfoFragment.equals(currentFragment.getValue())) {
            deviceInfoFragment.refreshData(!hidden);
        }
    }

    @Override
    public void onResume() {
        Timber.d("onResume ");
        super.onResume();
    }

    @Override
    public int getRootResId() {
        return 0;
    }

    public void disconnectAndBack() {
        SPUtils.getInstance().put("SP_LAST_CONNECTED_BLE", "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


}
