/*
 * Binding contract for the layout_device_setting layout. It exposes the mix switch and the title
 * bar, and holds a bindable DeviceRestoreActivity that a subclass routes clicks to. The static
 * inflate methods create an instance by inflating the layout, and the bind methods attach one to a
 * view that already exists. The shorter overloads pass the library's default binding component to
 * the overloads that take a component explicitly. setActivity is abstract, so the concrete class
 * decides how a new activity is stored and rebound.
 */
package com.jalbevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.R;
import com.jalbevex.app.ui.device.DeviceRestoreActivity;

public abstract class LayoutDeviceSettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchMix;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Returned by getActivity and read by the subclass when a click arrives; it stays null until
   * setActivity is called.
   */
  @Bindable
  protected DeviceRestoreActivity mActivity;

  /**
   * The view arguments are cast by the subclass out of its mapped bindings array; _localFieldCount
   * is how many observable fields the binding tracks.
   */
  protected LayoutDeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchMix, RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchMix = switchMix;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the activity, mark it dirty and request a rebind.
   */
  public abstract void setActivity(@Nullable DeviceRestoreActivity activity);

  @Nullable
  public DeviceRestoreActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static LayoutDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters and the inflated view
    // is not added to it.
    return ViewDataBinding.<LayoutDeviceSettingBinding>inflateInternal(inflater, R.layout.layout_device_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<LayoutDeviceSettingBinding>inflateInternal(inflater, R.layout.layout_device_setting, null, false, component);
  }

  public static LayoutDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_device_setting, because the lookup is
    // keyed by that layout id.
    return (LayoutDeviceSettingBinding)bind(component, view, R.layout.layout_device_setting);
  }
}
