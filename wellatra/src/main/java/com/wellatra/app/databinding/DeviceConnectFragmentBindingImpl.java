package com.wellatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatra.app.BR;

/**
 * Shows fragment.deviceNameField and fragment.lastConnectedTime, and sends the button's clicks to
 * fragment.connect().
 */
public class DeviceConnectFragmentBindingImpl extends DeviceConnectFragmentBinding implements com.wellatra.app.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public DeviceConnectFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the count of mapped views, bindings[0] through bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceConnectFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 is deviceNameField and 1 is lastConnectedTime.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.wellatra.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the click listener and reads both observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xe masks, so this one bit refreshes both texts
                // and the listener.
                mDirtyFlags = 0x8L;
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
        if (BR.fragment == variableId) {
            setFragment((com.wellatra.app.ui.home.DeviceConnectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.wellatra.app.ui.home.DeviceConnectFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 (fragment) is in both the 0xd and 0xe masks. A new fragment re-reads and
            // re-registers both of its observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentDeviceNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentLastConnectedTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentDeviceNameField(androidx.databinding.ObservableField<java.lang.String> FragmentDeviceNameField, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLastConnectedTime(androidx.databinding.ObservableField<java.lang.String> FragmentLastConnectedTime, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies only the parts of the layout whose dirty bits are set. Example: a deviceNameField
     * change alone (0x1) updates the name and leaves the time alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentDeviceNameFieldGet = null;
        java.lang.String fragmentLastConnectedTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentDeviceNameField = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentLastConnectedTime = null;
        com.wellatra.app.ui.home.DeviceConnectFragment fragment = mFragment;

        // 0xf covers flags 0 to 3: both observables, the fragment and the initial pass.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fragment != null) {
                        // read fragment.deviceNameField
                        fragmentDeviceNameField = fragment.deviceNameField;
                    }
                    updateRegistration(0, fragmentDeviceNameField);


                    if (fragmentDeviceNameField != null) {
                        // read fragment.deviceNameField.get()
                        fragmentDeviceNameFieldGet = fragmentDeviceNameField.get();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (fragment != null) {
                        // read fragment.lastConnectedTime
                        fragmentLastConnectedTime = fragment.lastConnectedTime;
                    }
                    updateRegistration(1, fragmentLastConnectedTime);


                    if (fragmentLastConnectedTime != null) {
                        // read fragment.lastConnectedTime.get()
                        fragmentLastConnectedTimeGet = fragmentLastConnectedTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fragmentDeviceNameFieldGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fragmentLastConnectedTimeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once on the initial pass. The callback looks up mFragment when clicked.
            this.mboundView3.setOnClickListener(mCallback9);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no fragment set is ignored.
        com.wellatra.app.ui.home.DeviceConnectFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.connect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.deviceNameField
        flag 1 (0x2L): fragment.lastConnectedTime
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
