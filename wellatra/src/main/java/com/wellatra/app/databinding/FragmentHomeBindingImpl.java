/*
 * Keeps the home layout in step with the fragment's isShowBack and isWhiteBg ObservableBooleans
 * and forwards taps on the header text to disconnectAndBack. Each executeBindings pass reads both
 * fields and registers them as observed local fields 0 and 1. When one later changes,
 * onFieldChange sets that field's dirty bit, so the next pass redoes only the views that depend on
 * it. setFragment sets a bit that redoes both, and invalidateAll sets the bit that also reattaches
 * the click listener. mDirtyFlags is only read and written under a lock on this.
 */
package com.wellatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatra.app.BR;
import com.wellatra.app.R;

/**
 * Binds HomeFragment to the home layout and handles the forget button's click (a word here, where
 * jalbevex's layout has an image). Bits of mDirtyFlags track what must be refreshed on the next
 * executeBindings pass.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.wellatra.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 are found by view id. Slots 0 to 2 (root LinearLayout, header text, logo
        // image) come from binding tags because executeBindings binds expressions to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.ll_container, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, for indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two ObservableBooleans registered in executeBindings
        // under ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.wellatra.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Masks 0xd and 0xe both contain it, so the pass
                // after this computes the visibility, both drawables and the listener.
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
        // 3 is the id used for fragment, the same one passed to notifyPropertyChanged. Other ids
        // return false so the caller knows nothing was set.
        if (BR.fragment == variableId) {
            setFragment((com.wellatra.app.ui.home.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.wellatra.app.ui.home.HomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new fragment makes the next pass reread both fields
            // and move both registrations to the new fragment's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; returning true makes the base class
        // schedule a rebind. The ids match the updateRegistration calls: 0 for isShowBack and 1
        // for isWhiteBg.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentIsShowBack((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFragmentIsWhiteBg((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentIsShowBack(androidx.databinding.ObservableBoolean Fragment_isShowBack, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; any other field id is ignored and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentIsWhiteBg(androidx.databinding.ObservableBoolean Fragment_isWhiteBg, int fieldId) {
        // Bit 0x2 is covered by mask 0xe but not 0xd, so a change in isWhiteBg redoes the two
        // backgrounds and leaves the header visibility alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change reported by another thread during this
            // pass stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fragmentIsShowBackViewVISIBLEViewINVISIBLE = 0;
        com.wellatra.app.ui.home.HomeFragment fragment = mFragment;
        android.graphics.drawable.Drawable boundViewAndroidDrawableTitleLogoBoundViewAndroidDrawableTitleLogoW = null;
        androidx.databinding.ObservableBoolean fragmentIsShowBack = null;
        boolean fragmentIsWhiteBgGet = false;
        androidx.databinding.ObservableBoolean fragmentIsWhiteBg = null;
        android.graphics.drawable.Drawable fragmentIsWhiteBgBoundViewAndroidDrawableHeadsetSelectBgBoundViewAndroidDrawableHeadsetInfoBg = null;
        boolean fragmentIsShowBackGet = false;

        // 0xf covers all four input bits; any of them leads into the recomputation below.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1, 0x4 and 0x8: visibility is recomputed when isShowBack changed, the
            // fragment changed, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fragment != null) {
                        // read fragment.isShowBack
                        fragmentIsShowBack = fragment.isShowBack;
                    }
                    // Called even when the value is null, so slot 0 follows the current fragment's
                    // field rather than one from a previous fragment.
                    updateRegistration(0, fragmentIsShowBack);


                    if (fragmentIsShowBack != null) {
                        // read fragment.isShowBack.get()
                        fragmentIsShowBackGet = fragmentIsShowBack.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(fragmentIsShowBackGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read fragment.isShowBack.get()? View.VISIBLE : View.INVISIBLE
                    fragmentIsShowBackViewVISIBLEViewINVISIBLE = ((fragmentIsShowBackGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Mask 0xe is 0x2, 0x4 and 0x8, the inputs that can change the two drawables.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (fragment != null) {
                        // read fragment.isWhiteBg
                        fragmentIsWhiteBg = fragment.isWhiteBg;
                    }
                    // Called even when the value is null, so slot 1 tracks the current fragment's
                    // isWhiteBg.
                    updateRegistration(1, fragmentIsWhiteBg);


                    if (fragmentIsWhiteBg != null) {
                        // read fragment.isWhiteBg.get()
                        fragmentIsWhiteBgGet = fragmentIsWhiteBg.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(fragmentIsWhiteBgGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (fragmentIsWhiteBgGet) {
                        if((dirtyFlags & 0xeL) != 0) {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    else {
                        if((dirtyFlags & 0xeL) != 0) {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }


                    // read fragment.isWhiteBg.get() ? @drawable/headset_select_bg : @drawable/headset_info_bg
                    fragmentIsWhiteBgBoundViewAndroidDrawableHeadsetSelectBgBoundViewAndroidDrawableHeadsetInfoBg = ((fragmentIsWhiteBgGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.headset_select_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.headset_info_bg)));
                    // read fragment.isWhiteBg.get() ? @drawable/title_logo : @drawable/title_logo_w
                    boundViewAndroidDrawableTitleLogoBoundViewAndroidDrawableTitleLogoW = ((fragmentIsWhiteBgGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.title_logo)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.title_logo_w)));
            }
        }
        // Example: isWhiteBg turning true sets only 0x2. Since 0x2 & 0xd is 0, the visibility step
        // is skipped, while this step gives the root headset_select_bg and the logo image
        // title_logo. When isWhiteBg is false or there is no fragment, headset_info_bg and
        // title_logo_w are used; each drawable is loaded through AppCompatResources with its
        // target view's context.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, fragmentIsWhiteBgBoundViewAndroidDrawableHeadsetSelectBgBoundViewAndroidDrawableHeadsetInfoBg);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, boundViewAndroidDrawableTitleLogoBoundViewAndroidDrawableTitleLogoW);
        }
        // The listener is attached only after invalidateAll. It reads mFragment at click time, so
        // a later setFragment needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on the same mask as the computation above, so the header text's visibility is
            // only touched when its inputs may have changed.
            this.mboundView1.setVisibility(fragmentIsShowBackViewVISIBLEViewINVISIBLE);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.wellatra.app.ui.home.HomeFragment fragment = mFragment;

        // One read of mFragment, so the check and the call use the same object; a tap with no
        // fragment set does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.disconnectAndBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.isShowBack
        flag 1 (0x2L): fragment.isWhiteBg
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
        flag 4 (0x10L): fragment.isWhiteBg.get() ? @drawable/headset_select_bg : @drawable/headset_info_bg
        flag 5 (0x20L): fragment.isWhiteBg.get() ? @drawable/headset_select_bg : @drawable/headset_info_bg
        flag 6 (0x40L): fragment.isShowBack.get()? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): fragment.isShowBack.get()? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): fragment.isWhiteBg.get() ? @drawable/title_logo : @drawable/title_logo_w
        flag 9 (0x200L): fragment.isWhiteBg.get() ? @drawable/title_logo : @drawable/title_logo_w
    flag mapping end*/
}
