/*
 * Binds one hearing-test result record to a list item view. The device name and the left and right
 * times go into four text views, and the left and right selection flags give two image views a
 * checked or unchecked background. Setting the record sets a dirty bit and asks for a rebind.
 * executeBindings later copies and clears the bits under the object lock and writes the values
 * into the views. The ItemClick variable is only stored; it sets no dirty bit, so changing it
 * alone causes no rebind.
 */
package com.jalbevex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalbevex.app.BR;
import com.jalbevex.app.R;

public class ItemHearingTestRecordBindingImpl extends ItemHearingTestRecordBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 7 to 18
     * are views found by id; slots 0 to 6 are the tagged views that carry bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_left, 7);
        sViewsWithIds.put(R.id.circularSeekl1, 8);
        sViewsWithIds.put(R.id.circularSeekl2, 9);
        sViewsWithIds.put(R.id.circularSeekl3, 10);
        sViewsWithIds.put(R.id.circularSeekl4, 11);
        sViewsWithIds.put(R.id.circularSeekl5, 12);
        sViewsWithIds.put(R.id.item_right, 13);
        sViewsWithIds.put(R.id.circularSeekr1, 14);
        sViewsWithIds.put(R.id.circularSeekr2, 15);
        sViewsWithIds.put(R.id.circularSeekr3, 16);
        sViewsWithIds.put(R.id.circularSeekr4, 17);
        sViewsWithIds.put(R.id.circularSeekr5, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemHearingTestRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, so slots 0 through 18 can be filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemHearingTestRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so only setRecord and
        // invalidateAll can mark this binding dirty.
        super(bindingComponent, root, 0
            , (com.jalbevex.app.view.CircularSeekBar) bindings[8]
            , (com.jalbevex.app.view.CircularSeekBar) bindings[9]
            , (com.jalbevex.app.view.CircularSeekBar) bindings[10]
            , (com.jalbevex.app.view.CircularSeekBar) bindings[11]
            , (com.jalbevex.app.view.CircularSeekBar) bindings[12]
            , (com.jalbevex.app.view.CircularSeekBar) bindings[14]
            , (com.jalbevex.app.view.CircularSeekBar) bindings[15]
            , (com.jalbevex.app.view.CircularSeekBar) bindings[16]
            , (com.jalbevex.app.view.CircularSeekBar) bindings[17]
            , (com.jalbevex.app.view.CircularSeekBar) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags the binding library uses to find views, now that the views are held in
        // fields.
        this.itemSelectL.setTag(null);
        this.itemSelectR.setTag(null);
        this.itemView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Makes the first binding pass write every bound view, not only those touched by a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The 0x5 mask in executeBindings includes it, so a
                // full invalidation rewrites all six bound views even when no record was set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value and the bits left
            // by setRecord or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not applied.
        boolean variableSet = true;
        if (BR.record == variableId) {
            setRecord((com.jalbevex.app.ui.hearingTest.HearingTestRecord.HearingTestResult) variable);
        }
        else if (BR.itemClick == variableId) {
            setItemClick((com.jalbevex.app.view.ItemClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.jalbevex.app.ui.hearingTest.HearingTestRecord.HearingTestResult Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x1 marks the record as changed; executeBindings tests it through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        // Only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable com.jalbevex.app.view.ItemClick ItemClick) {
        // No dirty bit is set here, so a new ItemClick reaches no view until something else
        // triggers a rebind.
        this.mItemClick = ItemClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields there is no local field id to handle, and false reports that no
        // rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing the bits under the lock means a setRecord that arrives
            // during binding sets fresh bits and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordDevName = null;
        boolean recordLeftIsSelected = false;
        boolean recordRightIsSelected = false;
        com.jalbevex.app.ui.hearingTest.HearingTestRecord.HearingTestResult record = mRecord;
        android.graphics.drawable.Drawable itemSelectLItemSelectedRecordLeftIsSelectedCheckSelectedItemSelectLItemSelectedRecordLeftIsSelectedCheckUnselected = null;
        java.lang.String recordRightTime = null;
        android.graphics.drawable.Drawable itemSelectRItemSelectedRecordRightIsSelectedCheckSelectedItemSelectRItemSelectedRecordRightIsSelectedCheckUnselected = null;
        java.lang.String recordLeftTime = null;

        // 0x5 is the record bit (0x1) plus the invalidate-all bit (0x4). Either one makes the
        // values be read from the record again.
        if ((dirtyFlags & 0x5L) != 0) {



                // For a null record the locals keep their defaults: null texts and false flags.
                // Both check views then show check_unselected and the texts are set to null.
                if (record != null) {
                    // read record.devName
                    recordDevName = record.devName;
                    // read record.leftIsSelected
                    recordLeftIsSelected = record.leftIsSelected;
                    // read record.rightTime
                    recordRightTime = record.rightTime;
                    // read record.rightIsSelected
                    recordRightIsSelected = record.rightIsSelected;
                    // read record.leftTime
                    recordLeftTime = record.leftTime;
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x40 and 0x20 record which drawable branch the left flag chose, and 0x10
                // and 0x8 do the same for the right flag. They go only into the local copy, not
                // into mDirtyFlags.
                if(recordLeftIsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordRightIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read record.leftIsSelected ? @drawable/check_selected : @drawable/check_unselected
                itemSelectLItemSelectedRecordLeftIsSelectedCheckSelectedItemSelectLItemSelectedRecordLeftIsSelectedCheckUnselected = recordLeftIsSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(itemSelectL.getContext(), R.drawable.check_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(itemSelectL.getContext(), R.drawable.check_unselected);
                // read record.rightIsSelected ? @drawable/check_selected : @drawable/check_unselected
                itemSelectRItemSelectedRecordRightIsSelectedCheckSelectedItemSelectRItemSelectedRecordRightIsSelectedCheckUnselected = recordRightIsSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(itemSelectR.getContext(), R.drawable.check_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(itemSelectR.getContext(), R.drawable.check_unselected);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: for a record with leftIsSelected true and rightIsSelected false,
            // itemSelectL gets the check_selected background and itemSelectR gets
            // check_unselected.
            ViewBindingAdapter.setBackground(this.itemSelectL, itemSelectLItemSelectedRecordLeftIsSelectedCheckSelectedItemSelectLItemSelectedRecordLeftIsSelectedCheckUnselected);
            ViewBindingAdapter.setBackground(this.itemSelectR, itemSelectRItemSelectedRecordRightIsSelectedCheckSelectedItemSelectRItemSelectedRecordRightIsSelectedCheckUnselected);
            TextViewBindingAdapter.setText(this.mboundView1, recordDevName);
            TextViewBindingAdapter.setText(this.mboundView2, recordLeftTime);
            // mboundView4 shows the same devName as mboundView1, so both halves of the item show
            // one device name, each next to its own side's time.
            TextViewBindingAdapter.setText(this.mboundView4, recordDevName);
            TextViewBindingAdapter.setText(this.mboundView5, recordRightTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 2 (0x4L): null
        flag 3 (0x8L): record.rightIsSelected ? @drawable/check_selected : @drawable/check_unselected
        flag 4 (0x10L): record.rightIsSelected ? @drawable/check_selected : @drawable/check_unselected
        flag 5 (0x20L): record.leftIsSelected ? @drawable/check_selected : @drawable/check_unselected
        flag 6 (0x40L): record.leftIsSelected ? @drawable/check_selected : @drawable/check_unselected
    flag mapping end*/
}
