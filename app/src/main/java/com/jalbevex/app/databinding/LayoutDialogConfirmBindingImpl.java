/*
 * Concrete binding for layout_dialog_confirm that sends clicks on the inner LinearLayout and the
 * cancel button to the ShowConfirmDialog in mDialog. The constructor maps five views, clears their
 * mapping tags, creates click wrappers 1 and 2, and calls invalidateAll. Changes are tracked in a
 * dirty mask, synchronized on this: 0x1 marks a new dialog and 0x2 a full rebind. executeBindings
 * attaches both listeners only on 0x2. A click on the LinearLayout calls onClick0, and a click on
 * the button calls onClickCancel, each only when the dialog is non-null.
 */
package com.jalbevex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.BR;
import com.jalbevex.app.R;

public class LayoutDialogConfirmBindingImpl extends LayoutDialogConfirmBinding implements com.jalbevex.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The title and message views are located by id into slots 3 and 4, since they have no binding
    // tags.
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_message, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @Nullable
  private final android.view.View.OnClickListener mCallback30;
  @Nullable
  private final android.view.View.OnClickListener mCallback31;

  // State variable
  private long mDirtyFlags = -1L;
  public LayoutDialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root RelativeLayout (popLayout), slot 1 the inner LinearLayout, slot 2 the
    // cancel button, slot 3 the title and slot 4 the message.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutDialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.cacelButton.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.popLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback30 = new com.jalbevex.app.generated.callback.OnClickListener(this, 1);
    mCallback31 = new com.jalbevex.app.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 leads to work in executeBindings, so setting it alone re-attaches both
        // listeners.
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
    // 3 is the binding id of the "dialog" variable
    if (BR.dialog == variableId) {
      setDialog((com.jalbevex.app.view.ShowConfirmDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.jalbevex.app.view.ShowConfirmDialog Dialog) {
    this.mDialog = Dialog;
    synchronized(this) {
      // No view depends on this bit, because clicks read mDialog when they happen.
      mDirtyFlags |= 0x1L;
    }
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
    // Taking and clearing the mask atomically lets a concurrent setDialog schedule its own later
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalbevex.app.view.ShowConfirmDialog dialog = mDialog;


    // For example, a mask of 0x1 after setDialog skips this block, and the listeners attached on
    // the first pass remain.
    if ((dirtyFlags & 0x2L) != 0) {

        this.cacelButton.setOnClickListener(mCallback31);
        this.mboundView1.setOnClickListener(mCallback30);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // dialog
        com.jalbevex.app.view.ShowConfirmDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




            dialog.onClick0();
        }
        break;
      }
      case 2: {
        // dialog
        com.jalbevex.app.view.ShowConfirmDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




            dialog.onClickCancel();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): dialog
      flag 1 (0x2L): null
    flag mapping end*/
}
