package com.jalbevex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.BR;

/**
 * Binds DeviceInfoFragment to its battery icons: the left, right and box images show the
 * drawables whose ids the fragment's observable ints hold, and a click on the box image calls
 * checkBoxBattery(). Bits of mDirtyFlags track what the next executeBindings pass refreshes.
 */
public class DeviceInfoFragmentBindingImpl extends DeviceInfoFragmentBinding implements com.jalbevex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view is found by its tag, so no id entries.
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
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public DeviceInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots: the root and the three images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeviceInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable fields are watched: leftDrawableId (0), rightDrawableId (1) and
        // boxDrawableId (2).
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
        // listeners
        mCallback47 = new com.jalbevex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three image masks (0x19, 0x1a, 0x1c), so one pass sets every
                // icon and the click listener.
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
        // 4 is the id used for fragment. Other ids return false so the caller knows nothing was
        // set.
        if (BR.fragment == variableId) {
            setFragment((com.jalbevex.app.ui.home.DeviceInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalbevex.app.ui.home.DeviceInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x8 lies in all three image masks, so a new fragment re-reads and re-registers each
            // of its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids must match updateRegistration: 0 is leftDrawableId (flag 0x1), 1 rightDrawableId
        // (0x2), 2 boxDrawableId (0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentDrawableId((androidx.databinding.ObservableInt) object, fieldId, 0x1L);
            case 1 :
                return onChangeFragmentDrawableId((androidx.databinding.ObservableInt) object, fieldId, 0x2L);
            case 2 :
                return onChangeFragmentDrawableId((androidx.databinding.ObservableInt) object, fieldId, 0x4L);
        }
        return false;
    }
    private boolean onChangeFragmentDrawableId(androidx.databinding.ObservableInt Fragment_drawableId, int fieldId, long flag) {
        // ObservableInt reports changes with BR._all; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalbevex.app.ui.home.DeviceInfoFragment fragment = mFragment;
        androidx.databinding.ObservableInt fragmentLeftDrawableId = null;
        androidx.databinding.ObservableInt fragmentRightDrawableId = null;
        androidx.databinding.ObservableInt fragmentBoxDrawableId = null;
        android.graphics.drawable.Drawable fragmentLeftDrawable = null;
        android.graphics.drawable.Drawable fragmentRightDrawable = null;
        android.graphics.drawable.Drawable fragmentBoxDrawable = null;

        // 0x19 = 0x1 | 0x8 | 0x10: leftDrawableId changed, fragment swapped, or full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {
                if (fragment != null) {
                    // read fragment.leftDrawableId
                    fragmentLeftDrawableId = fragment.leftDrawableId;
                }
                // Registering on every pass follows a swapped fragment. With no fragment the
                // image is cleared.
                updateRegistration(0, fragmentLeftDrawableId);
                fragmentLeftDrawable = drawableFor(mboundView1, fragmentLeftDrawableId);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (fragment != null) {
                    // read fragment.rightDrawableId
                    fragmentRightDrawableId = fragment.rightDrawableId;
                }
                updateRegistration(1, fragmentRightDrawableId);
                fragmentRightDrawable = drawableFor(mboundView2, fragmentRightDrawableId);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (fragment != null) {
                    // read fragment.boxDrawableId
                    fragmentBoxDrawableId = fragment.boxDrawableId;
                }
                updateRegistration(2, fragmentBoxDrawableId);
                fragmentBoxDrawable = drawableFor(mboundView3, fragmentBoxDrawableId);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, fragmentLeftDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, fragmentRightDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, fragmentBoxDrawable);
        }
        // mCallback47 never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback47);
        }
    }

    /**
     * The drawable whose id the field holds, or null when there is no field or it holds 0.
     */
    private static android.graphics.drawable.Drawable drawableFor(android.widget.ImageView view, androidx.databinding.ObservableInt drawableId) {
        if (drawableId == null || drawableId.get() == 0) {
            return null;
        }
        return androidx.core.content.ContextCompat.getDrawable(view.getContext(), drawableId.get());
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.jalbevex.app.ui.home.DeviceInfoFragment fragment = mFragment;

        // A click with no fragment set does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.checkBoxBattery();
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
