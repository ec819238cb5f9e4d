/*
 * Declares the typed binding for the activity_setting_e_q_professional layout. It exposes the
 * RecyclerView itemEqu and the status view and holds the bound SettingEQProfessionalActivity. Its
 * static inflate and bind methods lead into ViewDataBinding under this layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.app.R;
import com.wellatra.app.ui.device.SettingEQProfessionalActivity;

public abstract class ActivitySettingEQProfessionalBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the implementation's binding array; status comes from slot 2.
   */
  @NonNull
  public final RecyclerView itemEqu;

  @NonNull
  public final View status;

  /**
   * Null until setActivity runs. The implementation's back handler skips its call while it is
   * null.
   */
  @Bindable
  protected SettingEQProfessionalActivity mActivity;

  /**
   * The implementation passes itemEqu before status, matching this order, even though their slots
   * run the other way.
   */
  protected ActivitySettingEQProfessionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemEqu, View status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEqu = itemEqu;
    this.status = status;
  }

  public abstract void setActivity(@Nullable SettingEQProfessionalActivity Activity);

  @Nullable
  public SettingEQProfessionalActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySettingEQProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent. With attachToRoot true, the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingEQProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingEQProfessionalBinding>inflateInternal(inflater, R.layout.activity_setting_e_q_professional, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingEQProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingEQProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ActivitySettingEQProfessionalBinding>inflateInternal(inflater, R.layout.activity_setting_e_q_professional, null, false, component);
  }

  public static ActivitySettingEQProfessionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingEQProfessionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (ActivitySettingEQProfessionalBinding)bind(component, view, R.layout.activity_setting_e_q_professional);
  }
}
