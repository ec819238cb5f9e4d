/*
 * Binds a MyDeviceFragment's observable fields to the device screen's views and routes eight click
 * listeners back to fragment methods. setFragment and the per-field change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads just the observables whose bits are set, re-registers them, and pushes
 * their values into views. Bits 0x1 to 0x400 match local field ids 0 to 10 used by
 * updateRegistration and onFieldChange, 0x800 marks a new fragment, 0x1000 a full rebind, and
 * higher bits only mark branches within one pass. Clicks look up mFragment when they happen, so
 * nothing runs while it is null.
 */
package com.jalbevex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.BR;
import com.jalbevex.app.R;
import com.jalbevex.app.generated.callback.OnClickListener;

public class FragmentMyDeviceBindingImpl extends FragmentMyDeviceBinding implements com.jalbevex.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions, keyed by resource id to their slot in
        // the bindings array; slots 18 to 23 follow the bound views in slots 0 to 17, which is why
        // mapBindings is asked for 24 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 18);
        sViewsWithIds.put(R.id.tv_left, 19);
        sViewsWithIds.put(R.id.tv_right, 20);
        sViewsWithIds.put(R.id.tv_ha_enable, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.seekBar, 23);
    }
    /**
     * Bound views kept only in this class: 12 and 13 carry the volume clicks, 14 and 17 the mode
     * and empty clicks, 15 and 16 show the mode icon and title, and 3 and 4 show the left and
     * right box drawables.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener wraps this binding with a source id from 1 to 8 that _internalCallbackOnClick
     * switches on; the field suffix is that id plus 21, e.g. mCallback22 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the root view and fills a 24-slot array, using view tags and
     * sViewsWithIds, which the private constructor then casts into fields.
     */
    public FragmentMyDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentMyDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields (ids 0 to 10) the base class tracks; the
        // array slots are handed over in the order the base class declares its view fields.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[6]
            , (com.jalbevex.app.view.CircularSeekBar) bindings[7]
            , (com.jalbevex.app.view.CircularSeekBar) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag on each bound view once mapBindings has located it.
        this.btnTest.setTag(null);
        this.circularSeekBar.setTag(null);
        this.circularSeekBarRight.setTag(null);
        this.ckLink.setTag(null);
        this.imgMenu.setTag(null);
        this.imgSettings.setTag(null);
        this.line1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.scLeft.setTag(null);
        this.tvLeftValue.setTag(null);
        this.tvRightValue.setTag(null);
        // Ties this binding to the root view so the view can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 6);
        // Listener objects are created once here and attached to views only on a full rebind.
        mCallback23 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 7);
        mCallback24 = new OnClickListener(this, 3);
        mCallback25 = new OnClickListener(this, 4);
        mCallback29 = new OnClickListener(this, 8);
        mCallback26 = new OnClickListener(this, 5);
        mCallback22 = new OnClickListener(this, 1);
        // Sets 0x1000 so the first executeBindings reads every observable and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is part of every mask tested in executeBindings,
                // so this bit alone refreshes every view and discards the all-ones start value.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several changes collapse into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full rebind, means the views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted; an object of another type under that id fails the cast,
        // and any other id changes nothing and returns false so the caller knows it was not
        // handled.
        if (BR.fragment == variableId) {
            setFragment((com.jalbevex.app.ui.device.MyDeviceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalbevex.app.ui.device.MyDeviceFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x800 is part of every field mask, so the next pass re-reads and re-registers all
            // eleven observables from the new fragment, or clears them when it is null.
            mDirtyFlags |= 0x800L;
        }
        // Tells anyone observing this binding that its fragment property changed, before the
        // rebind runs.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index each observable was registered under in executeBindings, so
        // each case maps one observable to its own dirty bit; an unknown id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentObModeIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFragmentObChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFragmentObCircularRightValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeFragmentRightBoxDrawableId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeFragmentObModeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFragmentObCircularLeft((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeFragmentLeftBoxDrawableId((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeFragmentObservableHaSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeFragmentObCircularLeftValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeFragmentObCircularRight((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeFragmentObservableIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentObModeIcon(androidx.databinding.ObservableInt Fragment_obModeIcon, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; returning true tells the base
        // class to schedule a rebind, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for every remaining field: local id n sets bit 1 shifted left by n, e.g. id 1
     * (obChecked) sets 0x2 and id 4 (obModeTitle) sets 0x10.
     */
    private boolean onChangeFragmentObChecked(androidx.databinding.ObservableBoolean Fragment_obChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentObCircularRightValue(androidx.databinding.ObservableField<java.lang.String> Fragment_obCircularRightValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentRightBoxDrawableId(androidx.databinding.ObservableInt Fragment_rightBoxDrawableId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentObModeTitle(androidx.databinding.ObservableField<java.lang.String> Fragment_obModeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentObCircularLeft(androidx.databinding.ObservableInt Fragment_obCircularLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentLeftBoxDrawableId(androidx.databinding.ObservableInt Fragment_leftBoxDrawableId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the checked state of scLeft.
     */
    private boolean onChangeFragmentObservableHaSwitch(androidx.databinding.ObservableBoolean Fragment_observableHaSwitch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentObCircularLeftValue(androidx.databinding.ObservableField<java.lang.String> Fragment_obCircularLeftValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentObCircularRight(androidx.databinding.ObservableInt Fragment_obCircularRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives whether mboundView17 is shown.
     */
    private boolean onChangeFragmentObservableIsConnected(androidx.databinding.ObservableBoolean Fragment_observableIsConnected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags inside the lock, so a change arriving during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass; with a null fragment every value keeps the default set
        // below (0, false or null) and each updateRegistration gets null.
        com.jalbevex.app.ui.device.MyDeviceFragment fragment = mFragment;
        int fragmentObModeIconGet = 0;
        boolean fragmentObModeIconIsDefault = false;
        boolean fragmentObCheckedGet = false;
        java.lang.String fragmentObCircularRightValueGet = null;
        int fragmentRightBoxDrawableIdGet = 0;
        java.lang.String fragmentObModeTitleGet = null;
        int fragmentObCircularLeftGet = 0;
        int fragmentLeftBoxDrawableIdGet = 0;
        boolean fragmentObservableHaSwitchGet = false;
        java.lang.String fragmentObCircularLeftValueGet = null;
        int fragmentObCircularRightGet = 0;
        int fragmentObservableIsConnectedVisibility = 0;
        android.graphics.drawable.Drawable fragmentLeftBoxDrawable = null;
        android.graphics.drawable.Drawable fragmentRightBoxDrawable = null;
        android.graphics.drawable.Drawable modeIconOtherDrawable = null;
        android.graphics.drawable.Drawable modeIconDrawable = null;

        // 0x1fff covers the eleven field bits, the fragment bit 0x800 and the full-rebind bit
        // 0x1000; each inner mask is one field bit plus 0x1800, e.g. 0x1801 for the mode icon.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1801L) != 0) {
                androidx.databinding.ObservableInt fragmentObModeIcon = null;
                if (fragment != null) {
                    // read Fragment.obModeIcon
                    fragmentObModeIcon = fragment.obModeIcon;
                }
                // Registering under the same local id moves the listener to the current
                // observable, so its later changes reach onFieldChange as id 0 and bit 0x1.
                updateRegistration(0, fragmentObModeIcon);

                if (fragmentObModeIcon != null) {
                    // read Fragment.obModeIcon.get()
                    fragmentObModeIconGet = fragmentObModeIcon.get();
                }

                // read Fragment.obModeIcon.get() == 0
                fragmentObModeIconIsDefault = fragmentObModeIconGet == 0;
                // 0x40000 and 0x20000 only record the branch taken in this pass; 0x20000 later
                // selects the medium or strong icon lookup.
                if (fragmentObModeIconIsDefault) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            if ((dirtyFlags & 0x1802L) != 0) {
                androidx.databinding.ObservableBoolean fragmentObChecked = null;
                if (fragment != null) {
                    // read Fragment.obChecked
                    fragmentObChecked = fragment.obChecked;
                }
                // A missing obChecked leaves the value false, so ckLink is unchecked.
                updateRegistration(1, fragmentObChecked);

                if (fragmentObChecked != null) {
                    // read Fragment.obChecked.get()
                    fragmentObCheckedGet = fragmentObChecked.get();
                }
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> fragmentObCircularRightValue = null;
                if (fragment != null) {
                    // read Fragment.obCircularRightValue
                    fragmentObCircularRightValue = fragment.obCircularRightValue;
                }
                // A missing field or a null value leaves tvRightValue's text null.
                updateRegistration(2, fragmentObCircularRightValue);

                if (fragmentObCircularRightValue != null) {
                    // read Fragment.obCircularRightValue.get()
                    fragmentObCircularRightValueGet = fragmentObCircularRightValue.get();
                }
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                androidx.databinding.ObservableInt fragmentRightBoxDrawableId = null;
                if (fragment != null) {
                    // read Fragment.rightBoxDrawableId
                    fragmentRightBoxDrawableId = fragment.rightBoxDrawableId;
                }
                updateRegistration(3, fragmentRightBoxDrawableId);

                if (fragmentRightBoxDrawableId != null) {
                    // read Fragment.rightBoxDrawableId.get()
                    fragmentRightBoxDrawableIdGet = fragmentRightBoxDrawableId.get();
                }
            }

            if ((dirtyFlags & 0x1810L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> fragmentObModeTitle = null;
                if (fragment != null) {
                    // read Fragment.obModeTitle
                    fragmentObModeTitle = fragment.obModeTitle;
                }
                // A missing obModeTitle leaves the mode title text null.
                updateRegistration(4, fragmentObModeTitle);

                if (fragmentObModeTitle != null) {
                    // read Fragment.obModeTitle.get()
                    fragmentObModeTitleGet = fragmentObModeTitle.get();
                }
            }

            if ((dirtyFlags & 0x1820L) != 0) {
                androidx.databinding.ObservableInt fragmentObCircularLeft = null;
                if (fragment != null) {
                    // read Fragment.obCircularLeft
                    fragmentObCircularLeft = fragment.obCircularLeft;
                }
                updateRegistration(5, fragmentObCircularLeft);

                if (fragmentObCircularLeft != null) {
                    // read Fragment.obCircularLeft.get()
                    fragmentObCircularLeftGet = fragmentObCircularLeft.get();
                }
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                androidx.databinding.ObservableInt fragmentLeftBoxDrawableId = null;
                if (fragment != null) {
                    // read Fragment.leftBoxDrawableId
                    fragmentLeftBoxDrawableId = fragment.leftBoxDrawableId;
                }
                updateRegistration(6, fragmentLeftBoxDrawableId);

                if (fragmentLeftBoxDrawableId != null) {
                    // read Fragment.leftBoxDrawableId.get()
                    fragmentLeftBoxDrawableIdGet = fragmentLeftBoxDrawableId.get();
                }
            }

            if ((dirtyFlags & 0x1880L) != 0) {
                androidx.databinding.ObservableBoolean fragmentObservableHaSwitch = null;
                if (fragment != null) {
                    // read Fragment.observableHaSwitch
                    fragmentObservableHaSwitch = fragment.observableHaSwitch;
                }
                updateRegistration(7, fragmentObservableHaSwitch);

                if (fragmentObservableHaSwitch != null) {
                    // read Fragment.observableHaSwitch.get()
                    fragmentObservableHaSwitchGet = fragmentObservableHaSwitch.get();
                }
            }

            if ((dirtyFlags & 0x1900L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> fragmentObCircularLeftValue = null;
                if (fragment != null) {
                    // read Fragment.obCircularLeftValue
                    fragmentObCircularLeftValue = fragment.obCircularLeftValue;
                }
                // A missing obCircularLeftValue leaves tvLeftValue's text null.
                updateRegistration(8, fragmentObCircularLeftValue);

                if (fragmentObCircularLeftValue != null) {
                    // read Fragment.obCircularLeftValue.get()
                    fragmentObCircularLeftValueGet = fragmentObCircularLeftValue.get();
                }
            }

            if ((dirtyFlags & 0x1a00L) != 0) {
                androidx.databinding.ObservableInt fragmentObCircularRight = null;
                if (fragment != null) {
                    // read Fragment.obCircularRight
                    fragmentObCircularRight = fragment.obCircularRight;
                }
                updateRegistration(9, fragmentObCircularRight);

                if (fragmentObCircularRight != null) {
                    // read Fragment.obCircularRight.get()
                    fragmentObCircularRightGet = fragmentObCircularRight.get();
                }
            }

            if ((dirtyFlags & 0x1c00L) != 0) {
                androidx.databinding.ObservableBoolean fragmentObservableIsConnected = null;
                boolean fragmentObservableIsConnectedGet = false;
                if (fragment != null) {
                    // read Fragment.observableIsConnected
                    fragmentObservableIsConnected = fragment.observableIsConnected;
                }
                updateRegistration(10, fragmentObservableIsConnected);

                if (fragmentObservableIsConnected != null) {
                    // read Fragment.observableIsConnected.get()
                    fragmentObservableIsConnectedGet = fragmentObservableIsConnected.get();
                }
                // Connected sets 0x4000, otherwise 0x2000; these bits only mark the branch within
                // this pass.
                if (fragmentObservableIsConnectedGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // hidden while connected, shown otherwise
                fragmentObservableIsConnectedVisibility = (fragmentObservableIsConnectedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }

            // 0x1848 joins the left (0x40) and right (0x8) drawable-id bits so mActivity is read
            // once as the Context for both lookups; each inner check then resolves only the side
            // whose id changed or that the fragment or a full rebind marked.
            if ((dirtyFlags & 0x1848L) != 0) {
                com.jalbevex.app.MainActivity fragmentMActivity = null;
                if (fragment != null) {
                    // read Fragment.mActivity
                    fragmentMActivity = fragment.mActivity;
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    // The value held in leftBoxDrawableId is used as a drawable resource id; when
                    // that observable is missing it stays 0.
                    fragmentLeftBoxDrawable = androidx.core.content.ContextCompat.getDrawable(fragmentMActivity, fragmentLeftBoxDrawableIdGet);
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                    fragmentRightBoxDrawable = androidx.core.content.ContextCompat.getDrawable(fragmentMActivity, fragmentRightBoxDrawableIdGet);
                }
            }
        }
        // Runs only when the mode value was non-zero in this pass. Example: obModeIcon 2 is not 0,
        // so 0x20000 is set, 2 is not 1, and model_strong_b is chosen; obModeIcon 1 picks
        // model_medium_b instead.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read Fragment.obModeIcon.get() == 1
            boolean fragmentObModeIconIsMedium = fragmentObModeIconGet == 1;
            if (fragmentObModeIconIsMedium) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // Resolves with mboundView15's own Context, unlike the box drawables, which use the
            // fragment's mActivity.
            modeIconOtherDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(),
                    fragmentObModeIconIsMedium ? R.drawable.model_medium_b : R.drawable.model_strong_b);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Value 0 picks model_default_b; in that case the block above did not run and
            // modeIconOtherDrawable stays null but is not chosen.
            modeIconDrawable = fragmentObModeIconIsDefault
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.model_default_b)
                    : modeIconOtherDrawable;
        }
        // Listeners do not depend on data, so they are attached only on a full rebind; they read
        // mFragment at click time, so a later setFragment needs no re-attach.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.btnTest.setOnClickListener(mCallback25);
            this.imgMenu.setOnClickListener(mCallback22);
            this.imgSettings.setOnClickListener(mCallback23);
            this.mboundView12.setOnClickListener(mCallback26);
            this.mboundView13.setOnClickListener(mCallback27);
            this.mboundView14.setOnClickListener(mCallback28);
            this.mboundView17.setOnClickListener(mCallback29);
            this.scLeft.setOnClickListener(mCallback24);
        }
        // Each view update below uses the same mask as the read that feeds it, so a view changes
        // only when its own observable, the fragment or a full rebind marked it.
        if ((dirtyFlags & 0x1820L) != 0) {
            this.circularSeekBar.setProgress(fragmentObCircularLeftGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.circularSeekBarRight.setProgress(fragmentObCircularRightGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The CompoundButton adapter sets ckLink's checked state from obChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckLink, fragmentObCheckedGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView15, modeIconDrawable);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, fragmentObModeTitleGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // GONE while connected, VISIBLE when disconnected or when the observable or fragment
            // is missing.
            this.mboundView17.setVisibility(fragmentObservableIsConnectedVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, fragmentLeftBoxDrawable);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, fragmentRightBoxDrawable);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The checked state is overwritten from observableHaSwitch whenever bit 0x80 or a
            // wider bit is set, apart from the click path that calls switchLeft.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scLeft, fragmentObservableHaSwitchGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftValue, fragmentObCircularLeftValueGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightValue, fragmentObCircularRightValueGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 imgMenu opens the menu, 2 imgSettings
        // goes to the device list, 3 scLeft calls switchLeft, 4 btnTest goes to the hearing test,
        // 5 and 6 (mboundView12 and 13) call volumeLeft and volumeRight, 7 (mboundView14) shows
        // mode selection, and 8 (mboundView17) calls empty.
        switch(sourceId) {
            case 1: {
                boolean fragmentNotNull;
                // Read at click time; a tap before setFragment, or after a null fragment is set,
                // does nothing.
                com.jalbevex.app.ui.device.MyDeviceFragment fragment = mFragment;
                fragmentNotNull = (fragment != null);
                if (fragmentNotNull) {
                    fragment.openMenu();
                }
                break;
            }
            case 2: {
                boolean fragmentNotNull;
                com.jalbevex.app.ui.device.MyDeviceFragment fragment = mFragment;
                fragmentNotNull = (fragment != null);
                if (fragmentNotNull) {
                    fragment.startToDeviceList();
                }
                break;
            }
            case 3: {
                boolean fragmentNotNull;
                com.jalbevex.app.ui.device.MyDeviceFragment fragment = mFragment;
                fragmentNotNull = (fragment != null);
                if (fragmentNotNull) {
                    fragment.switchLeft();
                }
                break;
            }
            case 4: {
                boolean fragmentNotNull;
                com.jalbevex.app.ui.device.MyDeviceFragment fragment = mFragment;
                fragmentNotNull = (fragment != null);
                if (fragmentNotNull) {
                    fragment.startToHearingTest();
                }
                break;
            }
            case 5: {
                boolean fragmentNotNull;
                com.jalbevex.app.ui.device.MyDeviceFragment fragment = mFragment;
                fragmentNotNull = (fragment != null);
                if (fragmentNotNull) {
                    fragment.volumeLeft();
                }
                break;
            }
            case 6: {
                boolean fragmentNotNull;
                com.jalbevex.app.ui.device.MyDeviceFragment fragment = mFragment;
                fragmentNotNull = (fragment != null);
                if (fragmentNotNull) {
                    fragment.volumeRight();
                }
                break;
            }
            case 7: {
                boolean fragmentNotNull;
                com.jalbevex.app.ui.device.MyDeviceFragment fragment = mFragment;
                fragmentNotNull = (fragment != null);
                if (fragmentNotNull) {
                    fragment.showSelectMode();
                }
                break;
            }
            case 8: {
                boolean fragmentNotNull;
                com.jalbevex.app.ui.device.MyDeviceFragment fragment = mFragment;
                fragmentNotNull = (fragment != null);
                if (fragmentNotNull) {
                    // mboundView17 is visible only while disconnected, so this case can only be
                    // tapped then.
                    fragment.empty();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
