/*
 * Declares the abstract binding for fragment_setting: it exposes the bindings of the mode, ANC and
 * EQ sections plus the status view, and keeps the SettingFragment variable that the concrete
 * binding's setFragment passes on to those sections. The static inflate and bind methods all end
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_setting. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.wellatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatra.app.R;
import com.wellatra.app.ui.device.SettingFragment;

/**
 * Binding for the fragment_setting layout. It holds the bindings of its three included sections
 * (mode, ANC, EQ), each of which gets the same fragment, and the status view.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentSettingAncBinding settingAnc;

  @NonNull
  public final FragmentSettingEqBinding settingEq;

  @NonNull
  public final FragmentSettingModeBinding settingMode;

  @NonNull
  public final View status;

  @Bindable
  protected SettingFragment mFragment;

  /**
   * _localFieldCount is the number of observable slots; the concrete binding passes 0, so no field
   * is observed through them.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentSettingAncBinding settingAnc, FragmentSettingEqBinding settingEq,
      FragmentSettingModeBinding settingMode, View status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingAnc = settingAnc;
    this.settingEq = settingEq;
    this.settingMode = settingMode;
    this.status = status;
  }

  /**
   * Implementations hand the fragment on to the three sections and request a rebind.
   */
  public abstract void setFragment(@Nullable SettingFragment fragment);

  @Nullable
  public SettingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, and root also supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is not attached anywhere and the caller
    // must add it.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_setting.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the runtime builds for the view.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
