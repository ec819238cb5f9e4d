/*
 * Binding contract for layout_dialog_confirm. It exposes the cancel button, the outer
 * RelativeLayout, and the title and message text views, plus a bindable ShowConfirmDialog that the
 * concrete class routes clicks to. The inflate and bind overloads without a component pass the
 * default binding component to the deprecated ones that take it. setDialog is abstract, so the
 * subclass handles storing the dialog and rebinding.
 */
package com.jalbevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.R;
import com.jalbevex.app.view.ShowConfirmDialog;

public abstract class LayoutDialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button cacelButton;

  @NonNull
  public final RelativeLayout popLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getDialog and read on each click; it stays null until setDialog is called.
   */
  @Bindable
  protected ShowConfirmDialog mDialog;

  /**
   * The subclass supplies these views cast from its bindings array.
   */
  protected LayoutDialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cacelButton, RelativeLayout popLayout, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacelButton = cacelButton;
    this.popLayout = popLayout;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the dialog, set its dirty bit and request a rebind.
   */
  public abstract void setDialog(@Nullable ShowConfirmDialog dialog);

  @Nullable
  public ShowConfirmDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static LayoutDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<LayoutDialogConfirmBinding>inflateInternal(inflater, R.layout.layout_dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back with no parent, and the caller must attach getRoot() to a container.
    return ViewDataBinding.<LayoutDialogConfirmBinding>inflateInternal(inflater, R.layout.layout_dialog_confirm, null, false, component);
  }

  public static LayoutDialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_dialog_confirm.
    return (LayoutDialogConfirmBinding)bind(component, view, R.layout.layout_dialog_confirm);
  }
}
