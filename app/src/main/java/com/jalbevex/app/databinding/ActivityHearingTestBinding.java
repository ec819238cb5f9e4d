/*
 * Gives typed access to the views of the activity_hearing_test layout and holds the
 * HearingTestActivity bound to it. Callers get an instance from the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding. A concrete subclass stores the resolved
 * views through the constructor and implements setActivity, while getActivity only returns the
 * stored reference.
 */
package com.jalbevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.R;
import com.jalbevex.app.ui.hearingTest.HearingTestActivity;
import com.jalbevex.app.view.CircularSeekBar;

public abstract class ActivityHearingTestBinding extends ViewDataBinding {
  @NonNull
  public final CircularSeekBar circularSeek1;

  @NonNull
  public final CircularSeekBar circularSeek2;

  @NonNull
  public final CircularSeekBar circularSeek3;

  @NonNull
  public final CircularSeekBar circularSeek4;

  @NonNull
  public final CircularSeekBar circularSeek5;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView tvSoundStep5Img1;

  @NonNull
  public final ImageView tvSoundStep5Img2;

  /**
   * Written only by a subclass's setActivity, so getActivity returns null until that has been
   * called.
   */
  @Bindable
  protected HearingTestActivity mActivity;

  /**
   * The view arguments arrive already found in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for change tracking.
   */
  protected ActivityHearingTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularSeekBar circularSeek1, CircularSeekBar circularSeek2, CircularSeekBar circularSeek3,
      CircularSeekBar circularSeek4, CircularSeekBar circularSeek5, RelativeLayout rlTitle,
      RelativeLayout titleBar, ImageView tvSoundStep5Img1, ImageView tvSoundStep5Img2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularSeek1 = circularSeek1;
    this.circularSeek2 = circularSeek2;
    this.circularSeek3 = circularSeek3;
    this.circularSeek4 = circularSeek4;
    this.circularSeek5 = circularSeek5;
    this.rlTitle = rlTitle;
    this.titleBar = titleBar;
    this.tvSoundStep5Img1 = tvSoundStep5Img1;
    this.tvSoundStep5Img2 = tvSoundStep5Img2;
  }

  public abstract void setActivity(@Nullable HearingTestActivity activity);

  @Nullable
  public HearingTestActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityHearingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one. attachToRoot has
    // the usual LayoutInflater meaning of adding the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHearingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHearingTestBinding>inflateInternal(inflater, R.layout.activity_hearing_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHearingTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHearingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root view
    // goes.
    return ViewDataBinding.<ActivityHearingTestBinding>inflateInternal(inflater, R.layout.activity_hearing_test, null, false, component);
  }

  public static ActivityHearingTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHearingTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was already inflated from activity_hearing_test instead of inflating
    // a new one. The cast holds only if that layout id maps to this binding type.
    return (ActivityHearingTestBinding)bind(component, view, R.layout.activity_hearing_test);
  }
}
