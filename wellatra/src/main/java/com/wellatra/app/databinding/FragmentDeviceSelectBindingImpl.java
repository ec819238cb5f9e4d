/*
 * Connects the two cards of the device-selection layout to DeviceSelectFragment: the first card
 * calls select0 and the second calls select1. The constructor maps three views by their binding
 * tags, creates one click callback per card with source ids 1 and 2, and calls invalidateAll so
 * the first executeBindings attaches them. Clicks return through _internalCallbackOnClick, which
 * reads mFragment at click time. setFragment only records the change and notifies observers.
 */
package com.wellatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatra.app.BR;

public class FragmentDeviceSelectBindingImpl extends FragmentDeviceSelectBinding implements com.wellatra.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every mapped view comes from its binding tag: slot 0 is the root
        // ConstraintLayout, slot 1 is card1 and slot 2 is the second card.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    private long mDirtyFlags = -1L;

    public FragmentDeviceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, for indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the binding markers left for mapBindings; setRootTag then registers this binding
        // on root.
        this.card1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.wellatra.app.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.wellatra.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the listener bit and drops the -1 start value, so the next pass
                // attaches both listeners.
                mDirtyFlags = 0x2L;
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
            setFragment((com.wellatra.app.ui.home.DeviceSelectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.wellatra.app.ui.home.DeviceSelectFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so no view changes here; clicks see the new
            // fragment when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags under the lock, so a change made by another thread during
            // the pass stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellatra.app.ui.home.DeviceSelectFragment fragment = mFragment;

        // Listeners are attached only on passes that follow invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.card1.setOnClickListener(mCallback40);
            this.mboundView2.setOnClickListener(mCallback41);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.wellatra.app.ui.home.DeviceSelectFragment fragment = mFragment;


        // A sourceId other than 1 or 2 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if(fragmentJavaLangObjectNull) {




                    fragment.select0();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if(fragmentJavaLangObjectNull) {




                    fragment.select1();
                }
                break;
            }
        }
    }
}
