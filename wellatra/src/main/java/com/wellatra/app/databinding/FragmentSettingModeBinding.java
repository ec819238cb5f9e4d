/*
 * Declares the public binding type for the fragment_setting_mode layout. It exposes one card,
 * card1, and keeps the bound SettingFragment in mFragment, which subclasses set through
 * setFragment and getFragment returns. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. Every path ends in inflateInternal
 * or the inherited bind with the fragment_setting_mode layout id.
 */
package com.wellatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatra.app.R;
import com.wellatra.app.ui.device.SettingFragment;

public abstract class FragmentSettingModeBinding extends ViewDataBinding {
  @NonNull
  public final CardView card1;

  @Bindable
  protected SettingFragment mFragment;

  /**
   * The subclass has already located card1 and passes it in. _localFieldCount is the number of
   * observable slots the superclass watches.
   */
  protected FragmentSettingModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
  }

  public abstract void setFragment(@Nullable SettingFragment fragment);

  @Nullable
  public SettingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSettingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // attached to it.
    return ViewDataBinding.<FragmentSettingModeBinding>inflateInternal(inflater, R.layout.fragment_setting_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingModeBinding>inflateInternal(inflater, R.layout.fragment_setting_mode, null, false, component);
  }

  public static FragmentSettingModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_setting_mode layout.
    return (FragmentSettingModeBinding)bind(component, view, R.layout.fragment_setting_mode);
  }
}
