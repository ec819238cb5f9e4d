/*
 * Keeps the EQ-setting views in step with a SettingFragment. It shows the fragment's observablePro
 * text and highlights one of three ImageViews for the value of observableIntEQType. It also sends
 * clicks on three cards back to the fragment. Changes arrive through setFragment or through
 * onFieldChange from the two registered observables, and each one sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views that depend on them, attaching the click listeners on passes that follow invalidateAll.
 */
package com.wellatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatra.app.BR;

public class FragmentSettingEqBindingImpl extends FragmentSettingEqBinding implements com.wellatra.app.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentSettingEqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's eight tagged views into an array indexed by binding
        // number, with 0 being the root ConstraintLayout; the private constructor unpacks that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingEqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: slot 0 holds observablePro and slot 1 holds
        // observableIntEQType, the same ids used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        // The binding tags were only needed to find these views, so they are cleared. setRootTag
        // then stores this binding on the root so a later bind() on that view can find it.
        this.card1.setTag(null);
        this.card2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.wellatra.app.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.wellatra.app.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.wellatra.app.generated.callback.OnClickListener(this, 2);
        // This runs last so the first binding pass finds the three listeners already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces all other bits with 0x8 alone. 0x8 lies in both the 0xd and
                // 0xe masks used by executeBindings, so this one bit still refreshes the text, all
                // three backgrounds and the click listeners.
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
            setFragment((com.wellatra.app.ui.device.SettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.wellatra.app.ui.device.SettingFragment Fragment) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks. A new fragment, including null, therefore
            // refreshes the text and all three backgrounds and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own fragment property; refreshing the views is left
        // to requestRebind.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentObservablePro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentObservableIntEQType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentObservablePro(androidx.databinding.ObservableField<java.lang.String> FragmentObservablePro, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is only in the 0xd mask, so a new observablePro value updates the text
                    // and leaves the backgrounds alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentObservableIntEQType(androidx.databinding.ObservableInt FragmentObservableIntEQType, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is only in the 0xe mask, so a new EQ type redraws the three backgrounds
                    // and leaves the text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change arriving while this pass runs
        // sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentObservableProGet = null;
        android.graphics.drawable.Drawable mboundView2Background = null;
        android.graphics.drawable.Drawable mboundView4Background = null;
        android.graphics.drawable.Drawable mboundView7Background = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentObservablePro = null;
        boolean fragmentObservableIntEQTypeInt1 = false;
        boolean fragmentObservableIntEQTypeInt2 = false;
        boolean fragmentObservableIntEQTypeInt0 = false;
        // The fragment is read once, so the whole pass works from one value even if setFragment
        // runs meanwhile.
        com.wellatra.app.ui.device.SettingFragment fragment = mFragment;
        android.content.Context mboundView4GetContext = null;
        android.content.Context mboundView7GetContext = null;
        android.content.Context mboundView2GetContext = null;
        androidx.databinding.ObservableInt fragmentObservableIntEQType = null;
        int fragmentObservableIntEQTypeGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: observablePro changed, the fragment changed, or everything
            // was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fragment != null) {
                        // read fragment.observablePro
                        fragmentObservablePro = fragment.observablePro;
                    }
                    // When the fragment is null this registers null, which drops the listener in
                    // slot 0. An earlier fragment's observable then no longer triggers rebinds.
                    updateRegistration(0, fragmentObservablePro);


                    // With no fragment or no observable the text stays null, and the TextView is
                    // set to null below.
                    if (fragmentObservablePro != null) {
                        // read fragment.observablePro.get()
                        fragmentObservableProGet = fragmentObservablePro.get();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8: the EQ type changed, the fragment changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (fragment != null) {
                        // read fragment.observableIntEQType
                        fragmentObservableIntEQType = fragment.observableIntEQType;
                    }
                    updateRegistration(1, fragmentObservableIntEQType);


                    // If the fragment or the observable is null the value stays 0, so mboundView2
                    // is shown as selected.
                    if (fragmentObservableIntEQType != null) {
                        // read fragment.observableIntEQType.get()
                        fragmentObservableIntEQTypeGet = fragmentObservableIntEQType.get();
                    }


                    // For 0, 1 or 2 exactly one of these three flags is true. For any other value,
                    // say 5, all three are false and every image gets the trans drawable.
                    fragmentObservableIntEQTypeInt1 = (fragmentObservableIntEQTypeGet) == (1);
                    fragmentObservableIntEQTypeInt2 = (fragmentObservableIntEQTypeGet) == (2);
                    fragmentObservableIntEQTypeInt0 = (fragmentObservableIntEQTypeGet) == (0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(fragmentObservableIntEQTypeInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(fragmentObservableIntEQTypeInt2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(fragmentObservableIntEQTypeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), fragmentObservableIntEQTypeInt1 ? com.wellatra.app.R.drawable.ic_item_select : com.wellatra.app.R.drawable.trans)
                mboundView4GetContext = this.mboundView4.getContext();
                // Worked case: type 1 gives mboundView4 ic_item_select, while mboundView7 and
                // mboundView2 get trans; type 0 selects mboundView2 and type 2 selects
                // mboundView7.
                mboundView4Background = fragmentObservableIntEQTypeInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4GetContext, com.wellatra.app.R.drawable.ic_item_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4GetContext, com.wellatra.app.R.drawable.trans);
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), fragmentObservableIntEQTypeInt2 ? com.wellatra.app.R.drawable.ic_item_select : com.wellatra.app.R.drawable.trans)
                mboundView7GetContext = this.mboundView7.getContext();
                mboundView7Background = fragmentObservableIntEQTypeInt2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7GetContext, com.wellatra.app.R.drawable.ic_item_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7GetContext, com.wellatra.app.R.drawable.trans);
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), fragmentObservableIntEQTypeInt0 ? com.wellatra.app.R.drawable.ic_item_select : com.wellatra.app.R.drawable.trans)
                mboundView2GetContext = this.mboundView2.getContext();
                mboundView2Background = fragmentObservableIntEQTypeInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2GetContext, com.wellatra.app.R.drawable.ic_item_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2GetContext, com.wellatra.app.R.drawable.trans);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only passes carrying 0x8 reach here, and only invalidateAll sets that bit. The
            // callbacks read mFragment at click time, so a later setFragment needs no
            // re-attachment.
            this.card1.setOnClickListener(mCallback19);
            this.card2.setOnClickListener(mCallback20);
            this.mboundView6.setOnClickListener(mCallback21);
        }
        // This uses the same 0xe mask as the read above, so the drawables applied here were all
        // computed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This runs under the same 0xd mask that filled fragmentObservableProGet, so the text
            // is either the current value or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fragmentObservableProGet);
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

                    fragment.selectEQType0();
                }
                break;
            }
            case 2: {
                com.wellatra.app.ui.device.SettingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.selectEQType1();
                }
                break;
            }
            case 3: {
                com.wellatra.app.ui.device.SettingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.selectEQType2();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.observablePro
        flag 1 (0x2L): fragment.observableIntEQType
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
        flag 4 (0x10L): fragment.observableIntEQType.get() == 1 is false
        flag 5 (0x20L): fragment.observableIntEQType.get() == 1 is true
        flag 6 (0x40L): fragment.observableIntEQType.get() == 0 is false
        flag 7 (0x80L): fragment.observableIntEQType.get() == 0 is true
        flag 8 (0x100L): fragment.observableIntEQType.get() == 2 is false
        flag 9 (0x200L): fragment.observableIntEQType.get() == 2 is true
    flag mapping end*/
}
