/*
 * Shows a dialog that lists Bluetooth devices and hands the one the user taps to the hosting
 * MainActivity. Opening the dialog, or pressing the search button, refills the shared
 * bluetoothDevices list from the adapter's bonded devices. The ScanCallback can also append named
 * devices that are not yet listed. Every change to that list is followed by notifyDataSetChanged,
 * so the RecyclerView mirrors it. A tapped row is passed to MainActivity.connect as a BleDevice,
 * and the dialog then closes; onDestroyView stops the search button's animation.
 */
package com.wellatra.app.ui.home;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airoha.liblinker.constant.UuidTable;
import com.wellatra.app.MainActivity;
import com.wellatra.app.R;
import com.wellatra.app.databinding.ItemBluetoothBinding;
import com.wellatra.app.ui.entitiy.BleDevice;
import com.wellatra.app.view.AbstractCustomDialogFragment;
import com.wellatra.app.view.ItemClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class SearchDialog extends AbstractCustomDialogFragment {
    private View mView;
    static final boolean IS_SPP = true;

    ImageButton btnSearch;
    RecyclerView recyclerView;

    BluetoothLeScanner bluetoothLeScanner;
    /**
     * Set true while scanLeDevice refills the list and reset when it finishes; the search button
     * checks it so a refill is not started while one is running.
     */
    private boolean mScanning;
    /**
     * Created lazily in scanLeDevice with the no-argument constructor, so it binds to the looper
     * of the first calling thread, here the UI thread.
     */
    Handler mHandler;
    StopRunnable stopRunnable;
    ItemAdapter itemAdapter;
    /**
     * Backing list for ItemAdapter. Each writer runs on the UI thread (button click, scanLeDevice,
     * and the scan callback via runOnUiThread), so the list and the adapter stay in step.
     */
    List<BluetoothDevice> bluetoothDevices;

    @Override
    public View onCreateDialogView() {
        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_search, null);
        btnSearch = mView.findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(v -> {
            // Cleared before the refill so the list empties even when Bluetooth is off, because
            // scanLeDevice only repopulates when the adapter is enabled.
            bluetoothDevices.clear();
            itemAdapter.notifyDataSetChanged();
            if (!mScanning) {
                scanLeDevice(true);
            }
        });
        // The list and adapter must exist before scanLeDevice(true) runs below; the button lambda
        // above only reads them at click time, so its earlier placement is fine.
        bluetoothDevices = new ArrayList<>();
        itemAdapter = new ItemAdapter((v, item) -> {
            if (item != null) {
                // ItemHolder.bind puts a BleDevice into the binding, so the clicked item is
                // expected to be that type.
                BleDevice bleDevice = (BleDevice)item;
                // 连接BLE
                MainActivity ac = (MainActivity)getActivity();
                // getActivity() is null once the fragment is detached; the dialog then stays open
                // and nothing connects.
                if (ac != null) {
                    ac.connect(bleDevice);
                    dismiss();
                }
            }
        });
        recyclerView = mView.findViewById(R.id.rv_devices);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(itemAdapter);

        // Fills the list as soon as the dialog opens, without waiting for a button press.
        scanLeDevice(true);
        return mView;
    }

    /**
     * Builds a one-element filter list that keeps only advertisements carrying the given service
     * UUID.
     */
    private List<ScanFilter> scanFilters() {
        ScanFilter filter = new ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString("0000180F-0000-1000-8000-00805F9B34FB"))
                .build();
        List<ScanFilter> filters = new ArrayList<>(1);
        filters.add(filter);
        return filters;
    }

    private void startAnim() {
        // Spins the button about its own centre from 0 to 359 degrees. With a 1000 ms duration and
        // 1000 repeats it runs 1001 times, about 16.7 minutes, unless stopAnim clears it first.
        // Each turn speeds up under the accelerate interpolator, and fillAfter keeps the final
        // angle.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(1000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new AccelerateInterpolator());
        btnSearch.startAnimation(rotateAnimation);
    }

    private void stopAnim() {
        btnSearch.clearAnimation();
    }

    // Lists the bonded devices; with false only the search animation is stopped
    private void scanLeDevice(final boolean enable) {
        if(mHandler == null) {
            mHandler = new Handler();
        }

        if (enable) {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            if (null != mBluetoothAdapter) {
                bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
                // When Bluetooth is off it asks to enable it and shows a toast, but fills nothing;
                // the user must press search again once it is on.
                if (!mBluetoothAdapter.isEnabled()) {
                    mBluetoothAdapter.enable();
                    Toast.makeText(getContext(), getString(R.string.open_bluetooth), Toast.LENGTH_SHORT).show();
                } else {
                    bluetoothDevices.clear();
                    itemAdapter.notifyDataSetChanged();
                    mScanning = true;

                    Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
                    // An empty bonded set is only logged, which leaves the list empty.
                    if (pairedDevices.isEmpty()) {

                        Timber.d("Device not founds");
                    }
                    for (BluetoothDevice device : pairedDevices) {
                        Timber.d("pairedDevices:" + device.getName() + " " + device.getAddress());
                        bluetoothDevices.add(device);
                    }
                    // One notify after the loop redraws every added device at once.
                    itemAdapter.notifyDataSetChanged();
                    mScanning = false;
                }

            } else
                Toast.makeText(getContext(), getString(R.string.bluetooth_Failed), Toast.LENGTH_SHORT).show();
        } else {
            // The false branch runs from onDestroyView and only stops the button animation.
            stopAnim();
            Timber.d("stopScan");
        }
    }

    /**
     * Ends an LE scan that reported to mLeScanCallback. bluetoothLeScanner must already have been
     * set by scanLeDevice(true) before this runs.
     */
    class StopRunnable implements Runnable {
        @Override
        public void run() {
            mScanning = false;
            bluetoothLeScanner.stopScan(mLeScanCallback);
            stopAnim();
            Timber.d("Over time ! Search Stop");
        }
    }

    private final ScanCallback mLeScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (result != null) {
                android.bluetooth.BluetoothDevice device = result.getDevice();
                // Unnamed devices are skipped. The activity check guards the runOnUiThread call
                // after the fragment has detached.
                if (device != null && !TextUtils.isEmpty(device.getName()) && getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // Drops duplicates by a case-insensitive address match. For example, a
                        // device reported ten times during a scan, or one already listed as
                        // bonded, appears only once.
                        for (BluetoothDevice d : bluetoothDevices) {
                            if (d.getAddress().equalsIgnoreCase(device.getAddress())) {
                                return;
                            }
                        }
                        Timber.d("SearchDialog:%s", device.getName());
                            bluetoothDevices.add(device);
                            itemAdapter.notifyDataSetChanged();
                    });
                }
            }
            super.onScanResult(callbackType, result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

    };

    /**
     * Compares each of the device's UUIDs with UuidTable.AIROHA_SPP_UUID and stops at the first
     * match. Any exception, including iterating an absent UUID array, is caught and yields false.
     */
    private boolean checkAirohaDevice(BluetoothDevice bluetoothDevice) {
        boolean isAirohaDevice = false;
        try {
            ParcelUuid list[] = bluetoothDevice.getUuids();
            for (ParcelUuid p : list) {
                if (p.getUuid().compareTo(UuidTable.AIROHA_SPP_UUID) == 0) {
                    isAirohaDevice = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isAirohaDevice;
    }

    @Override
    public void onDestroyView() {
        scanLeDevice(false);
        super.onDestroyView();
    }

    /**
     * Reads the outer bluetoothDevices directly, so the caller must notify it after every change
     * to that list.
     */
    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {

        ItemClick itemClick;

        public ItemAdapter(ItemClick itemClick) {
            this.itemClick = itemClick;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemBluetoothBinding itemBluetoothBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(SearchDialog.this.getContext()),
                    R.layout.item_bluetooth, parent, false);
            ItemHolder holder = new ItemHolder(itemBluetoothBinding.getRoot());
            // bind uses mBinding, so the binding has to be stored here before the holder is first
            // bound.
            holder.setBinding(itemBluetoothBinding);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            // A new BleDevice wrapper is built on every bind, including when a recycled row is
            // rebound.
            BluetoothDevice device = bluetoothDevices.get(position);
            holder.bind(new BleDevice(device), itemClick);
        }

        @Override
        public int getItemCount() {
            return bluetoothDevices.size();
        }

        public class ItemHolder extends RecyclerView.ViewHolder{
            private ItemBluetoothBinding mBinding;
            public ItemHolder(@NonNull View itemView) {
                super(itemView);
            }
            public void bind(BleDevice device, ItemClick itemClick) {
                mBinding.setDevice(device);
                // Applies the device values right away so a recycled row shows the new device
                // before drawing. The click handler set next takes effect on the next binding
                // pass.
                mBinding.executePendingBindings();
                mBinding.setItemClick(itemClick);
            }
            public void setBinding(ItemBluetoothBinding binding) {
                this.mBinding = binding;
            }
        }
    }
}
