/*
 * Binds the sound-test screen's views to an AroundSoundTestFragment. The fragment's five
 * observables drive the title, decibel and status texts, the enabled state of a button, and which
 * of five step layouts is visible. Two clicks are sent back to the fragment. A change arrives
 * through setFragment or an observable's change callback; each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set, while the click listeners made in the constructor
 * look up the current fragment when clicked.
 */
package com.jalbevex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalbevex.app.BR;
import com.jalbevex.app.R;

/**
 * Implements the callback Listener so both click wrappers route to _internalCallbackOnClick, each
 * carrying its own source id.
 */
public class FragmentAroundSoundTestBindingImpl extends FragmentAroundSoundTestBinding implements com.jalbevex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 to 30 of the bindings array, so mapBindings can place views
        // that are reached only by id; slots 0 to 10 are located by mapBindings without this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 11);
        sViewsWithIds.put(R.id.tv_sound_step1_text_1, 12);
        sViewsWithIds.put(R.id.tv_sound_step1_text_2, 13);
        sViewsWithIds.put(R.id.ll_sound_test, 14);
        sViewsWithIds.put(R.id.tv_sound_step2_text_1, 15);
        sViewsWithIds.put(R.id.tv_sound_step2_text_2, 16);
        sViewsWithIds.put(R.id.tv_sound_step2_text_3, 17);
        sViewsWithIds.put(R.id.tv_sound_step2_text_4, 18);
        sViewsWithIds.put(R.id.tv_sound_step3_img1, 19);
        sViewsWithIds.put(R.id.tv_sound_step3_img2, 20);
        sViewsWithIds.put(R.id.tv_sound_step3_text_1, 21);
        sViewsWithIds.put(R.id.tv_sound_step3_text_2, 22);
        sViewsWithIds.put(R.id.tv_sound_step4_img1, 23);
        sViewsWithIds.put(R.id.tv_sound_step4_img2, 24);
        sViewsWithIds.put(R.id.tv_sound_step4_text_1, 25);
        sViewsWithIds.put(R.id.tv_sound_step4_text_2, 26);
        sViewsWithIds.put(R.id.tv_sound_step5_img1, 27);
        sViewsWithIds.put(R.id.tv_sound_step5_img2, 28);
        sViewsWithIds.put(R.id.tv_sound_step5_text_1, 29);
        sViewsWithIds.put(R.id.tv_sound_step5_text_2, 30);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView10;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Bit map of pending work: 0x1 enable, 0x2 title, 0x4 decibel text, 0x8 status text, 0x10
     * step, 0x20 fragment replaced, 0x40 full rebind. It starts with every bit set, but
     * invalidateAll in the constructor replaces that with 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentAroundSoundTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the length of the bindings array, one slot for each index from 0 to 30 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentAroundSoundTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots watched through updateRegistration, matching cases 0
        // to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each view carried for mapBindings now that the view is held in a field.
        this.line1.setTag(null);
        this.llStep1.setTag(null);
        this.llStep2.setTag(null);
        this.llStep3.setTag(null);
        this.llStep4.setTag(null);
        this.llStep5.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.statusText.setTag(null);
        this.tvSoundDb.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.jalbevex.app.generated.callback.OnClickListener(this, 1);
        // Source id 1 selects the back action of the text view and 2 the next-step action of the
        // button in _internalCallbackOnClick.
        mCallback18 = new com.jalbevex.app.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it in. Every view mask in executeBindings includes 0x40, and
     * 0x40 alone also attaches the click listeners, so this one bit forces a complete pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings takes and clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.fragment; any other id returns false and changes nothing, and a value of
     * another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.jalbevex.app.ui.hearingTest.AroundSoundTestFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x20, which is in every view mask except the listener one, so the next pass re-reads
     * and re-registers all five observables from the new fragment. With null, the texts become
     * null and the button is disabled, and the step read stays 0, so the step 1 layout is shown.
     */
    @Override
    public void setFragment(@Nullable com.jalbevex.app.ui.hearingTest.AroundSoundTestFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * Sends a change from watched slot n (the index given to updateRegistration) to its handler; a
     * true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentObservableEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFragmentObTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFragmentObSoundDB((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFragmentObStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFragmentObservableStep((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), the id these observables use when set, marks bit 0x1;
     * any other field id returns false.
     */
    private boolean onChangeFragmentObservableEnable(androidx.databinding.ObservableBoolean FragmentObservableEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the title observable, bit 0x2.
     */
    private boolean onChangeFragmentObTitle(androidx.databinding.ObservableField<java.lang.String> FragmentObTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the decibel text, bit 0x4.
     */
    private boolean onChangeFragmentObSoundDB(androidx.databinding.ObservableField<java.lang.String> FragmentObSoundDB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the status text, bit 0x8.
     */
    private boolean onChangeFragmentObStatusText(androidx.databinding.ObservableField<java.lang.String> FragmentObStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the step number, bit 0x10.
     */
    private boolean onChangeFragmentObservableStep(androidx.databinding.ObservableInt FragmentObservableStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step, so a change arriving during the pass
     * sets new bits and triggers another pass and is not lost. Each observable is read again only
     * when its own bit, 0x20 or 0x40 is set, and each view is written only under the matching
     * mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentObTitleGet = null;
        java.lang.String fragmentObSoundDBGet = null;
        boolean fragmentObservableEnableGet = false;
        java.lang.String fragmentObStatusTextGet = null;
        int fragmentObservableStepGet = 0;
        int llStep1Visibility = 0;
        int llStep2Visibility = 0;
        int llStep3Visibility = 0;
        int llStep4Visibility = 0;
        int llStep5Visibility = 0;
        androidx.databinding.ObservableBoolean fragmentObservableEnable = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentObTitle = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentObSoundDB = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentObStatusText = null;
        androidx.databinding.ObservableInt fragmentObservableStep = null;
        com.jalbevex.app.ui.hearingTest.AroundSoundTestFragment fragment = mFragment;

        // 0x7f covers every bit that the setters, the change handlers and invalidateAll can set.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                    if (fragment != null) {
                        // read fragment.observableEnable
                        fragmentObservableEnable = fragment.observableEnable;
                    }
                    // Moves slot 0 onto the current observable, or onto none when it is null, so
                    // an old fragment's observable no longer triggers rebinds.
                    updateRegistration(0, fragmentObservableEnable);
                    if (fragmentObservableEnable != null) {
                        fragmentObservableEnableGet = fragmentObservableEnable.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (fragment != null) {
                        // read fragment.obTitle
                        fragmentObTitle = fragment.obTitle;
                    }
                    // Slot 1 must match case 1 in onFieldChange or title changes would mark the
                    // wrong bit.
                    updateRegistration(1, fragmentObTitle);
                    if (fragmentObTitle != null) {
                        fragmentObTitleGet = fragmentObTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (fragment != null) {
                        // read fragment.obSoundDB
                        fragmentObSoundDB = fragment.obSoundDB;
                    }
                    // Slot 2 pairs with case 2, the decibel text.
                    updateRegistration(2, fragmentObSoundDB);
                    if (fragmentObSoundDB != null) {
                        fragmentObSoundDBGet = fragmentObSoundDB.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (fragment != null) {
                        // read fragment.obStatusText
                        fragmentObStatusText = fragment.obStatusText;
                    }
                    // Slot 3 pairs with case 3, the status text.
                    updateRegistration(3, fragmentObStatusText);
                    if (fragmentObStatusText != null) {
                        fragmentObStatusTextGet = fragmentObStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (fragment != null) {
                        // read fragment.observableStep
                        fragmentObservableStep = fragment.observableStep;
                    }
                    // Slot 4 pairs with case 4; when step is missing, the value read stays 0.
                    updateRegistration(4, fragmentObservableStep);
                    if (fragmentObservableStep != null) {
                        fragmentObservableStepGet = fragmentObservableStep.get();
                    }
                    // Example: step 2 makes only the equals-2 comparison true, so below only
                    // llStep3 becomes VISIBLE; a step of 5 or -1 matches none and every step
                    // layout becomes GONE.
                    boolean fragmentObservableStepInt3 = fragmentObservableStepGet == 3;
                    boolean fragmentObservableStepInt2 = fragmentObservableStepGet == 2;
                    boolean fragmentObservableStepInt1 = fragmentObservableStepGet == 1;
                    boolean fragmentObservableStepInt0 = fragmentObservableStepGet == 0;
                    boolean fragmentObservableStepInt4 = fragmentObservableStepGet == 4;
                if((dirtyFlags & 0x70L) != 0) {
                    if(fragmentObservableStepInt3) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(fragmentObservableStepInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(fragmentObservableStepInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(fragmentObservableStepInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(fragmentObservableStepInt4) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // only the layout of the current step (0..4) is shown
                    llStep4Visibility = ((fragmentObservableStepInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    llStep3Visibility = ((fragmentObservableStepInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    llStep2Visibility = ((fragmentObservableStepInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    llStep5Visibility = ((fragmentObservableStepInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    llStep1Visibility = ((fragmentObservableStepInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only with the step, fragment or full-rebind bit, and in that case the 0x70 branch
        // above has already computed all five values.
        if ((dirtyFlags & 0x70L) != 0) {

            this.llStep1.setVisibility(llStep1Visibility);
            this.llStep2.setVisibility(llStep2Visibility);
            this.llStep3.setVisibility(llStep3Visibility);
            this.llStep4.setVisibility(llStep4Visibility);
            this.llStep5.setVisibility(llStep5Visibility);
        }
        // The button's enabled state follows the observable; with no fragment or observable it is
        // false.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView10.setEnabled(fragmentObservableEnableGet);
        }
        // Listeners are attached only on a full rebind. A new fragment needs no reattachment,
        // because the listener reads mFragment when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView10.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback17);
        }
        // Each text view is written only when its own bit, 0x20 or 0x40 is set; a missing fragment
        // or observable passes null.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, fragmentObStatusTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoundDb, fragmentObSoundDBGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, fragmentObTitleGet);
        }
    }

    /**
     * Reads mFragment once into a local, so the null check and the call use the same object even
     * if setFragment runs meanwhile; with no fragment a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.jalbevex.app.ui.hearingTest.AroundSoundTestFragment fragment = mFragment;


        // Source 1 is the text view's listener and calls back(); source 2 is the button's and
        // calls nextStep(); any other id does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if(fragmentJavaLangObjectNull) {
                    fragment.back();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if(fragmentJavaLangObjectNull) {
                    fragment.nextStep();
                }
                break;
            }
        }
    }
}
