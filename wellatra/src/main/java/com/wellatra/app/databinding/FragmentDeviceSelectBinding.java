/*
 * Gives the device-selection screen typed access to its first card and to the DeviceSelectFragment
 * that handles taps on its cards. inflate creates the binding by inflating
 * R.layout.fragment_device_select, and bind wraps a view tree already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default one. The concrete subclass
 * supplies setFragment and the click wiring.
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
import com.wellatra.app.ui.home.DeviceSelectFragment;

public abstract class FragmentDeviceSelectBinding extends ViewDataBinding {
  @NonNull
  public final CardView card1;

  /**
   * Read through getFragment and changed only through setFragment, so the binding is marked dirty
   * and listeners of BR.fragment are notified.
   */
  @Bindable
  protected DeviceSelectFragment mFragment;

  protected FragmentDeviceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
  }

  public abstract void setFragment(@Nullable DeviceSelectFragment fragment);

  @Nullable
  public DeviceSelectFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentDeviceSelectBinding>inflateInternal(inflater, R.layout.fragment_device_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSelectBinding>inflateInternal(inflater, R.layout.fragment_device_select, null, false, component);
  }

  public static FragmentDeviceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_device_select layout; the cast assumes the binding
    // found for it is of this type.
    return (FragmentDeviceSelectBinding)bind(component, view, R.layout.fragment_device_select);
  }
}
