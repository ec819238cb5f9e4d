/*
 * Connects to a Bluetooth device that the system already reports as connected and records each
 * newly connected device in a JSON list kept by SPUtils under SP_LAST_CONNECTED_DEVICES. onResume
 * requests BLUETOOTH_CONNECT on Android 12 and later and, once it is granted, calls startScanning,
 * which hands the found device's address to connect. connect shows a progress dialog and starts a
 * fresh AutoConnect with this activity passed in. The connected and disConnected overrides post a
 * BluetoothDeviceConnectEvent on EventBus and close the dialog; on success the device is saved,
 * MainActivity starts and this screen finishes.
 */
package com.jalbevex.app.ui.device;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.jalbetix.connection.AutoConnect;
import com.jalbetix.connection.BtUtils;
import com.jalbetix.connection.CommonDev;
import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.BluetoothBaseActivity;
import com.jalbevex.app.MainActivity;
import com.jalbevex.app.R;
import com.jalbevex.app.control.IBluetoothScanner;
import com.jalbevex.app.databinding.ItemBluetoothBinding;
import com.jalbevex.app.databinding.LayoutDeviceListBinding;
import com.jalbevex.app.model.BluetoothDeviceConnectEvent;
import com.jalbevex.app.model.Device;
import com.jalbevex.app.model.DeviceConnectionType;
import com.jalbevex.app.ui.utils.SPUtils;
import com.jalbevex.app.view.ItemClick;
import com.jalbevex.app.view.RadarView;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class DeviceSearchActivity extends BluetoothBaseActivity {
    List<Device> bluetoothDevices = new ArrayList<>();
    /**
     * Scratch copy of the stored list, reloaded from SPUtils before each append in connected.
     */
    List<Device> myDeviceList = new ArrayList<>();
    AutoConnect autoConnect;
    private IBluetoothScanner.StateChangeListener scanStateChangeListener;
    private static final String TAG = "DeviceSearchActivity";
    private static final int DEFAULT_SCAN_TIMEOUT = 20 * 1000;
    RadarView radarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutDeviceListBinding layoutDeviceListBinding = DataBindingUtil.setContentView(this, R.layout.layout_device_list);
        radarView = layoutDeviceListBinding.scanRadarView;
        radarView.startAnimation();
        layoutDeviceListBinding.setActivity(this);

        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar, layoutDeviceListBinding.getRoot())
                .statusBarDarkFont(false).init();
        scanStateChangeListener = new IBluetoothScanner.StateChangeListener() {
            @Override
            public void onDeviceListChanged(List<Device> deviceList) {
                // An empty report is ignored, so the previous entries stay instead of the list
                // being cleared.
                if (deviceList.size() > 0) {
                    bluetoothDevices.clear();
                    bluetoothDevices.addAll(deviceList);

                }
            }


            @Override
            public void onTimeOut() {
                // Stops the radar animation that onCreate started.
                if (radarView != null) {
                    radarView.stopAnimation();
                }
            }
        };
    }

    @Override
    protected void onResume() {

        // Below Android 12 (API 31) this permission is not a runtime one, so scanning starts at
        // once. When it is missing, the request is made and this resume skips scanning; the next
        // onResume checks again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 0);
                // super.onResume must run on this early return too, as the framework requires it
                // for every resume.
                super.onResume();
                return;
            }
        }

        startScanning(true);
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void connect(String mac) {
        // A request for the address already connected is ignored, so no dialog or new AutoConnect
        // appears.
        if (CommonDev.getCommonDev().isConnected()) {
            if (mac.equals(CommonDev.getCommonDev().getBluetoothDevice().getAddress()))
                return;
        }


        showProgressDialog("");
        // The old instance's checking is stopped before the field is overwritten and that instance
        // can no longer be reached from here.
        if (autoConnect != null) {
            autoConnect.stopChecking();
        }
        autoConnect = new AutoConnect(this, true, mac, this);

    }

    /**
     * Parses the stored JSON array into Device objects and returns a fresh ArrayList; any
     * exception, including one from copying a null parse result, yields an empty list instead.
     */
    public static List<Device> getConnectedDevices(){
        try {
            String devicesStr = SPUtils.getInstance().getString("SP_LAST_CONNECTED_DEVICES");
            List<Device> devices = JSONArray.parseArray(devicesStr,Device.class);
            return new ArrayList<Device>(devices);
        }catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<Device>();
    }

    /**
     * A plain substring search over the stored JSON text, not a parse, so an address counts as
     * stored wherever it appears in that text.
     */
    public boolean isExist(String mac){
            String devicesStr = SPUtils.getInstance().getString("SP_LAST_CONNECTED_DEVICES");
            Timber.d(devicesStr);
            return devicesStr.contains(mac);
    }

    @Override
    public void connected() {
        super.connected();
        // runOnUiThread runs the block at once on the UI thread or queues it there from any other
        // thread, so the toast, dialog and activity start happen on the UI thread.
        this.runOnUiThread(() -> {
            EventBus.getDefault().post(new BluetoothDeviceConnectEvent(DeviceConnectionType.Connected));
            dismissProgressDialog();
            CommonDev commonDev = CommonDev.getCommonDev();
            // Adds the device only when its address is not already stored. It is appended to the
            // stored list, so the devices saved in earlier sessions stay.
            if(!isExist(commonDev.getBluetoothDevice().getAddress())){
                myDeviceList = getConnectedDevices();
                // For a stored [A] and a new device B, the saved text becomes the JSON of [A, B];
                // name and address come from the device CommonDev holds.
                myDeviceList.add(new Device(commonDev.getBluetoothDevice().getName(),commonDev.getBluetoothDevice().getAddress()));
                SPUtils.getInstance().put("SP_LAST_CONNECTED_DEVICES",JSONArray.toJSONString(myDeviceList));
            }
            Toast.makeText(DeviceSearchActivity.this, "设备已连接", Toast.LENGTH_SHORT).show();
            // Success always opens MainActivity and closes this screen, whether or not the device
            // was new.
            Intent intent = new Intent(DeviceSearchActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        });


    }

    @Override
    public void disConnected() {
        super.disConnected();
        // Unlike connected, this screen stays open afterwards and nothing is saved.
        EventBus.getDefault().post(new BluetoothDeviceConnectEvent(DeviceConnectionType.Disconnected));
        dismissProgressDialog();
        Toast.makeText(DeviceSearchActivity.this, "设备已断开", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops AutoConnect's checking when the screen goes away, including after finish in
        // connected.
        if (autoConnect != null) {
            autoConnect.stopChecking();
        }
    }


    /**
     * Row adapter for Device items built from item_bluetooth bindings, giving every row the same
     * ItemClick; it always holds Device objects, and T only types the click callback.
     */
    public class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter<T>.ItemHolder> {

        List<Device> deviceList = new ArrayList<Device>();
        ItemClick<T> itemClick;

        public ItemAdapter(ItemClick<T> _itemClick) {
            itemClick = _itemClick;
        }

        public List<Device> getDeviceList() {
            return deviceList;
        }

        /**
         * Swaps the list reference, not its contents, and redraws every row; edits made later to
         * the passed list show only after another notify call.
         */
        public void setDeviceList(List<Device> deviceList) {
            this.deviceList = deviceList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing parent with false lets the row take the parent's layout parameters while
            // RecyclerView attaches it itself.
            ItemBluetoothBinding binding = DataBindingUtil.inflate(LayoutInflater.from(DeviceSearchActivity.this), R.layout.item_bluetooth, parent, false);
            ItemHolder itemHolder = new ItemHolder(binding.getRoot());
            itemHolder.setBinding(binding);
            return itemHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            holder.bind(this.deviceList.get(position), itemClick);
        }

        @Override
        public int getItemCount() {
            return this.deviceList.size();
        }

        public class ItemHolder extends RecyclerView.ViewHolder {
            private ItemBluetoothBinding mBinding;


            public ItemHolder(@NonNull View itemView) {
                super(itemView);
            }

            public void setBinding(ItemBluetoothBinding binding) {
                mBinding = binding;
            }

            /**
             * 绑定数据
             */
            public void bind(Device device, ItemClick itemClick) {
                // executePendingBindings applies the device at once, so a recycled row doesn't
                // briefly show the previous device.
                mBinding.setDevice(device);
                mBinding.executePendingBindings();
                mBinding.setItemClick(itemClick);
            }
        }
    }

    /**
     * Gives every row one right-side delete item with the red_corner_bg background, sized from the
     * dp70 and dp40 dimension resources; no left items are added.
     */
    private SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {

        int width = getResources().getDimensionPixelSize(R.dimen.dp70);
        int height = getResources().getDimensionPixelSize(R.dimen.dp40);

        {
            SwipeMenuItem deleteItem = new SwipeMenuItem(DeviceSearchActivity.this)
                    .setBackground(R.drawable.red_corner_bg)
                    .setText("删除")
                    .setTextColor(getResources().getColor(R.color.white, getTheme()))
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(deleteItem);
        }

    };

    public void startSetting(){
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(intent);
    }

    public void back(){
        finish();
    }

    /**
     * Despite its name, no scan runs: BtUtils is asked for a device the system reports as
     * connected, and only if one is found is its address passed to connect; otherwise nothing
     * happens and the radar keeps turning.
     */
    public void startScanning(boolean isFinished) {
            final BluetoothManager bluetoothManager =
                    (BluetoothManager) this.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
            BluetoothDevice bluetoothDevice = BtUtils.getConnectedDevice(this, mBluetoothAdapter);
            if(bluetoothDevice != null){
                Log.d("startScanning"," Connectint:"+bluetoothDevice.getAddress());
                connect(bluetoothDevice.getAddress());
            }
    }

    public void stopScanning(){
        radarView.stopAnimation();
    }
}
