/*
 * Gives typed access to the record-list screen's SwipeRecyclerView and title bar, and holds the
 * HearingTestRecordListActivity bound to it. The static inflate and bind methods pass the
 * activity_hearing_test_record layout id to ViewDataBinding. A concrete subclass supplies the
 * resolved views and implements setActivity.
 */
package com.jalbevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.R;
import com.jalbevex.app.ui.hearingTest.HearingTestRecordListActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityHearingTestRecordBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView rvRecords;

  @NonNull
  public final RelativeLayout titleBar;

  @Bindable
  protected HearingTestRecordListActivity mActivity;

  /**
   * Both views arrive already found in the inflated tree, and the binding only stores them.
   */
  protected ActivityHearingTestRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView rvRecords, RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecords = rvRecords;
    this.titleBar = titleBar;
  }

  public abstract void setActivity(@Nullable HearingTestRecordListActivity activity);

  @Nullable
  public HearingTestRecordListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityHearingTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the four-argument form below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHearingTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHearingTestRecordBinding>inflateInternal(inflater, R.layout.activity_hearing_test_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHearingTestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHearingTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityHearingTestRecordBinding>inflateInternal(inflater, R.layout.activity_hearing_test_record, null, false, component);
  }

  public static ActivityHearingTestRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHearingTestRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from activity_hearing_test_record instead of inflating a
    // new one. The cast holds only if that layout id maps to this binding type.
    return (ActivityHearingTestRecordBinding)bind(component, view, R.layout.activity_hearing_test_record);
  }
}
