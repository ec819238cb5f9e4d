/*
 * Gives callers a typed handle on activity_test_result. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component pass DataBindingUtil's default one. The constructor keeps the chart and title bar
 * views handed in by the subclass, and the activity is supplied afterwards through setActivity.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.jalbevex.app.R;
import com.jalbevex.app.ui.hearingTest.HearingTestResultActivity;

/**
 * Base binding for activity_test_result. It exposes the audiogram chart and the title bar, and
 * carries HearingTestResultActivity as the activity variable.
 */
public abstract class ActivityTestResultBinding extends ViewDataBinding {
  /**
   * The binding sets no data on the chart; the activity fills it.
   */
  @NonNull
  public final CombinedChart combinedChart;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Null until setActivity runs. ActivityTestResultBindingImpl reads it when the back image is
   * clicked, so assign it only through setActivity, which also marks the binding dirty and
   * requests a rebind.
   */
  @Bindable
  protected HearingTestResultActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityTestResultBindingImpl passes 0 because it observes none.
   */
  protected ActivityTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinedChart combinedChart, RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combinedChart = combinedChart;
    this.titleBar = titleBar;
  }

  public abstract void setActivity(@Nullable HearingTestResultActivity activity);

  @Nullable
  public HearingTestResultActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, so the layout id is named only in the
    // overloads that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestResultBinding>inflateInternal(inflater, R.layout.activity_test_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, the same as passing null and false to the
   * three-argument form.
   */
  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestResultBinding>inflateInternal(inflater, R.layout.activity_test_result, null, false, component);
  }

  /**
   * The view must have been inflated from activity_test_result.
   */
  public static ActivityTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestResultBinding)bind(component, view, R.layout.activity_test_result);
  }
}
