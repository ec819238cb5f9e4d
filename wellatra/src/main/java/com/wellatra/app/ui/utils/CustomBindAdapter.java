/*
 * Adds a "linkable" data-binding attribute for TextView; when it is true, the view gets a link
 * movement method so links in its text respond to taps.
 */
package com.wellatra.app.ui.utils;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class CustomBindAdapter {
    @BindingAdapter("linkable")
    public static void linkText(TextView textView, Boolean linkable) {
        if (linkable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

}
