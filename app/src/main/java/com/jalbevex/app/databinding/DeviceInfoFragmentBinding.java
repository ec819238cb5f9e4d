/*
 * Gives callers a typed handle on device_info_fragment. Inflation and binding go through
 * ViewDataBinding with this layout id, using DataBindingUtil's default component unless one is
 * passed. The constructor only forwards the observable-field count. The DeviceInfoFragment arrives
 * later through setFragment, whose implementation watches the fragment's three drawable-id fields.
 */
package com.jalbevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.R;
import com.jalbevex.app.ui.home.DeviceInfoFragment;

/**
 * Base binding for device_info_fragment. Its battery icons are bound to the fragment, so it has
 * no view fields; the fragment is the only variable.
 */
public abstract class DeviceInfoFragmentBinding extends ViewDataBinding {
  /**
   * Null until setFragment runs. While it is null, DeviceInfoFragmentBindingImpl clears all three
   * images and ignores clicks on the box image.
   */
  @Bindable
  protected DeviceInfoFragment mFragment;

  /**
   * DeviceInfoFragmentBindingImpl passes 3 here, one slot for each observed drawable-id field.
   */
  protected DeviceInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In DeviceInfoFragmentBindingImpl a new fragment sets dirty flag 0x8, so the next pass re-reads
   * each drawable id and moves the observers to the new fragment's fields.
   */
  public abstract void setFragment(@Nullable DeviceInfoFragment fragment);

  @Nullable
  public DeviceInfoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceInfoFragmentBinding>inflateInternal(inflater, R.layout.device_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceInfoFragmentBinding>inflateInternal(inflater, R.layout.device_info_fragment, null, false, component);
  }

  public static DeviceInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated device_info_fragment view instead of inflating a new one.
    return (DeviceInfoFragmentBinding)bind(component, view, R.layout.device_info_fragment);
  }
}
