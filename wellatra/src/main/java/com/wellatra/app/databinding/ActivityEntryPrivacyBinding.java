/*
 * Abstract binding for the activity_entry_privacy layout: it exposes the agree checkbox, the
 * bottom bar, the status view and two text views, all found by id, plus the EntryPrivacyActivity
 * variable. The inflate overloads without a component fill in DataBindingUtil's default and
 * delegate to the deprecated ones, which give the layout id to inflateInternal. bind wraps an
 * existing view and casts the result, which holds only for a view inflated from this layout.
 */
package com.wellatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatra.app.R;
import com.wellatra.app.ui.entry.EntryPrivacyActivity;

public abstract class ActivityEntryPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckAgree;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final View status;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setActivity and read by getActivity and by the subclass's click
   * callbacks.
   */
  @Bindable
  protected EntryPrivacyActivity mActivity;

  /**
   * The subclass passes these five views from fixed slots of its bindings array; each field is
   * final and set only here.
   */
  protected ActivityEntryPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckAgree, LinearLayout llBottom, View status, TextView tvHtml, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckAgree = ckAgree;
    this.llBottom = llBottom;
    this.status = status;
    this.tvHtml = tvHtml;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable EntryPrivacyActivity activity);

  @Nullable
  public EntryPrivacyActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEntryPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntryPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEntryPrivacyBinding>inflateInternal(inflater, R.layout.activity_entry_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEntryPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntryPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached; the caller must place the returned root itself.
    return ViewDataBinding.<ActivityEntryPrivacyBinding>inflateInternal(inflater, R.layout.activity_entry_privacy, null, false, component);
  }

  public static ActivityEntryPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEntryPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for a view from another layout.
    return (ActivityEntryPrivacyBinding)bind(component, view, R.layout.activity_entry_privacy);
  }
}
