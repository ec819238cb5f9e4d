/*
 * Callback for a tapped list item, given its view and data.
 */
package com.wellatra.app.view;

import android.view.View;

/**
 * item点击监听
 */
public interface ItemClick<T> {
    void onClicked(View v, T t);
}
