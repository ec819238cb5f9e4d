/*
 * Gives typed access to the five text views of one Bluetooth device row: address, bond state,
 * connection status, name and signal strength. inflate creates the row from its layout and hands
 * the root to bind, which finds each text view by id. bind throws a NullPointerException naming
 * the first id it cannot find, so a returned binding never holds a null view.
 */
package com.jalbetix.awlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalbetix.awlib.R;

public final class BluetoothDeviceInfoRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewBdAddr;

  @NonNull
  public final TextView textViewBond;

  @NonNull
  public final TextView textViewConnStatus;

  @NonNull
  public final TextView textViewDeviceName;

  @NonNull
  public final TextView textViewRssi;

  private BluetoothDeviceInfoRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewBdAddr, @NonNull TextView textViewBond,
      @NonNull TextView textViewConnStatus, @NonNull TextView textViewDeviceName,
      @NonNull TextView textViewRssi) {
    this.rootView = rootView;
    this.textViewBdAddr = textViewBdAddr;
    this.textViewBond = textViewBond;
    this.textViewConnStatus = textViewConnStatus;
    this.textViewDeviceName = textViewDeviceName;
    this.textViewRssi = textViewRssi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given a container's layout params.
   */
  @NonNull
  public static BluetoothDeviceInfoRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true the row
   * is added afterwards, which needs a non-null parent.
   */
  @NonNull
  public static BluetoothDeviceInfoRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bluetooth_device_info_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothDeviceInfoRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first one that returns null leaves the block, so the
    // reported id is the earliest missing one.
    missingId: {
      id = R.id.textView_bd_addr;
      TextView textViewBdAddr = rootView.findViewById(id);
      if (textViewBdAddr == null) {
        break missingId;
      }

      id = R.id.textView_bond;
      TextView textViewBond = rootView.findViewById(id);
      if (textViewBond == null) {
        break missingId;
      }

      id = R.id.textView_conn_status;
      TextView textViewConnStatus = rootView.findViewById(id);
      if (textViewConnStatus == null) {
        break missingId;
      }

      id = R.id.textView_device_name;
      TextView textViewDeviceName = rootView.findViewById(id);
      if (textViewDeviceName == null) {
        break missingId;
      }

      id = R.id.textView_rssi;
      TextView textViewRssi = rootView.findViewById(id);
      if (textViewRssi == null) {
        break missingId;
      }

      // Reached only when all five text views were found; the cast requires the row layout's root
      // to be a ConstraintLayout.
      return new BluetoothDeviceInfoRowItemBinding((ConstraintLayout) rootView, textViewBdAddr,
          textViewBond, textViewConnStatus, textViewDeviceName, textViewRssi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
