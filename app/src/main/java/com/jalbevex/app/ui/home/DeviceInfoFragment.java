/*
 * Keeps the battery icons for the two earpieces and the case in observable drawable ids, which are
 * handed to the layout through setFragment. A repeating task on uiHandler runs every two seconds
 * while the fragment is shown. onResume, un-hiding and refreshData(true) start it; onPause, hiding
 * and refreshData(false) stop it. showHeadSetBattery turns a battery figure into one of six icon
 * levels and passes it to showBattery, which updates one side only, and only while connected.
 */
package com.jalbevex.app.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.jalbevex.app.MainActivity;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.DeviceInfoFragmentBinding;
import com.jalbevex.app.ui.base.BaseFragment;

import timber.log.Timber;

public class DeviceInfoFragment extends BaseFragment {
    private final String TAG = DeviceInfoFragment.class.getSimpleName();
    public MainActivity mActivity;
    public ObservableInt rightDrawableId = new ObservableInt(R.drawable.headset_battery_right_0);
    public ObservableInt leftDrawableId = new ObservableInt(R.drawable.headset_battery_left_0);
    public ObservableInt boxDrawableId = new ObservableInt(R.drawable.box_battery_4);
    int[] boxBatteryIds = {R.drawable.box_battery_0, R.drawable.box_battery_1, R.drawable.box_battery_2, R.drawable.box_battery_3, R.drawable.box_battery_4};
    boolean isRightAgent = true;
    /**
     * This is set in onCreateInit so that refreshData ignores calls that arrive before the view
     * exists.
     */
    boolean isCreated = false;
    Handler uiHandler;

    @Override
    public int getRootResId() {
        return 0;
    }

    @Override
    public void onCreateInit(LayoutInflater inflater, ViewGroup container) {
        mActivity = (MainActivity) getActivity();
        DeviceInfoFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.device_info_fragment, container, false);

        root = binding.getRoot();
        binding.setFragment(this);
        Timber.d("onCreateInit ");
        isCreated = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Timber.d("onActivityCreated ");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Timber.d("onHiddenChanged " + hidden);
        if (hidden) {
            stopGetDeviceInfoStatus();
        } else {
            startGetDeviceInfoStatus();
        }
    }

    @Override
    public void onResume() {
        Timber.d("onResume ");
        startGetDeviceInfoStatus();
        super.onResume();
    }

    @Override
    public void onStart() {
        Timber.d("onStart ");
        super.onStart();
    }

    void startGetDeviceInfoStatus() {
        // The handler is created on the first start. Handler() with no argument binds to the
        // looper of the thread that first starts polling.
        if (uiHandler == null) {
            uiHandler = new Handler();
        } else {
            // Removing any pending run before posting keeps a single chain going. Without it, each
            // extra start would add another self-rescheduling chain and multiply the rate.
            uiHandler.removeCallbacks(getDeviceInfoRunnable);
        }
        uiHandler.post(getDeviceInfoRunnable);
    }

    void stopGetDeviceInfoStatus() {
        if (uiHandler != null) {
            // The null check covers a pause or hide that happens before polling was ever started.
            uiHandler.removeCallbacks(getDeviceInfoRunnable);
        }
    }

    public void refreshData(boolean resume) {
        if (isCreated) {
            Timber.d("refreshData ");
            if (resume) {
                startGetDeviceInfoStatus();
            } else {
                stopGetDeviceInfoStatus();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Timber.d("setUserVisibleHint : %s", isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        Timber.d("onPause ");
        stopGetDeviceInfoStatus();
        super.onPause();
    }

    // Reschedules itself every 2 seconds while polling is active
    Runnable getDeviceInfoRunnable = new Runnable() {
        @Override
        public void run() {
            uiHandler.postDelayed(this, 2000);
        }
    };

    void showBattery(int rightBatteryResourceId, int leftBatteryResourceId, boolean isConnected, boolean isRight) {
        // Nothing changes while disconnected. isRight picks which of the two ids is used, so the
        // other side's icon keeps its current drawable.
        if (isConnected) {
            if (isRight) {
                rightDrawableId.set(rightBatteryResourceId);
            } else {
                leftDrawableId.set(leftBatteryResourceId);
            }
        }
    }

    void showHeadSetBattery(int headSetBattery, boolean isConnected, boolean isRight) {
        // Zero maps to the empty icon; other values pick a level by integer division by 20. For
        // example, 45 / 20 = 2 gives level 3, and 1 to 19 give level 1. Values 80 to 119 share
        // level 5, while 120 and above, or -20 and below, match no case and leave the icon as it
        // is.
        if (headSetBattery == 0) {
            showBattery(R.drawable.headset_battery_right_0, R.drawable.headset_battery_left_0, isConnected, isRight);
        } else {
            switch (headSetBattery / 20) {
                case 0:
                    showBattery(R.drawable.headset_battery_right_1, R.drawable.headset_battery_left_1, isConnected, isRight);
                    break;
                case 1:
                    showBattery(R.drawable.headset_battery_right_2, R.drawable.headset_battery_left_2, isConnected, isRight);
                    break;
                case 2:
                    showBattery(R.drawable.headset_battery_right_3, R.drawable.headset_battery_left_3, isConnected, isRight);
                    break;
                case 3:
                    showBattery(R.drawable.headset_battery_right_4, R.drawable.headset_battery_left_4, isConnected, isRight);
                    break;
                case 4:
                case 5:
                    showBattery(R.drawable.headset_battery_right_5, R.drawable.headset_battery_left_5, isConnected, isRight);
                    break;
            }
        }
    }

    public void checkBoxBattery() {
    }
}
