/*
 * Binds the custom dialog layout, whose RelativeLayout root holds an image view, a button, a
 * message text view and a title text view. inflate builds the layout and calls bind, which finds
 * each view by its id in turn. bind throws a NullPointerException naming the first missing id;
 * otherwise it returns an object exposing all four views.
 */
package com.jalbetix.awlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbetix.awlib.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final TextView textDialogMessage;

  @NonNull
  public final TextView textDialogTitle;

  private CustomDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull Button btnDialog, @NonNull TextView textDialogMessage,
      @NonNull TextView textDialogTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.btnDialog = btnDialog;
    this.textDialogMessage = textDialogMessage;
    this.textDialogTitle = textDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the dialog view is not attached and gets no container layout
   * params.
   */
  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; when attachToParent is true the view is added to parent afterwards,
   * which then must not be null.
   */
  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The image view is looked up by the id R.id.a. A null result from any lookup breaks out with
    // id set to that lookup's id.
    missingId: {
      id = R.id.a;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.btn_dialog;
      Button btnDialog = rootView.findViewById(id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.text_dialog_message;
      TextView textDialogMessage = rootView.findViewById(id);
      if (textDialogMessage == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      TextView textDialogTitle = rootView.findViewById(id);
      if (textDialogTitle == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a RelativeLayout.
      return new CustomDialogBinding((RelativeLayout) rootView, imageView, btnDialog,
          textDialogMessage, textDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
