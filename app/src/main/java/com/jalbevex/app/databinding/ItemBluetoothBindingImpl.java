/*
 * Binds an item_bluetooth row. mapBindings fills a two-slot array with the root LinearLayout and a
 * TextView; the text shows the device name, and a click on the root calls the ItemClick handler
 * with the current Device. Setters store a variable, set its bit in mDirtyFlags, notify property
 * observers and request a rebind. executeBindings later copies and clears those bits and updates
 * only the views whose bits are set. Clicks go through mCallback12 to _internalCallbackOnClick,
 * which reads both variables at click time, so changing the handler needs no rebind.
 */
package com.jalbevex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.BR;
import com.jalbevex.app.model.Device;
import com.jalbevex.app.view.ItemClick;

public class ItemBluetoothBindingImpl extends ItemBluetoothBinding implements com.jalbevex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is found by id; only the two views held in slots 0 and 1 are bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slot 0, the root LinearLayout, and slot 1, the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.jalbevex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which passes both the 0x4 and the 0x6 tests in
                // executeBindings, so a full invalidation reapplies both the listener and the
                // text.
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
        // Dispatches by BR id and returns false for an id that matches neither variable; a value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.itemClick == variableId) {
            setItemClick((ItemClick) variable);
        }
        else if (BR.device == variableId) {
            setDevice((Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no test in executeBindings checks (0x1 & 0x6 == 0), so no view changes;
     * the new handler still takes effect because the click callback reads mItemClick when a click
     * arrives.
     */
    public void setItemClick(@Nullable ItemClick itemClick) {
        this.mItemClick = itemClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClick);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. In executeBindings, 0x2 & 0x6 is nonzero, so the text is refreshed; 0x2 & 0x4
     * is zero, so the click listener is not set again.
     */
    public void setDevice(@Nullable Device device) {
        this.mDevice = device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a setter that runs during this pass sets
        // a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClick itemClick = mItemClick;
        java.lang.String deviceDeviceName = null;
        Device device = mDevice;

        // Bit 0x2 (device set) or 0x4 (full invalidation). A null device leaves deviceDeviceName
        // null, and the TextView is then given null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (device != null) {
                    // read device.deviceName
                    deviceDeviceName = device.getDeviceName();
                }
        }
        // Only a full invalidation attaches the listener; mCallback12 is the same final object on
        // every pass, so device or handler changes do not need it reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceDeviceName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClick != null
        boolean itemClickJavaLangObjectNull = false;
        // itemClick
        ItemClick itemClick = mItemClick;
        // Both variables are read once into locals; device may be null and is passed on unchanged.
        Device device = mDevice;
        // itemClick != null
        itemClickJavaLangObjectNull = (itemClick) != (null);



        // A click with no handler set is ignored; sourceId is not read, and this binding registers
        // only one callback.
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
