/*
 * Abstract binding for dialog_select_mode: it holds the cancel button and the outer layout, plus
 * the bindable dialog variable that clicks are forwarded to. setDialog is left to the subclass,
 * which stores mDialog and schedules a rebind, while getDialog just reads that field back. Static
 * factories inflate the layout or wrap an existing root view, using DataBindingUtil's default
 * component when none is given.
 */
package com.jalbevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.R;
import com.jalbevex.app.view.SelectModeDialog;

public abstract class DialogSelectModeBinding extends ViewDataBinding {
  @NonNull
  public final Button cacelButton;

  @NonNull
  public final RelativeLayout popLayout;

  @Bindable
  protected SelectModeDialog mDialog;

  protected DialogSelectModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cacelButton, RelativeLayout popLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacelButton = cacelButton;
    this.popLayout = popLayout;
  }

  /**
   * Implementations must store the value in mDialog so getDialog and the click dispatch see it.
   */
  public abstract void setDialog(@Nullable SelectModeDialog Dialog);

  @Nullable
  public SelectModeDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogSelectModeBinding>inflateInternal(inflater, R.layout.dialog_select_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached.
    return ViewDataBinding.<DialogSelectModeBinding>inflateInternal(inflater, R.layout.dialog_select_mode, null, false, component);
  }

  @NonNull
  public static DialogSelectModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_select_mode hierarchy and casts the binding found for it.
    return (DialogSelectModeBinding)bind(component, view, R.layout.dialog_select_mode);
  }
}
