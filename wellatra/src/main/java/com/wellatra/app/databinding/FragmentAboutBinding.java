/*
 * Holds typed references to the views of the fragment_about layout and to the AboutFragment that
 * handles their clicks. The static inflate methods create an instance by inflating
 * R.layout.fragment_about, and the bind methods attach one to a view tree already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones. A concrete subclass fills the final fields through the constructor and
 * implements setFragment, the one way to change mFragment after creation.
 */
package com.wellatra.app.databinding;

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

import com.wellatra.app.R;
import com.wellatra.app.ui.about.AboutFragment;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RelativeLayout rl0;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final View status;

  /**
   * Set through setFragment or through setVariable with id 3. Row clicks go to this fragment.
   */
  @Bindable
  protected AboutFragment mFragment;

  /**
   * The views arrive already looked up and cast by the subclass. _localFieldCount tells
   * ViewDataBinding how many observable fields it may register listeners for.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img0, ImageView img1, ImageView img2, ImageView img3, RelativeLayout rl0,
      RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3, View status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.rl0 = rl0;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.status = status;
  }

  /**
   * The subclass implements this and also marks the binding dirty and notifies observers, so
   * assigning mFragment directly would skip that bookkeeping.
   */
  public abstract void setFragment(@Nullable AboutFragment Fragment);

  @Nullable
  public AboutFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root gets no layout parameters from a container; the
    // caller attaches the view where needed.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_about layout; the cast assumes the binding
    // found for it is of this type.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
