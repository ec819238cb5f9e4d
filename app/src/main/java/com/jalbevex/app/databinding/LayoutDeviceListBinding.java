/*
 * Declares the binding for layout_device_list. It exposes two device lists, a radar view and the
 * title bar as fields, and holds the DeviceSearchActivity variable that the implementing subclass
 * binds. The static inflate and bind overloads all use R.layout.layout_device_list through the
 * data binding library. The overloads without a component use the default component from
 * DataBindingUtil.
 */
package com.jalbevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbevex.app.R;
import com.jalbevex.app.ui.device.DeviceSearchActivity;
import com.jalbevex.app.view.RadarView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class LayoutDeviceListBinding extends ViewDataBinding {

    /**
     * One plain RecyclerView and one SwipeRecyclerView, held as separate fields in the layout.
     */
    public final RecyclerView rvDevices0;
    public final SwipeRecyclerView rvDevices1;
    /**
     * Exposed so callers can drive the radar view directly, since no bound value reaches it.
     */
    public final RadarView scanRadarView;
    public final RelativeLayout titleBar;
    @Bindable
    protected DeviceSearchActivity mActivity;

    protected LayoutDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvDevices0, SwipeRecyclerView rvDevices1, RadarView scanRadarView, RelativeLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDevices0 = rvDevices0;
        this.rvDevices1 = rvDevices1;
        this.scanRadarView = scanRadarView;
        this.titleBar = titleBar;
    }

    /**
     * Implementations store the activity; the click callbacks read it when a click happens.
     */
    public abstract void setActivity(@Nullable DeviceSearchActivity Activity);
    @Nullable
    public DeviceSearchActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static LayoutDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller decides whether the inflated view is attached to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because the layout id is fixed to layout_device_list.
        return (LayoutDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_device_list, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the root view to a view tree.
        return (LayoutDeviceListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_device_list, null, false, component);
    }
    @NonNull
    public static LayoutDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_device_list for the cast to succeed.
        return (LayoutDeviceListBinding)bind(component, view, R.layout.layout_device_list);
    }
}
