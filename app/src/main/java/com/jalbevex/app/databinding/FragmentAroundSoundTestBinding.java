/*
 * Abstract binding for fragment_around_sound_test. It holds typed references to a title bar,
 * tvTitle, statusText and tvSoundDb, a llSoundTest container, five step containers with their
 * texts and images, and a bindable AroundSoundTestFragment. The constructor only stores the views
 * a concrete subclass located, in its parameter order. setFragment is left to that subclass, and
 * getFragment returns the stored value. The static factories inflate the layout, optionally into a
 * parent, or wrap an existing root view, defaulting to DataBindingUtil's default component.
 */
package com.jalbevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.R;
import com.jalbevex.app.ui.hearingTest.AroundSoundTestFragment;

public abstract class FragmentAroundSoundTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout llSoundTest;

  /**
   * llStep1 to llStep5 are the step containers. The tvSoundStepN fields below are grouped by the
   * step number in their names: steps 1 and 2 have only texts (two and four), while steps 3 to 5
   * each have two images and two texts.
   */
  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final LinearLayout llStep4;

  @NonNull
  public final LinearLayout llStep5;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvSoundDb;

  @NonNull
  public final TextView tvSoundStep1Text1;

  @NonNull
  public final TextView tvSoundStep1Text2;

  @NonNull
  public final TextView tvSoundStep2Text1;

  @NonNull
  public final TextView tvSoundStep2Text2;

  @NonNull
  public final TextView tvSoundStep2Text3;

  @NonNull
  public final TextView tvSoundStep2Text4;

  @NonNull
  public final ImageView tvSoundStep3Img1;

  @NonNull
  public final ImageView tvSoundStep3Img2;

  @NonNull
  public final TextView tvSoundStep3Text1;

  @NonNull
  public final TextView tvSoundStep3Text2;

  @NonNull
  public final ImageView tvSoundStep4Img1;

  @NonNull
  public final ImageView tvSoundStep4Img2;

  @NonNull
  public final TextView tvSoundStep4Text1;

  @NonNull
  public final TextView tvSoundStep4Text2;

  @NonNull
  public final ImageView tvSoundStep5Img1;

  @NonNull
  public final ImageView tvSoundStep5Img2;

  @NonNull
  public final TextView tvSoundStep5Text1;

  @NonNull
  public final TextView tvSoundStep5Text2;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AroundSoundTestFragment mFragment;

  /**
   * Parameters follow field-name order, so a subclass must pass views in exactly this sequence.
   * With so many TextViews and ImageViews side by side, swapping two of the same type would
   * compile and bind the wrong view.
   */
  protected FragmentAroundSoundTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout line1, LinearLayout llSoundTest, LinearLayout llStep1,
      LinearLayout llStep2, LinearLayout llStep3, LinearLayout llStep4, LinearLayout llStep5,
      TextView statusText, RelativeLayout titleBar, TextView tvSoundDb, TextView tvSoundStep1Text1,
      TextView tvSoundStep1Text2, TextView tvSoundStep2Text1, TextView tvSoundStep2Text2,
      TextView tvSoundStep2Text3, TextView tvSoundStep2Text4, ImageView tvSoundStep3Img1,
      ImageView tvSoundStep3Img2, TextView tvSoundStep3Text1, TextView tvSoundStep3Text2,
      ImageView tvSoundStep4Img1, ImageView tvSoundStep4Img2, TextView tvSoundStep4Text1,
      TextView tvSoundStep4Text2, ImageView tvSoundStep5Img1, ImageView tvSoundStep5Img2,
      TextView tvSoundStep5Text1, TextView tvSoundStep5Text2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.llSoundTest = llSoundTest;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.llStep4 = llStep4;
    this.llStep5 = llStep5;
    this.statusText = statusText;
    this.titleBar = titleBar;
    this.tvSoundDb = tvSoundDb;
    this.tvSoundStep1Text1 = tvSoundStep1Text1;
    this.tvSoundStep1Text2 = tvSoundStep1Text2;
    this.tvSoundStep2Text1 = tvSoundStep2Text1;
    this.tvSoundStep2Text2 = tvSoundStep2Text2;
    this.tvSoundStep2Text3 = tvSoundStep2Text3;
    this.tvSoundStep2Text4 = tvSoundStep2Text4;
    this.tvSoundStep3Img1 = tvSoundStep3Img1;
    this.tvSoundStep3Img2 = tvSoundStep3Img2;
    this.tvSoundStep3Text1 = tvSoundStep3Text1;
    this.tvSoundStep3Text2 = tvSoundStep3Text2;
    this.tvSoundStep4Img1 = tvSoundStep4Img1;
    this.tvSoundStep4Img2 = tvSoundStep4Img2;
    this.tvSoundStep4Text1 = tvSoundStep4Text1;
    this.tvSoundStep4Text2 = tvSoundStep4Text2;
    this.tvSoundStep5Img1 = tvSoundStep5Img1;
    this.tvSoundStep5Img2 = tvSoundStep5Img2;
    this.tvSoundStep5Text1 = tvSoundStep5Text1;
    this.tvSoundStep5Text2 = tvSoundStep5Text2;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implementation must store into mFragment so that getFragment returns it.
   */
  public abstract void setFragment(@Nullable AroundSoundTestFragment Fragment);

  @Nullable
  public AroundSoundTestFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAroundSoundTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAroundSoundTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // layout parameters and attaching is left to the caller.
    return ViewDataBinding.<FragmentAroundSoundTestBinding>inflateInternal(inflater, R.layout.fragment_around_sound_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAroundSoundTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAroundSoundTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached.
    return ViewDataBinding.<FragmentAroundSoundTestBinding>inflateInternal(inflater, R.layout.fragment_around_sound_test, null, false, component);
  }

  @NonNull
  public static FragmentAroundSoundTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAroundSoundTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_around_sound_test hierarchy; the binding found for
    // it is cast to this type.
    return (FragmentAroundSoundTestBinding)bind(component, view, R.layout.fragment_around_sound_test);
  }
}
