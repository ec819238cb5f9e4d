/*
 * Shows a dialog listing Bluetooth devices in a RecyclerView backed by the shared bluetoothDevices
 * list. Opening the dialog and tapping the search button both go through scanLeDevice. When the
 * adapter is on, it refills the list with bonded devices; otherwise it asks for Bluetooth to be
 * turned on. mLeScanCallback adds named LE scan results, skipping addresses already listed, and
 * StopRunnable ends such a scan and the button animation. ItemAdapter reads bluetoothDevices
 * directly, so each change to the list is followed by a notify call.
 */
package com.jalbevex.app.ui.home;

import android.app.Activity;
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

import com.jalbevex.app.R;
import com.jalbevex.app.databinding.ItemBluetoothBinding;
import com.jalbevex.app.model.Device;
import com.jalbevex.app.ui.entitiy.BleDevice;
import com.jalbevex.app.view.AbstractCustomDialogFragment;
import com.jalbevex.app.view.ItemClick;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class SearchDialog extends AbstractCustomDialogFragment {
    ItemAdapter itemAdapter;
    RecyclerView recyclerView;
    /**
     * Shared by the adapter, the scan callback and scanLeDevice; it is changed only on the UI
     * thread, where the adapter also reads it.
     */
    List<BluetoothDevice> bluetoothDevices;
    ImageButton btnSearch;
    BluetoothLeScanner bluetoothLeScanner;
    Handler mHandler;
    StopRunnable stopRunnable;
    /**
     * Guards the search button against starting another scan; scanLeDevice sets it and clears it
     * again within one call, and StopRunnable also clears it.
     */
    private boolean mScanning;
    private View mView;
    final static boolean IS_SPP = true;

    @Override
    public View onCreateDialogView() {

        mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_search, null);
        btnSearch = mView.findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(view -> {
            // The list is emptied on every tap, even when a scan is running and no new one starts.
            bluetoothDevices.clear();
            itemAdapter.notifyDataSetChanged();
            if (!mScanning) {
                scanLeDevice(true);
            }
        });
        // The list and adapter must exist before the scanLeDevice call below, which clears and
        // fills them.
        bluetoothDevices = new ArrayList<>();
        itemAdapter = new ItemAdapter(new ItemClick<Device>() {
            @Override
            public void onClicked(View view, Device device) {
            }
        });
        recyclerView = mView.findViewById(R.id.rv_devices);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(itemAdapter);

        scanLeDevice(true);
        return mView;
    }



    private List<ScanFilter> scanFilters() {
        // Builds a single filter that matches only advertisements carrying this service UUID.
        final ScanFilter filter = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString("0000180F-0000-1000-8000-00805F9B34FB")).build();

        List<ScanFilter> filters = new ArrayList<>(1);
        filters.add(filter);
        return filters;
    }

    private void startAnim() {
        // Spins the button a full turn about its center every 1000 ms; a repeat count of 1000
        // gives 1001 turns, about 1001 seconds, and fillAfter keeps the last rotation when it
        // ends.
        Animation rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(1000);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new AccelerateInterpolator());
        btnSearch.startAnimation(rotateAnimation);
    }

    private void stopAnim() {
        btnSearch.clearAnimation();
    }

    private void scanLeDevice(boolean enable) {
        // The Handler is created lazily on the calling thread's Looper, which is the UI thread on
        // the dialog-creation and click paths.
        if (mHandler == null)
            mHandler = new Handler();
        if (enable) {
            // 初始化蓝牙适配器
            final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Kept in a field so StopRunnable can stop the scan with the same callback.
            bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            if (mBluetoothAdapter.isEnabled()) {
                bluetoothDevices.clear();
                itemAdapter.notifyDataSetChanged();

                mScanning = true;

                // Only already paired devices are listed
                Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();
                if(pairedDevices.isEmpty())
                    Timber.d("Device not founds");
                for(BluetoothDevice device : pairedDevices) {
                    Timber.d("pairedDevices:" + device.getName() + " "+ device.getAddress());
                    bluetoothDevices.add(device);
                }
                itemAdapter.notifyDataSetChanged();

                mScanning = false;

            } else {
                // enable() only requests that the adapter turn on; the list is not filled in this
                // call, so the user must tap search again once Bluetooth is on.
                mBluetoothAdapter.enable();
                Toast.makeText(requireContext(), getString(R.string.open_bluetooth), Toast.LENGTH_SHORT).show();
            }
        } else {
             stopAnim();

            Timber.d("stopScan");
        }
    }



    private final ScanCallback mLeScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if(result!=null){
                BluetoothDevice mDevice=result.getDevice();

                //如果设备名称为空或者为空字符时跳过
                if(null!=mDevice && !TextUtils.isEmpty(mDevice.getName())){
                    // getActivity is null once the dialog is detached, and the result is then
                    // dropped.
                    Activity mContext = getActivity();

                    if (mContext != null) {
                        mContext.runOnUiThread(() -> {

                            // Addresses are compared case-insensitively; the return leaves only
                            // this lambda, discarding the duplicate.
                            for(BluetoothDevice de :bluetoothDevices){
                                if(de.getAddress().equalsIgnoreCase(mDevice.getAddress())){
                                    //已经存在了的
                                    return;
                                }
                            }

                            Timber.d("SearchDialog:%s", mDevice.getName());
                            bluetoothDevices.add(mDevice);
                            itemAdapter.notifyDataSetChanged();

                        });
                    }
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
     * Ends an LE scan; stopScan needs the same callback instance that started the scan, and
     * bluetoothLeScanner must already be set by scanLeDevice(true).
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



    @Override
    public void onDestroyView() {
        // Clears the button animation before the view is torn down.
        scanLeDevice(false);
        super.onDestroyView();
    }

    private boolean checkAirohaDevice(BluetoothDevice device) {
        return false;
    }

   /**
    * Adapts bluetoothDevices to rows without holding a copy of the list.
    */
   public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
        ItemClick itemClick;
        public ItemAdapter(ItemClick itemClick) {
            this.itemClick = itemClick;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemBluetoothBinding itemBluetoothBinding = DataBindingUtil.inflate(LayoutInflater.from(SearchDialog.this.getContext()), R.layout.item_bluetooth, parent, false);
            ItemHolder holder=new ItemHolder(itemBluetoothBinding.getRoot());
            holder.setBinding(itemBluetoothBinding);
            return holder;
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            BluetoothDevice device = bluetoothDevices.get(position);
            // Each row wraps the BluetoothDevice in a BleDevice and then copies its name and
            // address into a Device for the item binding.
            holder.bind(new BleDevice(device), itemClick);
        }

        @Override
        public int getItemCount() {
            return bluetoothDevices.size();
        }

        public class ItemHolder extends RecyclerView.ViewHolder{
            public ItemHolder(@NonNull View itemView) {
                super(itemView);
            }

            public void bind(BleDevice device, ItemClick itemClick) {
                mBinding.setDevice(new Device(device.name, device.address));
                // Applies the new device immediately so a recycled row does not briefly show the
                // previous device.
                mBinding.executePendingBindings();
                mBinding.setItemClick(itemClick);
            }

            private ItemBluetoothBinding mBinding;
            public void setBinding(ItemBluetoothBinding binding) {
                mBinding = binding;
            }
        }
    }


}
