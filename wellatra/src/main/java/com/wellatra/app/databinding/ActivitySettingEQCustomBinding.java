/*
 * Declares the typed binding for the activity_setting_e_q_custom layout and holds the bound
 * SettingEQCustomActivity. It exposes ten numbered groups, each made of a FrameLayout, a
 * VerticalSeekBar and a value TextView, plus rlValue, status and the VerticalSeekBarWrapper
 * verticalSeek. All views are final and are filled once by the constructor from
 * ActivitySettingEQCustomBindingImpl. The static inflate and bind methods funnel into
 * ViewDataBinding with this layout's id.
 */
package com.wellatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;
import com.wellatra.app.R;
import com.wellatra.app.ui.device.SettingEQCustomActivity;

public abstract class ActivitySettingEQCustomBinding extends ViewDataBinding {
  /**
   * The unsuffixed set and the sets suffixed 1 to 9 form ten groups of one frame, one seek bar and
   * one value text. For suffixes 1 to 9 the three views take consecutive slots in the
   * implementation's id table; for example, fl_seek1, seekBar1 and tv_value1 sit at 10, 11 and 12.
   */
  @NonNull
  public final FrameLayout flSeek;

  @NonNull
  public final FrameLayout flSeek1;

  @NonNull
  public final FrameLayout flSeek2;

  @NonNull
  public final FrameLayout flSeek3;

  @NonNull
  public final FrameLayout flSeek4;

  @NonNull
  public final FrameLayout flSeek5;

  @NonNull
  public final FrameLayout flSeek6;

  @NonNull
  public final FrameLayout flSeek7;

  @NonNull
  public final FrameLayout flSeek8;

  @NonNull
  public final FrameLayout flSeek9;

  @NonNull
  public final RelativeLayout rlValue;

  /**
   * The unsuffixed group is not consecutive: fl_seek is slot 6, verticalSeek takes slot 7, seekBar
   * is slot 8 and tv_value is slot 9.
   */
  @NonNull
  public final VerticalSeekBar seekBar;

  @NonNull
  public final VerticalSeekBar seekBar1;

  @NonNull
  public final VerticalSeekBar seekBar2;

  @NonNull
  public final VerticalSeekBar seekBar3;

  @NonNull
  public final VerticalSeekBar seekBar4;

  @NonNull
  public final VerticalSeekBar seekBar5;

  @NonNull
  public final VerticalSeekBar seekBar6;

  @NonNull
  public final VerticalSeekBar seekBar7;

  @NonNull
  public final VerticalSeekBar seekBar8;

  @NonNull
  public final VerticalSeekBar seekBar9;

  @NonNull
  public final View status;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValue7;

  @NonNull
  public final TextView tvValue8;

  @NonNull
  public final TextView tvValue9;

  /**
   * Held apart from the numbered groups and passed as the last constructor argument.
   */
  @NonNull
  public final VerticalSeekBarWrapper verticalSeek;

  /**
   * Null until setActivity runs. The three click handlers in the implementation check it at click
   * time and skip their call while it is null.
   */
  @Bindable
  protected SettingEQCustomActivity mActivity;

  /**
   * Parameters are grouped by name rather than by slot, and the implementation passes its casts in
   * exactly this order. Adding or removing a view means changing both lists together, because a
   * shift between views of the same type would silently hand a widget to the wrong field.
   */
  protected ActivitySettingEQCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSeek, FrameLayout flSeek1, FrameLayout flSeek2,
      FrameLayout flSeek3, FrameLayout flSeek4, FrameLayout flSeek5, FrameLayout flSeek6,
      FrameLayout flSeek7, FrameLayout flSeek8, FrameLayout flSeek9, RelativeLayout rlValue,
      VerticalSeekBar seekBar, VerticalSeekBar seekBar1, VerticalSeekBar seekBar2,
      VerticalSeekBar seekBar3, VerticalSeekBar seekBar4, VerticalSeekBar seekBar5,
      VerticalSeekBar seekBar6, VerticalSeekBar seekBar7, VerticalSeekBar seekBar8,
      VerticalSeekBar seekBar9, View status, TextView tvValue, TextView tvValue1,
      TextView tvValue2, TextView tvValue3, TextView tvValue4, TextView tvValue5,
      TextView tvValue6, TextView tvValue7, TextView tvValue8, TextView tvValue9,
      VerticalSeekBarWrapper verticalSeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSeek = flSeek;
    this.flSeek1 = flSeek1;
    this.flSeek2 = flSeek2;
    this.flSeek3 = flSeek3;
    this.flSeek4 = flSeek4;
    this.flSeek5 = flSeek5;
    this.flSeek6 = flSeek6;
    this.flSeek7 = flSeek7;
    this.flSeek8 = flSeek8;
    this.flSeek9 = flSeek9;
    this.rlValue = rlValue;
    this.seekBar = seekBar;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.seekBar4 = seekBar4;
    this.seekBar5 = seekBar5;
    this.seekBar6 = seekBar6;
    this.seekBar7 = seekBar7;
    this.seekBar8 = seekBar8;
    this.seekBar9 = seekBar9;
    this.status = status;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.tvValue8 = tvValue8;
    this.tvValue9 = tvValue9;
    this.verticalSeek = verticalSeek;
  }

  public abstract void setActivity(@Nullable SettingEQCustomActivity Activity);

  @Nullable
  public SettingEQCustomActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySettingEQCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingEQCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads taking a component pass it straight through; the others pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivitySettingEQCustomBinding>inflateInternal(inflater, R.layout.activity_setting_e_q_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingEQCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingEQCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivitySettingEQCustomBinding>inflateInternal(inflater, R.layout.activity_setting_e_q_custom, null, false, component);
  }

  public static ActivitySettingEQCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingEQCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (ActivitySettingEQCustomBinding)bind(component, view, R.layout.activity_setting_e_q_custom);
  }
}
