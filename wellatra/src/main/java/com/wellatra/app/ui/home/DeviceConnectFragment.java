/*
 * Shows the last connected BLE device and reconnects to it. On each resume it reads the device
 * stored as JSON under SP_LAST_CONNECTED_BLE, puts its name and time into the observable fields
 * the layout reads, and calls connect 500 ms later. connect then hands the device to
 * MainActivity.connect.
 */
package com.wellatra.app.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.wellatra.app.MainActivity;
import com.wellatra.app.R;
import com.wellatra.app.databinding.DeviceConnectFragmentBinding;
import com.wellatra.app.ui.base.BaseFragment;
import com.wellatra.app.ui.entitiy.BleDevice;
import com.wellatra.app.ui.utils.SPUtils;

import timber.log.Timber;

/**
 * A simple {@link Fragment} subclass.
 */
public class DeviceConnectFragment extends BaseFragment {

    DeviceConnectFragmentBinding deviceConnectFragmentBinding;

    public ObservableField<String> deviceNameField =  new ObservableField<>("");
    public ObservableField<String> lastConnectedTime =  new ObservableField<>("");
    BleDevice bleDevice;
    HomeFragment homeFragment;


    public DeviceConnectFragment() {
        // Required empty public constructor
    }

    public void setHomeFragment(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }


    @Override
    public int getRootResId() {
        // The layout is inflated through data binding in onCreateInit, not from a resource id
        // here.
        return 0;
    }

    @Override
    public void onCreateInit(LayoutInflater inflater, ViewGroup container) {
        deviceConnectFragmentBinding =  DataBindingUtil.inflate(inflater, R.layout.device_connect_fragment, container, false);
        // Assigns the inherited root field the binding's inflated view.
        root = deviceConnectFragmentBinding.getRoot();
        // Lets layout expressions reach this fragment's public fields and connect.
        deviceConnectFragmentBinding.setFragment(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        // An empty stored string yields null, so with no saved device nothing is shown or
        // reconnected.
        bleDevice = BleDevice.toJsonObject(SPUtils.getInstance().getString("SP_LAST_CONNECTED_BLE"));
        if(bleDevice!=null){
            lastConnectedTime.set(bleDevice.lastConnectedTime);
            deviceNameField.set(bleDevice.name);
            // Runs on every resume, so returning to this fragment tries the connection again.
            new Handler().postDelayed(this::connect,500);
        }
        super.onResume();
    }



    public void connect(){
        // getActivity is null if the fragment was detached during the delay; the cast assumes the
        // host is MainActivity.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity!=null){
            if(bleDevice!=null){
                mainActivity.connect(bleDevice);
            }else {
                // Reached only when connect runs with no stored device, such as a call that does
                // not come from onResume.
                Timber.e("SP_LAST_CONNECTED_BLE is NULL !!!");
            }
        }
    }
}
