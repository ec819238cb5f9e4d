/*
 * Implements the custom-EQ binding. The constructor maps 37 views of the inflated tree into slots,
 * hands the named ones to the parent constructor, and keeps the root, the back image and two
 * buttons for itself. Three click listeners carry source ids 1 to 3 and are attached on the first
 * binding pass. _internalCallbackOnClick turns those ids into back(), settingDefault() and
 * saveAndApply() on the current activity. mDirtyFlags, guarded by synchronized(this), marks a new
 * activity with 0x1 and a full rebind with 0x2.
 */
package com.wellatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatra.app.BR;
import com.wellatra.app.R;

public class ActivitySettingEQCustomBindingImpl extends ActivitySettingEQCustomBinding implements com.wellatra.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 36 hold views found by id. Slots 0 to 3 (the root LinearLayout, the ImageView
        // and two Buttons) are not listed and are kept by this class.
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.rl_value, 5);
        sViewsWithIds.put(R.id.fl_seek, 6);
        sViewsWithIds.put(R.id.verticalSeek, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.tv_value, 9);
        sViewsWithIds.put(R.id.fl_seek1, 10);
        sViewsWithIds.put(R.id.seekBar1, 11);
        sViewsWithIds.put(R.id.tv_value1, 12);
        sViewsWithIds.put(R.id.fl_seek2, 13);
        sViewsWithIds.put(R.id.seekBar2, 14);
        sViewsWithIds.put(R.id.tv_value2, 15);
        sViewsWithIds.put(R.id.fl_seek3, 16);
        sViewsWithIds.put(R.id.seekBar3, 17);
        sViewsWithIds.put(R.id.tv_value3, 18);
        sViewsWithIds.put(R.id.fl_seek4, 19);
        sViewsWithIds.put(R.id.seekBar4, 20);
        sViewsWithIds.put(R.id.tv_value4, 21);
        sViewsWithIds.put(R.id.fl_seek5, 22);
        sViewsWithIds.put(R.id.seekBar5, 23);
        sViewsWithIds.put(R.id.tv_value5, 24);
        sViewsWithIds.put(R.id.fl_seek6, 25);
        sViewsWithIds.put(R.id.seekBar6, 26);
        sViewsWithIds.put(R.id.tv_value6, 27);
        sViewsWithIds.put(R.id.fl_seek7, 28);
        sViewsWithIds.put(R.id.seekBar7, 29);
        sViewsWithIds.put(R.id.tv_value7, 30);
        sViewsWithIds.put(R.id.fl_seek8, 31);
        sViewsWithIds.put(R.id.seekBar8, 32);
        sViewsWithIds.put(R.id.tv_value8, 33);
        sViewsWithIds.put(R.id.fl_seek9, 34);
        sViewsWithIds.put(R.id.seekBar9, 35);
        sViewsWithIds.put(R.id.tv_value9, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback43;
    @Nullable
    private final View.OnClickListener mCallback42;
    @Nullable
    private final View.OnClickListener mCallback44;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public ActivitySettingEQCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 37 is one more than the highest slot, 36, so every entry in the id table
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivitySettingEQCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Slot 6 comes first
        // because flSeek is the first parameter, and slot 7, verticalSeek, comes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[8]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[11]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[14]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[17]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[20]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[23]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[26]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[29]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[32]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[35]
            , (View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so that later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback43 = new com.wellatra.app.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.wellatra.app.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.wellatra.app.generated.callback.OnClickListener(this, 3);
        // Sets the 0x2 bit so the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1. From then on only 0x1 and 0x2
                // appear, so hasPendingBindings is true while either bit is set.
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
        // Returns false for any id other than BR.activity, telling the caller this layout has no
        // such variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (BR.activity == variableId) {
            setActivity((com.wellatra.app.ui.device.SettingEQCustomActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.wellatra.app.ui.device.SettingEQCustomActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings ignores it, so changing the activity costs a
            // rebind pass but reattaches nothing. The handlers read mActivity at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellatra.app.ui.device.SettingEQCustomActivity activity = mActivity;
        // The listeners do not depend on the activity, so they are set only on a full rebind;
        // after each invalidateAll this runs once.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback42);
            this.mboundView2.setOnClickListener(mCallback43);
            this.mboundView3.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 2 comes from mCallback43 on the first Button (slot 2). Each case reads
            // mActivity into a local once, so a concurrent setActivity(null) cannot null it
            // between check and call. A click with no activity bound does nothing.
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.wellatra.app.ui.device.SettingEQCustomActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.settingDefault();
                }
                break;
            }
            // Source id 1 comes from mCallback42 on the ImageView (slot 1).
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.wellatra.app.ui.device.SettingEQCustomActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.back();
                }
                break;
            }
            // Source id 3 comes from mCallback44 on the second Button (slot 3).
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.wellatra.app.ui.device.SettingEQCustomActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.saveAndApply();
                }
                break;
            }
        }
    }

}
