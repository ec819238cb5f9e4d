/*
 * Binds the activity_about_we views to an AboutWeActivity: the back image calls back(), and the
 * version text shows the activity's versionName observable. Three dirty bits drive
 * executeBindings: 0x1 when versionName reports a change, 0x2 when a new activity is set and 0x4
 * after invalidateAll. Any of them refreshes the text and re-registers the observable in slot 0,
 * while the click listener is attached only on 0x4. The constructor maps four slots, clears the
 * mapped tags, builds the listener and calls invalidateAll, so the first pass does all three
 * steps.
 */
package com.jalbevex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalbevex.app.BR;
import com.jalbevex.app.R;

public class ActivityAboutWeBindingImpl extends ActivityAboutWeBinding implements com.jalbevex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the status view is found by id, at index 3; indices 0 to 2 hold the root layout,
        // the back image and the version text, which carry binding tags.
        sViewsWithIds.put(R.id.status, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imgBack;
    @NonNull
    private final android.widget.TextView tvVersion;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityAboutWeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAboutWeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which executeBindings
        // fills with activity.versionName.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.tvVersion = (android.widget.TextView) bindings[2];
        this.tvVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalbevex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4, the full-rebind bit and the only one that makes
                // executeBindings attach the click listener.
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
        if (BR.activity == variableId) {
            setActivity((com.jalbevex.app.ui.about.AboutWeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalbevex.app.ui.about.AboutWeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: after setActivity only 0x2 is set, so the next executeBindings re-reads
            // versionName and resets the text but leaves the click listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the versionName field registered in executeBindings,
                // which is what this cast relies on.
                return onChangeActivityVersionName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityVersionName(androidx.databinding.ObservableField<java.lang.String> ActivityVersionName, int fieldId) {
        // ObservableField reports a new value with BR._all, so only that id sets bit 0x1;
        // returning true asks ViewDataBinding for a rebind.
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
        java.lang.String activityVersionNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityVersionName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalbevex.app.ui.about.AboutWeActivity activity = mActivity;
        if ((dirtyFlags & 0x7L) != 0) {


            // A null activity yields a null field, and updateRegistration then drops any earlier
            // observable from slot 0, so the text is set to null.
            if ((dirtyFlags & 0x7L) != 0) {
                // read activity != null
                activityVersionName = (activity) != (null) ? activity.versionName : null;

                    // read activity.versionName
                    updateRegistration(0, activityVersionName);


                // The field may itself hold null; in that case get() returns null, the same result
                // as a missing activity.
                if (activityVersionName != null) {
                    // read activity.versionName.get()
                    activityVersionNameGet = activityVersionName.get();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgBack.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current one, so repeated passes cost little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, activityVersionNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalbevex.app.ui.about.AboutWeActivity activity = mActivity;



        // mActivity is read into a local once; if it is null the click is simply ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.versionName
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
