/*
 * Declares the binding for layout_device_connected. It exposes the title bar, the left container
 * and the left text view as fields, and holds the DeviceConnectedActivity variable that the
 * implementing subclass binds. The static inflate and bind overloads all go through the data
 * binding library using R.layout.layout_device_connected. The overloads without a component pass
 * the default component from DataBindingUtil.
 */
package com.jalbevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.R;
import com.jalbevex.app.ui.device.DeviceConnectedActivity;

public abstract class LayoutDeviceConnectedBinding extends ViewDataBinding {

    public final LinearLayout llLeft;
    public final RelativeLayout titleBar;
    public final TextView tvLeft;
    @Bindable
    protected DeviceConnectedActivity mActivity;

    protected LayoutDeviceConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llLeft, RelativeLayout titleBar, TextView tvLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLeft = llLeft;
        this.titleBar = titleBar;
        this.tvLeft = tvLeft;
    }

    /**
     * Implementations must store the activity and request a rebind, so the views pick up its
     * fields and the click handlers reach it.
     */
    public abstract void setActivity(@Nullable DeviceConnectedActivity Activity);
    @Nullable
    public DeviceConnectedActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static LayoutDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and leaves attaching to root up to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the inflated layout is layout_device_connected, which the fixed
        // layout id passed here ensures.
        return (LayoutDeviceConnectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_device_connected, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDeviceConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a view tree itself.
        return (LayoutDeviceConnectedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_device_connected, null, false, component);
    }
    @NonNull
    public static LayoutDeviceConnectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDeviceConnectedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated elsewhere from layout_device_connected; a view from
        // another layout cannot give this type.
        return (LayoutDeviceConnectedBinding)bind(component, view, R.layout.layout_device_connected);
    }
}
