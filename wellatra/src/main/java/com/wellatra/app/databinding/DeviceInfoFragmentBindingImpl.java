package com.wellatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatra.app.BR;

/**
 * Shows the drawables whose ids fragment.leftDrawableId, rightDrawableId and boxDrawableId hold,
 * and follows each of them as it changes. There are no clicks.
 */
public class DeviceInfoFragmentBindingImpl extends DeviceInfoFragmentBinding  {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public DeviceInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the count of mapped views, bindings[0] through bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots: 0 leftDrawableId, 1 rightDrawableId, 2 boxDrawableId.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which reads all three observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three image masks, so this one bit refreshes every icon.
                mDirtyFlags = 0x10L;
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
            setFragment((com.wellatra.app.ui.home.DeviceInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.wellatra.app.ui.home.DeviceInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x8 (fragment) is in all three masks. A new fragment re-reads and re-registers its
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentDrawableId(0x1L, fieldId);
            case 1 :
                return onChangeFragmentDrawableId(0x2L, fieldId);
            case 2 :
                return onChangeFragmentDrawableId(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentDrawableId(long flag, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies only the icons whose dirty bits are set: 0x19 left, 0x1a right, 0x1c box.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellatra.app.ui.home.DeviceInfoFragment fragment = mFragment;
        androidx.databinding.ObservableInt fragmentLeftDrawableId = null;
        androidx.databinding.ObservableInt fragmentRightDrawableId = null;
        androidx.databinding.ObservableInt fragmentBoxDrawableId = null;
        int fragmentLeftDrawableIdGet = 0;
        int fragmentRightDrawableIdGet = 0;
        int fragmentBoxDrawableIdGet = 0;

        if ((dirtyFlags & 0x19L) != 0) {

                if (fragment != null) {
                    // read fragment.leftDrawableId
                    fragmentLeftDrawableId = fragment.leftDrawableId;
                }
                updateRegistration(0, fragmentLeftDrawableId);

                if (fragmentLeftDrawableId != null) {
                    // read fragment.leftDrawableId.get()
                    fragmentLeftDrawableIdGet = fragmentLeftDrawableId.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (fragment != null) {
                    // read fragment.rightDrawableId
                    fragmentRightDrawableId = fragment.rightDrawableId;
                }
                updateRegistration(1, fragmentRightDrawableId);

                if (fragmentRightDrawableId != null) {
                    // read fragment.rightDrawableId.get()
                    fragmentRightDrawableIdGet = fragmentRightDrawableId.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (fragment != null) {
                    // read fragment.boxDrawableId
                    fragmentBoxDrawableId = fragment.boxDrawableId;
                }
                updateRegistration(2, fragmentBoxDrawableId);

                if (fragmentBoxDrawableId != null) {
                    // read fragment.boxDrawableId.get()
                    fragmentBoxDrawableIdGet = fragmentBoxDrawableId.get();
                }
        }
        // batch finished
        // With no fragment the id reads 0, which clears the icon.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setImageResource(fragmentLeftDrawableIdGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setImageResource(fragmentRightDrawableIdGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setImageResource(fragmentBoxDrawableIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.leftDrawableId
        flag 1 (0x2L): fragment.rightDrawableId
        flag 2 (0x4L): fragment.boxDrawableId
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
