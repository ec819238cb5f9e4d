/*
 * Exposes the status view and the bindable AboutWeActivity variable for the activity_about_we
 * layout, with static factories that inflate the layout or bind an existing view. The shorter
 * inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal or bind with R.layout.activity_about_we. The concrete
 * subclass implements setActivity and supplies the view through the protected constructor.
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
import com.jalbevex.app.ui.about.AboutWeActivity;

public abstract class ActivityAboutWeBinding extends ViewDataBinding {
  @NonNull
  public final View status;

  /**
   * Backing store for the bindable variable named activity; getActivity returns null until
   * setActivity stores one.
   */
  @Bindable
  protected AboutWeActivity mActivity;

  protected ActivityAboutWeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.status = status;
  }

  public abstract void setActivity(@Nullable AboutWeActivity activity);

  @Nullable
  public AboutWeActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityAboutWeBinding>inflateInternal(inflater, R.layout.activity_about_we, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutWeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutWeBinding>inflateInternal(inflater, R.layout.activity_about_we, null, false, component);
  }

  public static ActivityAboutWeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutWeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutWeBinding)bind(component, view, R.layout.activity_about_we);
  }
}
