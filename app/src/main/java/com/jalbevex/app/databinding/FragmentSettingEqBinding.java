/*
 * Exposes the two CardViews of the fragment_setting_eq layout as public fields, and supplies the
 * static entry points that create a binding for that layout. The inflate overloads inflate
 * R.layout.fragment_setting_eq and return its binding. The bind overloads wrap a view tree that is
 * already inflated. Overloads without a component argument forward to the deprecated ones, passing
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

public abstract class FragmentSettingEqBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView card1;
    @NonNull
    public final androidx.cardview.widget.CardView card2;

    /**
     * A subclass calls this with views it has already located; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected FragmentSettingEqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card1
        , androidx.cardview.widget.CardView card2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card1 = card1;
        this.card2 = card2;
    }

    @NonNull
    public static FragmentSettingEqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingEqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingEqBinding>inflateInternal(inflater, R.layout.fragment_setting_eq, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingEqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingEqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view is detached and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentSettingEqBinding>inflateInternal(inflater, R.layout.fragment_setting_eq, null, false, component);
    }

    public static FragmentSettingEqBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingEqBinding bind(@NonNull View view, @Nullable Object component) {
        // The ViewDataBinding.bind result is cast to this type, so the view must carry a binding
        // for fragment_setting_eq.
        return (FragmentSettingEqBinding)bind(component, view, R.layout.fragment_setting_eq);
    }
}
