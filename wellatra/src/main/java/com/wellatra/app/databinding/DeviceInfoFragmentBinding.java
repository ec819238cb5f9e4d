/*
 * Gives code a typed handle on the device_info_fragment layout. The inflate overloads create it
 * through ViewDataBinding.inflateInternal with R.layout.device_info_fragment, and bind wraps a
 * view already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default one. The DeviceInfoFragment in mFragment is the layout's variable, read by getFragment
 * and set through the abstract setFragment.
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
import com.wellatra.app.ui.home.DeviceInfoFragment;

/**
 * Binding for the device_info_fragment layout: the battery icons of the left and right earbud and of the case. It exposes no view fields.
 */
public abstract class DeviceInfoFragmentBinding extends ViewDataBinding {
  /**
   * Starts null; a subclass's setFragment stores the fragment here and announces BR.fragment.
   */
  @Bindable
  protected DeviceInfoFragment mFragment;

  /**
   * Takes no view arguments because the layout exposes none; _localFieldCount is how many
   * observables the subclass tracks.
   */
  protected DeviceInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the fragment, set a dirty bit and request a rebind, so the icons are
   * read again.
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

  @NonNull
  @Deprecated
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceInfoFragmentBinding>inflateInternal(inflater, R.layout.device_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned unattached, and the caller adds getRoot()
    // where it belongs.
    return ViewDataBinding.<DeviceInfoFragmentBinding>inflateInternal(inflater, R.layout.device_info_fragment, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from device_info_fragment.
   */
  public static DeviceInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceInfoFragmentBinding)bind(component, view, R.layout.device_info_fragment);
  }
}
