/*
 * Exposes the single CardView of the fragment_setting_mode layout as a public field, and supplies
 * static factories for that layout. inflate creates a new view tree from
 * R.layout.fragment_setting_mode and returns its binding. bind attaches to a tree that already
 * exists. Each overload without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalbevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.R;

public abstract class FragmentSettingModeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView card1;

    /**
     * _localFieldCount is passed on to ViewDataBinding to size its observable-field tracking;
     * card1 is stored as given.
     */
    protected FragmentSettingModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card1 = card1;
    }

    @NonNull
    public static FragmentSettingModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view becomes a child of root; when it is false, root
        // is only used for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingModeBinding>inflateInternal(inflater, R.layout.fragment_setting_mode, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Has no parent and does not attach, so the caller places the returned root view itself.
        return ViewDataBinding.<FragmentSettingModeBinding>inflateInternal(inflater, R.layout.fragment_setting_mode, null, false, component);
    }

    public static FragmentSettingModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding result, so the view must come from fragment_setting_mode.
        return (FragmentSettingModeBinding)bind(component, view, R.layout.fragment_setting_mode);
    }
}
