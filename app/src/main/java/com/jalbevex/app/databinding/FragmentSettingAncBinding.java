/*
 * Holds the two CardView references from the fragment_setting_anc layout and offers static
 * factories that either inflate that layout or bind an existing view, all routed through
 * ViewDataBinding with DataBindingUtil's default component unless one is passed in.
 */
package com.jalbevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.R;

public abstract class FragmentSettingAncBinding extends ViewDataBinding {

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  protected FragmentSettingAncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1, CardView card2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
  }

  @NonNull
  public static FragmentSettingAncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, then defers to the overload that accepts one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingAncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_setting_anc into root, attaching it only when attachToRoot
    // is true, and returns this layout's binding.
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
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentSettingAncBinding>inflateInternal(inflater, R.layout.fragment_setting_anc, null, false, component);
  }

  public static FragmentSettingAncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingAncBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view as fragment_setting_anc and casts it to this type.
    return (FragmentSettingAncBinding)bind(component, view, R.layout.fragment_setting_anc);
  }
}
