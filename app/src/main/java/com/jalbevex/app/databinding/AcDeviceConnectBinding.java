/*
 * Declares the typed view handles and the bindable DeviceConnectActivity variable for the
 * ac_device_connect layout, and offers static factories that inflate that layout or attach to a
 * view already inflated from it. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling. That sibling calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.ac_device_connect. The
 * concrete subclass implements setFragment and fills the final view fields once, through the
 * protected constructor.
 */
package com.jalbevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalbevex.app.R;
import com.jalbevex.app.ui.home.DeviceConnectActivity;

public abstract class AcDeviceConnectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgHeadset;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvHeadsetName;

  /**
   * Backing store for the bindable variable named fragment; subclasses write it in setFragment,
   * and getFragment returns null until one is stored.
   */
  @Bindable
  protected DeviceConnectActivity mFragment;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for change tracking.
   */
  protected AcDeviceConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, DrawerLayout drawerLayout, ImageView imgHeadset, ImageView imgMenu,
      LinearLayout llConnect, RelativeLayout titleBar, TextView tvHeadsetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.imgHeadset = imgHeadset;
    this.imgMenu = imgMenu;
    this.llConnect = llConnect;
    this.titleBar = titleBar;
    this.tvHeadsetName = tvHeadsetName;
  }

  public abstract void setFragment(@Nullable DeviceConnectActivity fragment);

  @Nullable
  public DeviceConnectActivity getFragment() {
    return mFragment;
  }

  @NonNull
  public static AcDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcDeviceConnectBinding>inflateInternal(inflater, R.layout.ac_device_connect, root, attachToRoot, component);
  }

  @NonNull
  public static AcDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view tree comes back detached, with no
    // layout parameters from a parent.
    return ViewDataBinding.<AcDeviceConnectBinding>inflateInternal(inflater, R.layout.ac_device_connect, null, false, component);
  }

  public static AcDeviceConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcDeviceConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcDeviceConnectBinding)bind(component, view, R.layout.ac_device_connect);
  }
}
