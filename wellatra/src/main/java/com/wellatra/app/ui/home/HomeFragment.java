/*
 * The home tab hosts three child screens, swapping them in one container as the currentFragment
 * LiveData changes. Its observer sets two ObservableBooleans the layout binds to: a white
 * background everywhere but the device-info screen, and a back control everywhere but device
 * selection. It also starts or stops device-info polling and replaces the child with slide
 * animations. The first screen depends on whether SPUtils holds a last connected device that
 * BleDevice can parse. setConnected and disconnectAndBack move between screens later on.
 */
package com.wellatra.app.ui.home;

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
import com.wellatra.app.MainActivity;
import com.wellatra.app.R;
import com.wellatra.app.databinding.FragmentHomeBinding;
import com.wellatra.app.ui.base.BaseFragment;
import com.wellatra.app.ui.entitiy.BleDevice;
import com.wellatra.app.ui.utils.SPUtils;

import timber.log.Timber;

public class HomeFragment extends BaseFragment {
    FragmentHomeBinding fragmentHomeBinding;
    /**
     * Each child is created once and reused; replace destroys and rebuilds a child's view on every
     * swap, while the same instance is kept.
     */
    public DeviceSelectFragment deviceSelectFragment = new DeviceSelectFragment();
    public DeviceConnectFragment deviceConnectFragment = new DeviceConnectFragment();

    public DeviceInfoFragment deviceInfoFragment = new DeviceInfoFragment();
    /**
     * Every setValue runs the observer, including a repeat of the current value, which replaces
     * the child again.
     */
    public MutableLiveData<Fragment> currentFragment = new MutableLiveData<>();

    public ObservableBoolean isWhiteBg = new ObservableBoolean(true);
    public ObservableBoolean isShowBack = new ObservableBoolean(false);

    private MainActivity mActivity;

    @Override
    public void onCreateInit(LayoutInflater inflater, ViewGroup container) {
        mActivity = (MainActivity) getActivity();
        fragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        root = fragmentHomeBinding.getRoot();
        // Uses the status view inside the layout as the status-bar spacer and switches the
        // status-bar icons to a dark color.
        ImmersionBar.with(HomeFragment.this)
                .statusBarView(root.findViewById(R.id.status))
                .statusBarDarkFont(true).init();
        fragmentHomeBinding.setFragment(this);
        // observeForever is not tied to a lifecycle owner, so it fires for every setValue whatever
        // state this fragment is in.
        currentFragment.observeForever(fragment -> {
            isWhiteBg.set(!fragment.equals(deviceInfoFragment));
            isShowBack.set(!fragment.equals(deviceSelectFragment));
            // Any screen other than device info stops polling; before DeviceInfoFragment's
            // onCreateInit, its isCreated flag makes these calls no-ops.
            if (fragment.equals(deviceInfoFragment)) {
                deviceInfoFragment.refreshData(true);
            } else {
                deviceInfoFragment.refreshData(false);
            }
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out);
            // All three children share one tag. commitAllowingStateLoss lets a swap after the
            // state is saved go through instead of throwing.
            transaction.replace(R.id.ll_container, fragment, "HomeFragment");
            transaction.commitAllowingStateLoss();
        });
        deviceSelectFragment.setHomeFragment(this);
        deviceConnectFragment.setHomeFragment(this);

        // A saved record that toJsonObject turns into an object leads to the reconnect screen; a
        // null result leads to device selection.
        if (BleDevice.toJsonObject(SPUtils.getInstance().getString("SP_LAST_CONNECTED_BLE")) == null) {
            currentFragment.setValue(deviceSelectFragment);
        } else {
            currentFragment.setValue(deviceConnectFragment);
        }
    }

    @Override
    public int getRootResId() {
        return 0;
    }

    /**
     * LiveData.setValue must run on the main thread, so the switch is posted through the root
     * view, which lets callers use any thread.
     */
    public void setConnected(boolean isConnected) {
        if (isConnected) {
            root.post(() -> currentFragment.setValue(deviceInfoFragment));
        } else {
            root.post(() -> {
                if (BleDevice.toJsonObject(SPUtils.getInstance().getString("SP_LAST_CONNECTED_BLE")) == null) {
                    currentFragment.setValue(deviceSelectFragment);
                } else {
                    currentFragment.setValue(deviceConnectFragment);
                }
            });
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.d("onHiddenChanged %s", hidden);
        // currentFragment holds a value from onCreateInit on, and polling follows this fragment's
        // visibility only while device info is the current child.
        if (currentFragment.getValue().equals(deviceInfoFragment)) {
            deviceInfoFragment.refreshData(!hidden);
        }
    }

    @Override
    public void onResume() {
        Timber.d("onResume ");

        super.onResume();
    }

    /**
     * Overwrites the saved device first. When connected, it flags the exit on the activity and
     * asks the Bluetooth service to drop the target address, leaving the screen change to the
     * disconnect handling. Otherwise it goes straight to device selection.
     */
    public void disconnectAndBack() {
        SPUtils.getInstance().put("SP_LAST_CONNECTED_BLE", "");

        if (mActivity.checkConnected()) {
            mActivity.setExitConnect(true);
            mActivity.getBluetoothService().disconnect(mActivity.targetAddress);
        } else {
            currentFragment.setValue(deviceSelectFragment);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
