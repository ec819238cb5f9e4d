/*
 * Abstract data-binding handle for the device_connect_fragment layout that holds the
 * DeviceConnectFragment variable, while a subclass implements setFragment and updates the views.
 * Every inflate overload ends in inflateInternal with this layout id, and the bind overloads cast
 * the binding of an already inflated view, so callers get a typed instance either way.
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
import com.wellatra.app.ui.home.DeviceConnectFragment;

/**
 * Binding for the device_connect_fragment layout: the saved device's name and last-connected time, and a connect button. It exposes no view fields.
 */
public abstract class DeviceConnectFragmentBinding extends ViewDataBinding {
  @Bindable
  protected DeviceConnectFragment mFragment;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 2.
   */
  protected DeviceConnectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must flag the fragment as dirty and request a rebind. Assigning mFragment
   * directly leaves the views stale.
   */
  public abstract void setFragment(@Nullable DeviceConnectFragment fragment);

  @Nullable
  public DeviceConnectFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DeviceConnectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceConnectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to that root.
    return ViewDataBinding.<DeviceConnectFragmentBinding>inflateInternal(inflater, R.layout.device_connect_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceConnectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceConnectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<DeviceConnectFragmentBinding>inflateInternal(inflater, R.layout.device_connect_fragment, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from device_connect_fragment.
   */
  public static DeviceConnectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceConnectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceConnectFragmentBinding)bind(component, view, R.layout.device_connect_fragment);
  }
}
