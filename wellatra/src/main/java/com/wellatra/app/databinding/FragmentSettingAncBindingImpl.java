/*
 * Keeps the three ANC option backgrounds in step with the fragment's observableIntANCType and
 * forwards card clicks to the fragment. Its state is one dirty-flag word: setFragment,
 * invalidateAll and changes in the observable set bits under the object's lock and ask for a
 * rebind. executeBindings then takes and clears those bits in one locked step, re-reads and
 * re-registers the observable in slot 0, and sets each background to ic_item_select or trans.
 * Click listeners are attached only on a pass carrying the 0x4 bit, and every click is routed
 * through _internalCallbackOnClick by its source id.
 */
package com.wellatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatra.app.BR;

/**
 * Three click callbacks share _internalCallbackOnClick and are told apart by source id. The
 * selected card follows fragment.observableIntANCType: 0 ANC on, 1 pass-through, 2 off.
 */
public class FragmentSettingAncBindingImpl extends FragmentSettingAncBinding implements com.wellatra.app.generated.callback.OnClickListener.Listener {

    /**
     * Neither exists for this layout, so mapBindings fills the seven slots from the views' binding
     * tags alone.
     */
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
    /**
     * The third option card, kept private, while card1 and card2 are public on the base class.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Built once in the constructor; the same three listener objects are attached on every pass
     * that sets them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentSettingAncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the count of mapped views, bindings[0] through bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the layout puts a view of that type in that slot; any other type fails
     * here with ClassCastException.
     */
    private FragmentSettingAncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 is observableIntANCType.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.card1.setTag(null);
        this.card2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        // listeners
        // Source id 1 on card1 calls selectANCType0, 2 on card2 selectANCType1 and 3 on
        // mboundView5 selectANCType2.
        mCallback5 = new com.wellatra.app.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.wellatra.app.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.wellatra.app.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass, which attaches the listeners and reads observableIntANCType.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any earlier pending bits are replaced by 0x4, which still
                // passes the 0x7 test in executeBindings, so nothing is skipped and the listeners
                // are attached again.
                mDirtyFlags = 0x4L;
        }
        // Only schedules executeBindings; it does not bind at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Once the constructor's invalidateAll has replaced the all-ones start value, only
            // 0x1, 0x2 and 0x4 ever reach mDirtyFlags; the higher bits live only in
            // executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding has no nested bindings, so only its own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched.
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
            // 0x2 marks the fragment. A new fragment re-reads and re-registers its
            // observableIntANCType.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's BR.fragment property, separately from the rebind
        // request below.
        notifyPropertyChanged(BR.fragment);
        // Bits accumulate until the pass runs, so several setFragment calls before it produce one
        // pass that uses the last fragment.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one executeBindings registers with updateRegistration(0, ...);
            // returning true makes the base class schedule a rebind.
            case 0 :
                return onChangeFragmentObservableIntANCType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentObservableIntANCType(androidx.databinding.ObservableInt FragmentObservableIntANCType, int fieldId) {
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
        // Copy and clear in one locked step: a change that arrives during the pass sets a fresh
        // bit and brings another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable mboundView2Background = null;
        android.graphics.drawable.Drawable mboundView4Background = null;
        android.graphics.drawable.Drawable mboundView6Background = null;
        // Read once, so one pass works from one fragment even if setFragment runs meanwhile.
        com.wellatra.app.ui.device.SettingFragment fragment = mFragment;
        boolean fragmentObservableIntANCTypeInt0 = false;
        boolean fragmentObservableIntANCTypeInt1 = false;
        boolean fragmentObservableIntANCTypeInt2 = false;
        androidx.databinding.ObservableInt fragmentObservableIntANCType = null;
        int fragmentObservableIntANCTypeGet = 0;

        // 0x7 covers the observable, the fragment and the initial pass, so any dirty bit
        // recomputes all three backgrounds.
        if ((dirtyFlags & 0x7L) != 0) {


                if (fragment != null) {
                    // read fragment.observableIntANCType
                    fragmentObservableIntANCType = fragment.observableIntANCType;
                }
                // Runs even when the observable is null: registering null in slot 0 drops the
                // listener on whatever was watched before, so a replaced fragment's value stops
                // triggering rebinds.
                updateRegistration(0, fragmentObservableIntANCType);


                // With no fragment or observable the type stays 0.
                if (fragmentObservableIntANCType != null) {
                    // read fragment.observableIntANCType.get()
                    fragmentObservableIntANCTypeGet = fragmentObservableIntANCType.get();
                }


                // Type 0 highlights mboundView2, 1 mboundView4 and 2 mboundView6. Any other value
                // leaves all three on trans.
                fragmentObservableIntANCTypeInt0 = (fragmentObservableIntANCTypeGet) == (0);
                fragmentObservableIntANCTypeInt1 = (fragmentObservableIntANCTypeGet) == (1);
                fragmentObservableIntANCTypeInt2 = (fragmentObservableIntANCTypeGet) == (2);
            // These bits record each comparison's outcome in the local copy, as in the flag map
            // below; type 1 sets 0x8, 0x40 and 0x80.
            if((dirtyFlags & 0x7L) != 0) {
                if(fragmentObservableIntANCTypeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(fragmentObservableIntANCTypeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(fragmentObservableIntANCTypeInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), fragmentObservableIntANCTypeInt0 ? com.wellatra.app.R.drawable.ic_item_select : com.wellatra.app.R.drawable.trans)
            mboundView2Background = fragmentObservableIntANCTypeInt0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), com.wellatra.app.R.drawable.ic_item_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), com.wellatra.app.R.drawable.trans);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), fragmentObservableIntANCTypeInt1 ? com.wellatra.app.R.drawable.ic_item_select : com.wellatra.app.R.drawable.trans)
            mboundView4Background = fragmentObservableIntANCTypeInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), com.wellatra.app.R.drawable.ic_item_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), com.wellatra.app.R.drawable.trans);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), fragmentObservableIntANCTypeInt2 ? com.wellatra.app.R.drawable.ic_item_select : com.wellatra.app.R.drawable.trans)
            mboundView6Background = fragmentObservableIntANCTypeInt2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView6.getContext(), com.wellatra.app.R.drawable.ic_item_select) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView6.getContext(), com.wellatra.app.R.drawable.trans);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a pass carrying 0x4, from invalidateAll, attaches listeners; setFragment does
            // not need to, since the callbacks look up mFragment when clicked.
            this.card1.setOnClickListener(mCallback5);
            this.card2.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on every pass that recomputed them, with no check against the background
            // already shown.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids outside 1 to 3 do nothing.
        switch(sourceId) {
            case 1: {
                // A click with no fragment set is dropped.
                com.wellatra.app.ui.device.SettingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.selectANCType0();
                }
                break;
            }
            case 2: {
                com.wellatra.app.ui.device.SettingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.selectANCType1();
                }
                break;
            }
            case 3: {
                com.wellatra.app.ui.device.SettingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.selectANCType2();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.observableIntANCType
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
        flag 3 (0x8L): fragment.observableIntANCType.get() == 0 is false
        flag 4 (0x10L): fragment.observableIntANCType.get() == 0 is true
        flag 5 (0x20L): fragment.observableIntANCType.get() == 1 is false
        flag 6 (0x40L): fragment.observableIntANCType.get() == 1 is true
        flag 7 (0x80L): fragment.observableIntANCType.get() == 2 is false
        flag 8 (0x100L): fragment.observableIntANCType.get() == 2 is true
    flag mapping end*/
}
