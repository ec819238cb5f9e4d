/*
 * The constructor takes eight views from the bindings array, passes the five with ids to the
 * parent and keeps the root and both buttons, which have no ids. Two click listeners carry source
 * ids 1 and 2, and the first executeBindings attaches them to the disagree and agree buttons. A
 * click lands in _internalCallbackOnClick, which switches on the source id and calls disagree() or
 * agree() on the activity set at that moment.
 */
package com.wellatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatra.app.BR;
import com.wellatra.app.R;

public class ActivityEntryPrivacyBindingImpl extends ActivityEntryPrivacyBinding implements com.wellatra.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-bearing views take slots 3 to 7 in this order; slots 0 to 2 hold the root and the two
        // buttons, found by their tags.
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.ck_agree, 6);
        sViewsWithIds.put(R.id.tv_html, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button btnDisagree;
    @NonNull
    private final android.widget.Button btnAgree;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityEntryPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size: the root, two buttons and five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEntryPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnDisagree = (android.widget.Button) bindings[1];
        this.btnDisagree.setTag(null);
        this.btnAgree = (android.widget.Button) bindings[2];
        this.btnAgree.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.wellatra.app.generated.callback.OnClickListener(this, 1);
        // Source id 2 routes clicks to agree(); mCallback7's id 1 routes them to disagree().
        mCallback8 = new com.wellatra.app.generated.callback.OnClickListener(this, 2);
        // Overwrites the initial all-ones flags with 0x2 so the first pass attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.activity == variableId) {
            setActivity((com.wellatra.app.ui.entry.EntryPrivacyActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.wellatra.app.ui.entry.EntryPrivacyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets the activity bit so hasPendingBindings reports true until the next pass, though
            // executeBindings only tests 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock; a bit set by a concurrent setActivity after this
            // point survives for the next pass.
            mDirtyFlags = 0;
        }
        com.wellatra.app.ui.entry.EntryPrivacyActivity activity = mActivity;
        // Only the 0x2 bit from invalidateAll attaches the listeners; activity changes need no
        // rebind because the callbacks read mActivity on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnDisagree.setOnClickListener(mCallback7);
            this.btnAgree.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given when each listener was created: 1 for the disagree button,
        // 2 for agree; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.wellatra.app.ui.entry.EntryPrivacyActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // With no activity set, the click is dropped rather than throwing.
                if (activityJavaLangObjectNull) {


                    activity.disagree();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.wellatra.app.ui.entry.EntryPrivacyActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // Same null guard as case 1, applied to its own local copy of mActivity.
                if (activityJavaLangObjectNull) {


                    activity.agree();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
