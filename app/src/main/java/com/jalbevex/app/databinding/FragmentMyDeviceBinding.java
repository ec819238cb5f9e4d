/*
 * Declares the typed binding for the fragment_my_device layout: final references to its views, a
 * bindable MyDeviceFragment, and static factories. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_my_device. The bind overloads wrap an existing view. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). setFragment is abstract, so
 * storing the fragment and refreshing the views are left to a concrete subclass.
 */
package com.jalbevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.R;
import com.jalbevex.app.ui.device.MyDeviceFragment;
import com.jalbevex.app.view.CircularSeekBar;

public abstract class FragmentMyDeviceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTest;

  @NonNull
  public final CircularSeekBar circularSeekBar;

  @NonNull
  public final CircularSeekBar circularSeekBarRight;

  @NonNull
  public final CheckBox ckLink;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SwitchCompat scLeft;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvHaEnable;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightValue;

  /**
   * The field is protected so a subclass's setFragment can store the fragment; getFragment returns
   * it and yields null until one is set.
   */
  @Bindable
  protected MyDeviceFragment mFragment;

  /**
   * Receives the views the caller has already located, in this parameter order, and
   * _localFieldCount, the number of observable slots the subclass tracks; only the component, root
   * and count go to ViewDataBinding.
   */
  protected FragmentMyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTest, CircularSeekBar circularSeekBar, CircularSeekBar circularSeekBarRight,
      CheckBox ckLink, ImageView imgMenu, ImageView imgSettings, LinearLayout line1,
      LinearLayout llBottom, SwitchCompat scLeft, SeekBar seekBar, RelativeLayout titleBar,
      TextView tvHaEnable, TextView tvLeft, TextView tvLeftValue, TextView tvRight,
      TextView tvRightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTest = btnTest;
    this.circularSeekBar = circularSeekBar;
    this.circularSeekBarRight = circularSeekBarRight;
    this.ckLink = ckLink;
    this.imgMenu = imgMenu;
    this.imgSettings = imgSettings;
    this.line1 = line1;
    this.llBottom = llBottom;
    this.scLeft = scLeft;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.tvHaEnable = tvHaEnable;
    this.tvLeft = tvLeft;
    this.tvLeftValue = tvLeftValue;
    this.tvRight = tvRight;
    this.tvRightValue = tvRightValue;
  }

  /**
   * Callers set the fragment through this method, and getFragment reads back the stored value.
   */
  public abstract void setFragment(@Nullable MyDeviceFragment fragment);

  @Nullable
  public MyDeviceFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the resulting view is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached; the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<FragmentMyDeviceBinding>inflateInternal(inflater, R.layout.fragment_my_device, null, false, component);
  }

  @NonNull
  public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   * boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDeviceBinding>inflateInternal(inflater, R.layout.fragment_my_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDeviceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_my_device, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentMyDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, and the result is cast to this binding type.
    return (FragmentMyDeviceBinding)bind(component, view, R.layout.fragment_my_device);
  }
}
