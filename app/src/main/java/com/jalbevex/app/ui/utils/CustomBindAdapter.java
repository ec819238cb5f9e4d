/*
 * Registers a binding attribute that, when true, makes a TextView's links clickable through
 * LinkMovementMethod.
 */
package com.jalbevex.app.ui.utils;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class CustomBindAdapter {
    @BindingAdapter({"android:linkable_text"})
    public static void linkText(TextView textView, Boolean linkable) {
        if (linkable)  {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
