/*
 * Declares the typed binding for the activity_privacy_detail layout. It exposes the web view and
 * status view and holds the bound PrivacyDetailActivity. Its static inflate and bind methods all
 * lead into ViewDataBinding with that layout id. ActivityPrivacyDetailBindingImpl supplies the
 * views and the body of setActivity.
 */
package com.wellatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatra.app.R;
import com.wellatra.app.ui.entry.PrivacyDetailActivity;

public abstract class ActivityPrivacyDetailBinding extends ViewDataBinding {
  @NonNull
  public final WebView privatePolicyWebview;

  @NonNull
  public final View status;

  /**
   * Null until setActivity runs. The implementation's click handler reads it at click time and
   * does nothing while it is null.
   */
  @Bindable
  protected PrivacyDetailActivity mActivity;

  /**
   * Called only by the implementation, which passes the views in this parameter order rather than
   * in slot order.
   */
  protected ActivityPrivacyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView privatePolicyWebview, View status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privatePolicyWebview = privatePolicyWebview;
    this.status = status;
  }

  public abstract void setActivity(@Nullable PrivacyDetailActivity Activity);

  @Nullable
  public PrivacyDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyDetailBinding>inflateInternal(inflater, R.layout.activity_privacy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root itself,
    // for example with setContentView.
    return ViewDataBinding.<ActivityPrivacyDetailBinding>inflateInternal(inflater, R.layout.activity_privacy_detail, null, false, component);
  }

  public static ActivityPrivacyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_privacy_detail inflation. The layout
    // id tells DataBindingUtil which binding to produce.
    return (ActivityPrivacyDetailBinding)bind(component, view, R.layout.activity_privacy_detail);
  }
}
