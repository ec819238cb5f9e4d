/*
 * Holds typed references to the views of the connection screen layout. Either inflate overload
 * builds the view tree from that layout and passes its root to bind, which looks up the app bar,
 * the two radio buttons, their radio group, the device list and the toolbar by id. If any lookup
 * fails, bind throws a NullPointerException naming the first id not found, so a binding object
 * always has every field set.
 */
package com.jalbetix.awlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalbetix.awlib.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RadioButton radioButtonBle;

  @NonNull
  public final RadioButton radioButtonSpp;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerViewBtDevice;

  @NonNull
  public final Toolbar toolbar;

  private ActivityConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RadioButton radioButtonBle,
      @NonNull RadioButton radioButtonSpp, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerViewBtDevice, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.radioButtonBle = radioButtonBle;
    this.radioButtonSpp = radioButtonSpp;
    this.radioGroup = radioGroup;
    this.recyclerViewBtDevice = recyclerViewBtDevice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so the parent only supplies layout params. When
   * attachToParent is true the root is added by hand, which needs a non-null parent.
   */
  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the id that was not found; the binding is built only when all six lookups succeed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.radioButton_ble;
      RadioButton radioButtonBle = rootView.findViewById(id);
      if (radioButtonBle == null) {
        break missingId;
      }

      id = R.id.radioButton_spp;
      RadioButton radioButtonSpp = rootView.findViewById(id);
      if (radioButtonSpp == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view_bt_device;
      RecyclerView recyclerViewBtDevice = rootView.findViewById(id);
      if (recyclerViewBtDevice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new ActivityConnectionBinding((ConstraintLayout) rootView, appBarLayout,
          radioButtonBle, radioButtonSpp, radioGroup, recyclerViewBtDevice, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
