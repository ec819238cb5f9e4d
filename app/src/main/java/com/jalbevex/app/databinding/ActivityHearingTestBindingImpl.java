/*
 * Keeps the hearing-test screen's views in step with a HearingTestActivity and sends their clicks
 * back to it. Setting the activity, or a change in one of its five observables (isLeft,
 * observableFieldDbValue, observableFieldFreqValue, observableFieldHeadset, isTesting), sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose bits are set. Six click listeners each carry an id that
 * _internalCallbackOnClick switches on to call back, cancel, exit, unheard or heard. After its
 * initial value, mDirtyFlags is read and written only inside synchronized(this) blocks.
 */
package com.jalbevex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.BR;
import com.jalbevex.app.R;

public class ActivityHearingTestBindingImpl extends ActivityHearingTestBinding implements com.jalbevex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 12 to 18. Slots 0 to 11
        // are the views with expressions, which mapBindings finds through their binding tags, so
        // the array needs 19 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.rl_title, 13);
        sViewsWithIds.put(R.id.circularSeek1, 14);
        sViewsWithIds.put(R.id.circularSeek2, 15);
        sViewsWithIds.put(R.id.circularSeek3, 16);
        sViewsWithIds.put(R.id.circularSeek4, 17);
        sViewsWithIds.put(R.id.circularSeek5, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;

    public ActivityHearingTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 19-slot array from the tags and
        // the id table above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHearingTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observable slot per tracked activity field. These slots match
        // localFieldId 0 to 4 in onFieldChange and the first argument of each updateRegistration
        // call. Slots 12 to 18 come from the id table, and slots 5 and 6 are the two device
        // images.
        super(bindingComponent, root, 5
            , (com.jalbevex.app.view.CircularSeekBar) bindings[14]
            , (com.jalbevex.app.view.CircularSeekBar) bindings[15]
            , (com.jalbevex.app.view.CircularSeekBar) bindings[16]
            , (com.jalbevex.app.view.CircularSeekBar) bindings[17]
            , (com.jalbevex.app.view.CircularSeekBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag held the marker that mapBindings used to find it. The tag is
        // cleared once the view is stored, and setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSoundStep5Img1.setTag(null);
        this.tvSoundStep5Img2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.jalbevex.app.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.jalbevex.app.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.jalbevex.app.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.jalbevex.app.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.jalbevex.app.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.jalbevex.app.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first executeBindings sees every field above already assigned. It
        // replaces the all-ones initial value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask in executeBindings includes it. The
                // next pass therefore rereads the activity and all five observables and attaches
                // the click listeners. Any other pending bits are overwritten because this pass
                // covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from an observable change that has not
            // yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is recognized; any other id leaves the binding unchanged and returns
        // false.
        if (BR.activity == variableId) {
            setActivity((com.jalbevex.app.ui.hearingTest.HearingTestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.jalbevex.app.ui.hearingTest.HearingTestActivity Activity) {
        // The reference is stored before the bit is set, so a rebind that follows reads the new
        // activity. Bit 0x20 is in every executeBindings mask, so all observables are re-read and
        // re-registered from the new activity. If the activity is null, the views fall back to
        // null text, false flags and the false-case images.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that activity changed. The view update itself waits for
        // requestRebind.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isLeft, 1 the dB value, 2 the
        // frequency, 3 the headset text and 4 isTesting. Returning true asks ViewDataBinding to
        // schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityIsLeft((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityObservableFieldDbValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityObservableFieldFreqValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActivityObservableFieldHeadset((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeActivityIsTesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityIsLeft(androidx.databinding.ObservableBoolean ActivityIsLeft, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false and
        // no rebind follows. The four handlers below apply the same rule with bits 0x2, 0x4, 0x8
        // and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObservableFieldDbValue(androidx.databinding.ObservableField<java.lang.String> ActivityObservableFieldDbValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObservableFieldFreqValue(androidx.databinding.ObservableField<java.lang.String> ActivityObservableFieldFreqValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityObservableFieldHeadset(androidx.databinding.ObservableField<java.lang.String> ActivityObservableFieldHeadset, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityIsTesting(androidx.databinding.ObservableBoolean ActivityIsTesting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that arrives while the
            // views are being updated therefore sets a fresh bit for a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityObservableFieldHeadsetGet = null;
        android.graphics.drawable.Drawable tvSoundStep5Img1Drawable = null;
        java.lang.String activityObservableFieldFreqValueGet = null;
        androidx.databinding.ObservableBoolean activityIsTesting = null;
        android.graphics.drawable.Drawable tvSoundStep5Img2Drawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityIsTesting = false;
        boolean activityIsTestingNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityIsLeft = false;
        java.lang.String activityObservableFieldDbValueGet = null;
        androidx.databinding.ObservableBoolean activityIsLeft = null;
        com.jalbevex.app.ui.hearingTest.HearingTestActivity activity = mActivity;
        androidx.databinding.ObservableField<java.lang.String> activityObservableFieldHeadset = null;
        androidx.databinding.ObservableField<java.lang.String> activityObservableFieldFreqValue = null;
        androidx.databinding.ObservableField<java.lang.String> activityObservableFieldDbValue = null;

        // 0x7f covers the five observable bits plus 0x20 and 0x40. Each inner mask is one
        // observable bit plus 0x60, so a change to isLeft alone (0x1) runs only the 0x61 block.
        // Locals in the skipped blocks keep null or false, but that is never applied, because the
        // view updates below use the same masks.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (activity != null) {
                        // read activity.isLeft
                        activityIsLeft = activity.isLeft;
                    }
                    // Registers a listener on the current isLeft so its changes come back as
                    // onFieldChange slot 0. Passing null removes the listener from an earlier
                    // observable, so a replaced activity no longer drives these views.
                    updateRegistration(0, activityIsLeft);


                    // With a null observable the flag stays false, so the images get the
                    // false-case drawables.
                    if (activityIsLeft != null) {
                        // read activity.isLeft.get()
                        androidxDatabindingViewDataBindingSafeUnboxActivityIsLeft = activityIsLeft.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxActivityIsLeft) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // isLeft true gives img_device_left and img_device_right_1; false gives
                    // img_device_left_1 and img_device_right, so both images always change
                    // together. Each drawable is loaded from its own image view's context.
                    tvSoundStep5Img1Drawable = androidxDatabindingViewDataBindingSafeUnboxActivityIsLeft ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSoundStep5Img1.getContext(), R.drawable.img_device_left) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSoundStep5Img1.getContext(), R.drawable.img_device_left_1);
                    tvSoundStep5Img2Drawable = androidxDatabindingViewDataBindingSafeUnboxActivityIsLeft ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSoundStep5Img2.getContext(), R.drawable.img_device_right_1) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSoundStep5Img2.getContext(), R.drawable.img_device_right);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (activity != null) {
                        // read activity.observableFieldDbValue
                        activityObservableFieldDbValue = activity.observableFieldDbValue;
                    }
                    // Slot 1. A null activity or field leaves the text null, and that null is what
                    // mboundView9 receives.
                    updateRegistration(1, activityObservableFieldDbValue);


                    if (activityObservableFieldDbValue != null) {
                        // read activity.observableFieldDbValue.get()
                        activityObservableFieldDbValueGet = activityObservableFieldDbValue.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (activity != null) {
                        // read activity.observableFieldFreqValue
                        activityObservableFieldFreqValue = activity.observableFieldFreqValue;
                    }
                    // Slot 2 feeds mboundView8, and slot 3 below feeds mboundView7.
                    updateRegistration(2, activityObservableFieldFreqValue);


                    if (activityObservableFieldFreqValue != null) {
                        // read activity.observableFieldFreqValue.get()
                        activityObservableFieldFreqValueGet = activityObservableFieldFreqValue.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (activity != null) {
                        // read activity.observableFieldHeadset
                        activityObservableFieldHeadset = activity.observableFieldHeadset;
                    }
                    updateRegistration(3, activityObservableFieldHeadset);


                    if (activityObservableFieldHeadset != null) {
                        // read activity.observableFieldHeadset.get()
                        activityObservableFieldHeadsetGet = activityObservableFieldHeadset.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (activity != null) {
                        // read activity.isTesting
                        activityIsTesting = activity.isTesting;
                    }
                    // Slot 4. With no activity or no isTesting the flag stays false, so the
                    // unheard and heard buttons end up enabled.
                    updateRegistration(4, activityIsTesting);


                    if (activityIsTesting != null) {
                        // read activity.isTesting.get()
                        androidxDatabindingViewDataBindingSafeUnboxActivityIsTesting = activityIsTesting.get();
                    }
                // the buttons are enabled only while no test is running
                activityIsTestingNot = !androidxDatabindingViewDataBindingSafeUnboxActivityIsTesting;
            }
        }
        // Listeners are attached only on a full refresh, so setActivity alone (0x20) does not
        // reattach them. This is enough because each callback reads mActivity at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
            this.mboundView4.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView10.setEnabled(activityIsTestingNot);
            this.mboundView11.setEnabled(activityIsTestingNot);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows, so a repeated value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, activityObservableFieldHeadsetGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, activityObservableFieldFreqValueGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, activityObservableFieldDbValueGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both images are set together from the drawables chosen in the 0x61 block.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvSoundStep5Img1, tvSoundStep5Img1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvSoundStep5Img2, tvSoundStep5Img2Drawable);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. In every case the null
        // check and the call use the same local copy, so a click while no activity is set is
        // ignored.
        switch(sourceId) {
            // Cases 1 and 2, from mboundView1 and mboundView2, both lead to back.
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.jalbevex.app.ui.hearingTest.HearingTestActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.back();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity
                com.jalbevex.app.ui.hearingTest.HearingTestActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Id 6 comes from mboundView11.
                    activity.heard();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.jalbevex.app.ui.hearingTest.HearingTestActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.back();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.jalbevex.app.ui.hearingTest.HearingTestActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Id 5 comes from mboundView10, the counterpart of heard. Both buttons are
                    // disabled while isTesting is true, so taps on either are ignored during a
                    // test.
                    activity.unheard();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.jalbevex.app.ui.hearingTest.HearingTestActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Id 3 comes from mboundView3, and id 4 below comes from mboundView4.
                    activity.cancel();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.jalbevex.app.ui.hearingTest.HearingTestActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.exit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
