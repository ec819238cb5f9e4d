/*
 * Declares the binding type for the item_bluetooth layout. It holds two bindable variables, an
 * ItemClick handler and a Device, in protected fields that subclasses write and the public getters
 * read. The setters are abstract, so the logic that updates views after a change lives in the
 * subclass. Static inflate methods build a new row from R.layout.item_bluetooth, and bind methods
 * attach to an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants.
 */
package com.jalbevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.R;
import com.jalbevex.app.model.Device;
import com.jalbevex.app.view.ItemClick;

public abstract class ItemBluetoothBinding extends ViewDataBinding {


    // variables
    @Bindable
    protected ItemClick mItemClick;
    @Bindable
    protected Device mDevice;

    /**
     * The layout exposes no view fields, so the constructor only forwards to ViewDataBinding.
     */
    protected ItemBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null; getItemClick then returns null.
     */
    public abstract void setItemClick(@Nullable ItemClick itemClick);

    @Nullable
    public ItemClick getItemClick() {
        return mItemClick;
    }

    /**
     * Also accepts null; getDevice returns whatever was last stored, null included.
     */
    public abstract void setDevice(@Nullable Device device);

    @Nullable
    public Device getDevice() {
        return mDevice;
    }

    @NonNull
    public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_bluetooth into root when attachToRoot is true; otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemBluetoothBinding>inflateInternal(inflater, R.layout.item_bluetooth, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root view to a container.
        return ViewDataBinding.<ItemBluetoothBinding>inflateInternal(inflater, R.layout.item_bluetooth, null, false, component);
    }

    public static ItemBluetoothBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view's binding is not an ItemBluetoothBinding.
        return (ItemBluetoothBinding)bind(component, view, R.layout.item_bluetooth);
    }
}
