/*
 * Exposes the views of the item_hearing_test_record layout as public final fields, along with two
 * bindable variables: an ItemClick handler and a HearingTestRecord.HearingTestResult record. The
 * constructor receives every view from a subclass and stores it. The setters for both variables
 * are abstract and left to that subclass, while the getters read the protected fields directly.
 * Static inflate and bind methods create or attach a binding for the layout, delegating to
 * ViewDataBinding with the default component when none is given.
 */
package com.jalbevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.R;
import com.jalbevex.app.view.ItemClick;

public abstract class ItemHearingTestRecordBinding extends ViewDataBinding {

    /**
     * Ten CircularSeekBar fields follow, circularSeekl1 to circularSeekl5 and circularSeekr1 to
     * circularSeekr5; all are final and fixed once the constructor has run.
     */
    @NonNull
    public final com.jalbevex.app.view.CircularSeekBar circularSeekl1;
    @NonNull
    public final com.jalbevex.app.view.CircularSeekBar circularSeekl2;
    @NonNull
    public final com.jalbevex.app.view.CircularSeekBar circularSeekl3;
    @NonNull
    public final com.jalbevex.app.view.CircularSeekBar circularSeekl4;
    @NonNull
    public final com.jalbevex.app.view.CircularSeekBar circularSeekl5;
    @NonNull
    public final com.jalbevex.app.view.CircularSeekBar circularSeekr1;
    @NonNull
    public final com.jalbevex.app.view.CircularSeekBar circularSeekr2;
    @NonNull
    public final com.jalbevex.app.view.CircularSeekBar circularSeekr3;
    @NonNull
    public final com.jalbevex.app.view.CircularSeekBar circularSeekr4;
    @NonNull
    public final com.jalbevex.app.view.CircularSeekBar circularSeekr5;
    /**
     * itemLeft, itemRight and itemView are LinearLayouts, and itemSelectL and itemSelectR are
     * ImageViews; like the seek bars, each is set once per binding and marked non-null.
     */
    @NonNull
    public final android.widget.LinearLayout itemLeft;
    @NonNull
    public final android.widget.LinearLayout itemRight;
    @NonNull
    public final android.widget.ImageView itemSelectL;
    @NonNull
    public final android.widget.ImageView itemSelectR;
    @NonNull
    public final android.widget.LinearLayout itemView;
    // variables
    @Bindable
    protected ItemClick mItemClick;
    @Bindable
    protected com.jalbevex.app.ui.hearingTest.HearingTestRecord.HearingTestResult mRecord;

    /**
     * Parameter order is the contract with the caller. The ten seek bars share one type and the
     * three LinearLayouts another, so swapping two of them still compiles but stores the wrong
     * view in a field.
     */
    protected ItemHearingTestRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jalbevex.app.view.CircularSeekBar circularSeekl1
        , com.jalbevex.app.view.CircularSeekBar circularSeekl2
        , com.jalbevex.app.view.CircularSeekBar circularSeekl3
        , com.jalbevex.app.view.CircularSeekBar circularSeekl4
        , com.jalbevex.app.view.CircularSeekBar circularSeekl5
        , com.jalbevex.app.view.CircularSeekBar circularSeekr1
        , com.jalbevex.app.view.CircularSeekBar circularSeekr2
        , com.jalbevex.app.view.CircularSeekBar circularSeekr3
        , com.jalbevex.app.view.CircularSeekBar circularSeekr4
        , com.jalbevex.app.view.CircularSeekBar circularSeekr5
        , android.widget.LinearLayout itemLeft
        , android.widget.LinearLayout itemRight
        , android.widget.ImageView itemSelectL
        , android.widget.ImageView itemSelectR
        , android.widget.LinearLayout itemView
    ) {
        // Must come first, as Java requires; ViewDataBinding receives the root and
        // _localFieldCount before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.circularSeekl1 = circularSeekl1;
        this.circularSeekl2 = circularSeekl2;
        this.circularSeekl3 = circularSeekl3;
        this.circularSeekl4 = circularSeekl4;
        this.circularSeekl5 = circularSeekl5;
        this.circularSeekr1 = circularSeekr1;
        this.circularSeekr2 = circularSeekr2;
        this.circularSeekr3 = circularSeekr3;
        this.circularSeekr4 = circularSeekr4;
        this.circularSeekr5 = circularSeekr5;
        this.itemLeft = itemLeft;
        this.itemRight = itemRight;
        this.itemSelectL = itemSelectL;
        this.itemSelectR = itemSelectR;
        this.itemView = itemView;
    }

    /**
     * Left abstract, so the subclass supplies the store-and-rebind logic; the getter below only
     * reads the field and never starts a binding pass.
     */
    public abstract void setItemClick(@Nullable ItemClick itemClick);

    @Nullable
    public ItemClick getItemClick() {
        return mItemClick;
    }

    /**
     * Null is allowed, as the annotation states; getRecord then returns null until a record is
     * set.
     */
    public abstract void setRecord(@Nullable com.jalbevex.app.ui.hearingTest.HearingTestRecord.HearingTestResult record);

    @Nullable
    public com.jalbevex.app.ui.hearingTest.HearingTestRecord.HearingTestResult getRecord() {
        return mRecord;
    }

    @NonNull
    public static ItemHearingTestRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component; with attachToRoot
        // true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHearingTestRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_hearing_test_record through ViewDataBinding.inflateInternal and
        // returns the binding typed as this class.
        return ViewDataBinding.<ItemHearingTestRecordBinding>inflateInternal(inflater, R.layout.item_hearing_test_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHearingTestRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHearingTestRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the returned root view is detached, and any layout
        // parameters in the layout's root element are not resolved against a parent.
        return ViewDataBinding.<ItemHearingTestRecordBinding>inflateInternal(inflater, R.layout.item_hearing_test_record, null, false, component);
    }

    public static ItemHearingTestRecordBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHearingTestRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding result to this type, so the view must come from
        // item_hearing_test_record.
        return (ItemHearingTestRecordBinding)bind(component, view, R.layout.item_hearing_test_record);
    }
}
