/*
 * Connects the four clickable views of dialog_select_mode to the SelectModeDialog set as the
 * variable. Each view gets its own OnClickListener carrying a source id from 1 to 4, and every
 * click comes back to _internalCallbackOnClick, which reads mDialog at that moment and calls the
 * matching handler. Two dirty bits drive rebinding: 0x2 attaches the listeners and is set only by
 * invalidateAll, while 0x1 is set by setDialog. Because the dialog is read at click time,
 * replacing it needs no reattachment.
 */
package com.jalbevex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.BR;

public class DialogSelectModeBindingImpl extends DialogSelectModeBinding implements com.jalbevex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so all five views are found through their binding tags: the root in
        // slot 0, the three rows in slots 1 to 3 and the cancel button in slot 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public DialogSelectModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSelectModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout at slot 0 becomes popLayout and slot 4 becomes cacelButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Each captured view has its lookup tag cleared.
        this.cacelButton.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.popLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.jalbevex.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.jalbevex.app.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.jalbevex.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalbevex.app.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x2, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set; the dialog bit 0x1 stays clear until setDialog
                // runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of "dialog"
        if (BR.dialog == variableId) {
            setDialog((com.jalbevex.app.view.SelectModeDialog) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.jalbevex.app.view.SelectModeDialog Dialog) {
        // Stored before the flag is raised, so the pass scheduled below and any later click read
        // the new value.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's dialog property, then schedules a pass; with only
        // bit 0x1 set, that pass attaches nothing.
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalbevex.app.view.SelectModeDialog dialog = mDialog;
        // Listeners are set only after invalidateAll; a setDialog call on its own (flags 0x1)
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cacelButton.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, tapping the third row delivers source id 3 and calls onClick2 on the
        // current dialog; with no dialog set, the tap does nothing.
        switch(sourceId) {
            case 3: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.jalbevex.app.view.SelectModeDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.onClick2();
                }
                break;
            }
            case 4: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.jalbevex.app.view.SelectModeDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.onClickCancel();
                }
                break;
            }
            case 1: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.jalbevex.app.view.SelectModeDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.onClick0();
                }
                break;
            }
            case 2: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.jalbevex.app.view.SelectModeDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.onClick1();
                }
                break;
            }
        }
    }
    // callback impls
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): click listeners
    flag mapping end*/
}
