/*
 * Wires the four rows of the about screen to AboutFragment handlers. The constructor maps the
 * layout's views into a ten-slot array, hands nine of them to the base class, clears their binding
 * tags and builds one click callback per row, each with its own source id. invalidateAll then
 * schedules the first executeBindings pass, which attaches those callbacks. A click comes back
 * through _internalCallbackOnClick, which picks the fragment method by id and reads mFragment at
 * that moment, so the fragment may be set before or after the listeners are attached. mDirtyFlags,
 * guarded by synchronizing on this, records what changed between passes.
 */
package com.wellatra.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatra.app.BR;
import com.wellatra.app.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding implements com.wellatra.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by view id take slots 5 to 9. Slots 0 to 4 hold the root LinearLayout and
        // the four rows, which are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 5);
        sViewsWithIds.put(R.id.img_0, 6);
        sViewsWithIds.put(R.id.img_1, 7);
        sViewsWithIds.put(R.id.img_2, 8);
        sViewsWithIds.put(R.id.img_3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 10 slots; the highest
        // index read below is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no Observable fields are registered here, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings read. setRootTag then
        // stores this binding on root so it can be found again from the view.
        this.mboundView0.setTag(null);
        this.rl0.setTag(null);
        this.rl1.setTag(null);
        this.rl2.setTag(null);
        this.rl3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.wellatra.app.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.wellatra.app.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.wellatra.app.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.wellatra.app.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with the listener bit alone, so the
        // first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; losing the fragment bit 0x1 changes nothing, since
                // executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is pending. This includes the all-ones start value
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 3 is "fragment". Any other id returns false.
        boolean variableSet = true;
        // 3 is the variable id of "fragment"
        if (BR.fragment == variableId) {
            setFragment((com.wellatra.app.ui.about.AboutFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable com.wellatra.app.ui.about.AboutFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 alone changes no view in executeBindings. The row clicks pick up the new
            // fragment by themselves because they read mFragment when fired.
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the id checked in setVariable.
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
        // Copy and clear under the lock, so a flag set by another thread during this pass stays
        // pending for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellatra.app.ui.about.AboutFragment fragment = mFragment;
        // Only the listener bit triggers work, so listeners are attached after each invalidateAll
        // and left alone when only the fragment changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rl0.setOnClickListener(mCallback34);
            this.rl1.setOnClickListener(mCallback35);
            this.rl2.setOnClickListener(mCallback36);
            this.rl3.setOnClickListener(mCallback37);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on rl2 arrives here with sourceId 3 and calls onClickAboutWe. An id
        // outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.wellatra.app.ui.about.AboutFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickAboutWe();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.wellatra.app.ui.about.AboutFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickVersion();
                }
                break;
            }
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.wellatra.app.ui.about.AboutFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickHelp();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.wellatra.app.ui.about.AboutFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickPrivacy();
                }
                break;
            }
        }
    }
    // callback impls
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback35;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
