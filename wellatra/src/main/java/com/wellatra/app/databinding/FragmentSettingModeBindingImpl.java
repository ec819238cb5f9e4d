/*
 * Binds a SettingFragment to a two-choice mode screen. The fragment's observableIntMode decides
 * which of two ImageViews shows ic_item_select, and two clickable cards call back into the
 * fragment. setFragment and onFieldChange each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, recomputes both backgrounds whenever any bit is
 * set, and attaches the listeners only after invalidateAll.
 */
package com.wellatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatra.app.BR;

public class FragmentSettingModeBindingImpl extends FragmentSettingModeBinding implements com.wellatra.app.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSettingModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 is card1, 2 and 4 are
        // the ImageViews and 3 is the second card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, and it always holds observableIntMode.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.card1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.wellatra.app.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.wellatra.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is within the 0x7 mask, so this one bit refreshes both backgrounds as well
                // as attaching the listeners.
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
        if (BR.fragment == variableId) {
            setFragment((com.wellatra.app.ui.device.SettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.wellatra.app.ui.device.SettingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // A new fragment, including null, re-registers slot 0 and redraws both images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentObservableIntMode((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentObservableIntMode(androidx.databinding.ObservableInt FragmentObservableIntMode, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set during this pass lead to
            // a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable mboundView4Background = null;
        android.graphics.drawable.Drawable mboundView2Background = null;
        com.wellatra.app.ui.device.SettingFragment fragment = mFragment;
        boolean fragmentObservableIntModeInt1 = false;
        boolean fragmentObservableIntModeIsZero = false;
        androidx.databinding.ObservableInt fragmentObservableIntMode = null;
        int fragmentObservableIntModeGet = 0;

        // 0x7 covers the mode value, the fragment and invalidateAll, so every rebind recomputes
        // both backgrounds.
        if ((dirtyFlags & 0x7L) != 0) {


                if (fragment != null) {
                    // read fragment.observableIntMode
                    fragmentObservableIntMode = fragment.observableIntMode;
                }
                // Registering null when there is no fragment unhooks any earlier fragment's
                // observableIntMode.
                updateRegistration(0, fragmentObservableIntMode);


                // With no fragment or observable the mode stays 0, so mboundView2 is marked
                // selected.
                if (fragmentObservableIntMode != null) {
                    // read fragment.observableIntMode.get()
                    fragmentObservableIntModeGet = fragmentObservableIntMode.get();
                }


                // Worked case: mode 1 gives mboundView4 ic_item_select and mboundView2 trans; mode
                // 0 does the reverse; any other value, such as 3, leaves both on trans.
                fragmentObservableIntModeInt1 = (fragmentObservableIntModeGet) == (1);
                fragmentObservableIntModeIsZero = (fragmentObservableIntModeGet) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(fragmentObservableIntModeInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(fragmentObservableIntModeIsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), fragmentObservableIntModeInt1 ? com.wellatra.app.R.drawable.ic_item_select : com.wellatra.app.R.drawable.trans)
            mboundView4Background = fragmentObservableIntModeInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), com.wellatra.app.R.drawable.ic_item_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), com.wellatra.app.R.drawable.trans);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), fragmentObservableIntModeIsZero ? com.wellatra.app.R.drawable.ic_item_select : com.wellatra.app.R.drawable.trans)
            mboundView2Background = fragmentObservableIntModeIsZero ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), com.wellatra.app.R.drawable.ic_item_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), com.wellatra.app.R.drawable.trans);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // These listeners read mFragment at click time, so they are attached only once, on
            // passes carrying the invalidateAll bit.
            this.card1.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.wellatra.app.ui.device.SettingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.selectMode0();
                }
                break;
            }
            case 2: {
                com.wellatra.app.ui.device.SettingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.selectMode1();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.observableIntMode
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
        flag 3 (0x8L): fragment.observableIntMode.get() == 1 is false
        flag 4 (0x10L): fragment.observableIntMode.get() == 1 is true
        flag 5 (0x20L): fragment.observableIntMode.get() == 0 is false
        flag 6 (0x40L): fragment.observableIntMode.get() == 0 is true
    flag mapping end*/
}
