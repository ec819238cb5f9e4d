/*
 * Declares the typed binding for the ANC settings layout: the two public cards, the
 * SettingFragment variable and the static entry points, while FragmentSettingAncBindingImpl
 * supplies setFragment and the binding passes. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind, each with
 * the layout id fragment_setting_anc. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for the fragment_setting_anc layout. Only card1 and card2 are public; the other bound
 * views stay private to the implementation.
 */
public abstract class FragmentSettingAncBinding extends ViewDataBinding {
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @Bindable
  protected SettingFragment mFragment;

  /**
   * _localFieldCount is the number of observable slots the subclass may register;
   * FragmentSettingAncBindingImpl passes 1.
   */
  protected FragmentSettingAncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1, CardView card2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
  }

  public abstract void setFragment(@Nullable SettingFragment fragment);

  @Nullable
  public SettingFragment getFragment() {
    // Null until setFragment is called, and read without the lock the subclass uses for its flags.
    return mFragment;
  }

  @NonNull
  public static FragmentSettingAncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingAncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingAncBinding>inflateInternal(inflater, R.layout.fragment_setting_anc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingAncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingAncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left unattached for the caller to add.
    return ViewDataBinding.<FragmentSettingAncBinding>inflateInternal(inflater, R.layout.fragment_setting_anc, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_setting_anc.
   */
  public static FragmentSettingAncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingAncBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingAncBinding)bind(component, view, R.layout.fragment_setting_anc);
  }
}
