/*
 * Binds layout_device_connected to a DeviceConnectedActivity. Four ObservableField<String> values
 * on the activity, the left and right device names and battery texts, go into text views 3 to 6.
 * Two clickable views call the activity's back and showDialog. Each field is watched under local
 * slots 0 to 3 through updateRegistration. When one changes, onFieldChange sets only that field's
 * bit, and executeBindings rewrites only the matching text view. Setting the activity sets a bit
 * that is in every field's mask, so all four fields are read and registered again.
 */
package com.jalbevex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalbevex.app.BR;
import com.jalbevex.app.R;

public class LayoutDeviceConnectedBindingImpl extends LayoutDeviceConnectedBinding implements com.jalbevex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 hold views that are only looked up by id and exposed through the base class
        // fields.
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.ll_left, 8);
        sViewsWithIds.put(R.id.tv_left, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public LayoutDeviceConnectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the tagged views 0 to 6 and the id-mapped views 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceConnectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each watched ObservableField. The slot index given to
        // updateRegistration is the localFieldId later passed to onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new com.jalbevex.app.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.jalbevex.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. It is part of every field mask (0x31, 0x32,
                // 0x34, 0x38) and is the only bit that attaches the click listeners.
                mDirtyFlags = 0x20L;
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
            setActivity((com.jalbevex.app.ui.device.DeviceConnectedActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jalbevex.app.ui.device.DeviceConnectedActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x10 is the activity bit and is part of all four field masks. A new activity
            // therefore has all four fields read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the updateRegistration calls in executeBindings. Any other id is not
        // watched, and false means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityDevLeftName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityDevRightBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityDevLeftBattery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActivityDevRightName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityDevLeftName(androidx.databinding.ObservableField<java.lang.String> ActivityDevLeftName, int fieldId) {
        // ObservableField reports a set() as a change to BR._all. Returning true asks the base
        // class to schedule a rebind for bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityDevRightBattery(androidx.databinding.ObservableField<java.lang.String> ActivityDevRightBattery, int fieldId) {
        // Bit 0x2 is tested only by the 0x32 mask, so a battery change on the right refreshes
        // mboundView6 alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityDevLeftBattery(androidx.databinding.ObservableField<java.lang.String> ActivityDevLeftBattery, int fieldId) {
        // Bit 0x4 falls only in the 0x34 mask, which refreshes mboundView4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityDevRightName(androidx.databinding.ObservableField<java.lang.String> ActivityDevRightName, int fieldId) {
        // Bit 0x8 falls only in the 0x38 mask, which refreshes mboundView5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> activityDevLeftName = null;
        java.lang.String activityDevLeftNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityDevRightBattery = null;
        androidx.databinding.ObservableField<java.lang.String> activityDevLeftBattery = null;
        androidx.databinding.ObservableField<java.lang.String> activityDevRightName = null;
        java.lang.String activityDevRightBatteryGet = null;
        java.lang.String activityDevLeftBatteryGet = null;
        com.jalbevex.app.ui.device.DeviceConnectedActivity activity = mActivity;
        java.lang.String activityDevRightNameGet = null;

        // 0x3f covers all six bits. Each inner block then tests only the bits that affect its
        // field.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the left-name bit, the activity bit and the invalidate-all bit.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read activity != null ? activity.devLeftName : null
                    activityDevLeftName = null;
                if (activity != null) {
                    // read activity.devLeftName
                    activityDevLeftName = activity.devLeftName;
                }
                // Registers a change listener on the current field in slot 0. If the activity is
                // null, the null field drops any listener left from an earlier activity.
                updateRegistration(0, activityDevLeftName);


                // A null activity or field leaves the text null, and mboundView3 is then set to
                // null.
                if (activityDevLeftName != null) {
                    // read activity.devLeftName.get()
                    activityDevLeftNameGet = activityDevLeftName.get();
                }
            }
            // 0x32 is the right-battery bit, the activity bit and the invalidate-all bit.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read activity != null ? activity.devRightBattery : null
                    activityDevRightBattery = null;
                if (activity != null) {
                    // read activity.devRightBattery
                    activityDevRightBattery = activity.devRightBattery;
                }
                // Slot 1 must match case 1 in onFieldChange, or right-battery changes would set
                // the wrong bit.
                updateRegistration(1, activityDevRightBattery);


                if (activityDevRightBattery != null) {
                    // read activity.devRightBattery.get()
                    activityDevRightBatteryGet = activityDevRightBattery.get();
                }
            }
            // 0x34 is the left-battery bit, the activity bit and the invalidate-all bit.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read activity != null ? activity.devLeftBattery : null
                    activityDevLeftBattery = null;
                if (activity != null) {
                    // read activity.devLeftBattery
                    activityDevLeftBattery = activity.devLeftBattery;
                }
                // Slot 2 matches case 2 in onFieldChange.
                updateRegistration(2, activityDevLeftBattery);


                if (activityDevLeftBattery != null) {
                    // read activity.devLeftBattery.get()
                    activityDevLeftBatteryGet = activityDevLeftBattery.get();
                }
            }
            // 0x38 is the right-name bit, the activity bit and the invalidate-all bit.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read activity != null ? activity.devRightName : null
                    activityDevRightName = null;
                if (activity != null) {
                    // read activity.devRightName
                    activityDevRightName = activity.devRightName;
                }
                // Slot 3 matches case 3 in onFieldChange.
                updateRegistration(3, activityDevRightName);


                if (activityDevRightName != null) {
                    // read activity.devRightName.get()
                    activityDevRightNameGet = activityDevRightName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full invalidation, such as the constructor's. The
            // callbacks read mActivity when clicked, so a later setActivity needs no new
            // listeners.
            this.mboundView1.setOnClickListener(mCallback50);
            this.mboundView2.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Each text view has its own mask test, so an unchanged field's view is not rewritten.
            TextViewBindingAdapter.setText(this.mboundView3, activityDevLeftNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, activityDevLeftBatteryGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Note the order of views: mboundView5 shows the right name and mboundView6 the right
            // battery.
            TextViewBindingAdapter.setText(this.mboundView5, activityDevRightNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: activity.devRightBattery.set with a new text leads to
            // onChangeActivityDevRightBattery, which sets 0x2. In the next pass only the 0x32 test
            // passes, so only mboundView6 is rewritten.
            TextViewBindingAdapter.setText(this.mboundView6, activityDevRightBatteryGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.jalbevex.app.ui.device.DeviceConnectedActivity activity = mActivity;



        // The activity is read at click time. A click while no activity is set does nothing,
        // instead of throwing.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Source 1 is the view in slot 1 (mboundView1).
                    activity.back();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Source 2 is the view in slot 2 (mboundView2).
                    activity.showDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.devLeftName
        flag 1 (0x2L): activity.devRightBattery
        flag 2 (0x4L): activity.devLeftBattery
        flag 3 (0x8L): activity.devRightName
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
    flag mapping end*/
}
