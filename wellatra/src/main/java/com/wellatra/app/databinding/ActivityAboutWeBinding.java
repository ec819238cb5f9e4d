/*
 * Abstract binding for the activity_about_we layout: it holds the id-bearing status view and the
 * AboutWeActivity variable, and its static inflate and bind methods produce the concrete subclass.
 * The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout id to inflateInternal; bind does the same for a view
 * that has already been inflated.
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
import com.wellatra.app.ui.about.AboutWeActivity;

/**
 * Typed handle on the activity_about_we layout. It exposes the status view and the AboutWeActivity
 * variable.
 */
public abstract class ActivityAboutWeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found under R.id.status.
   */
  @NonNull
  public final View status;

  @Bindable
  protected AboutWeActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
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
    // Inflates with no parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAboutWeBinding>inflateInternal(inflater, R.layout.activity_about_we, null, false, component);
  }

  public static ActivityAboutWeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutWeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_about_we.
    return (ActivityAboutWeBinding)bind(component, view, R.layout.activity_about_we);
  }
}
