/*
 * Binds one BleDevice to a list row: the device's name goes into a TextView, and a click on the
 * row is passed to an ItemClick handler with the clicked view and the device. setItemClick and
 * setDevice each set a flag bit and request a rebind. executeBindings redraws the name only when
 * the device or everything changed, and attaches the row listener once after invalidateAll.
 * Nothing here is observable, so onFieldChange never marks anything dirty.
 */
package com.wellatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatra.app.BR;

public class ItemBluetoothBindingImpl extends ItemBluetoothBinding implements com.wellatra.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ItemBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the row's LinearLayout and 1 is the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since neither variable is watched for internal changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.wellatra.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is within the 0x6 mask, so a full invalidation also rewrites the name as
                // well as attaching the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than itemClick and device return false. A value of the wrong type fails the
        // cast.
        if (BR.itemClick == variableId) {
            setItemClick((com.wellatra.app.view.ItemClick) variable);
        }
        else if (BR.device == variableId) {
            setDevice((com.wellatra.app.ui.entitiy.BleDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClick(@Nullable com.wellatra.app.view.ItemClick ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            // 0x1 is outside the 0x6 mask, so a new handler redraws nothing; the click callback
            // reads mItemClick when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    public void setDevice(@Nullable com.wellatra.app.ui.entitiy.BleDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellatra.app.view.ItemClick itemClick = mItemClick;
        java.lang.String deviceName = null;
        com.wellatra.app.ui.entitiy.BleDevice device = mDevice;

        // 0x6 covers a new device or a full invalidation. With no device the name stays null and
        // the TextView is cleared.
        if ((dirtyFlags & 0x6L) != 0) {


                if (device != null) {
                    // read device.name
                    deviceName = device.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on passes carrying the invalidateAll bit, because the listener reads
            // the current variables itself.
            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both variables are read at click time, so the most recent setItemClick and setDevice
        // apply without rebinding. A null handler makes the click a no-op, while a null device is
        // passed on as null.
        com.wellatra.app.view.ItemClick itemClick = mItemClick;
        com.wellatra.app.ui.entitiy.BleDevice device = mDevice;
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;



        itemClickJavaLangObjectNull = (itemClick) != (null);
        if (itemClickJavaLangObjectNull) {




            itemClick.onClicked(callbackArg_0, device);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClick
        flag 1 (0x2L): device
        flag 2 (0x4L): null
    flag mapping end*/
}
