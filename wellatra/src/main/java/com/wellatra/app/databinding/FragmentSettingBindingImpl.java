package com.wellatra.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatra.app.BR;
import com.wellatra.app.R;

/**
 * Binds fragment_setting. Its three included sections each have their own binding; this one hands
 * them the fragment and brings them up to date in its own pass.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: [0] root, [1] the sections' parent, [2] mode, [3] ANC, [4] EQ, [5] status.
        this(bindingComponent, root, mapBindingsWithSections(bindingComponent, root));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wellatra.app.databinding.FragmentSettingAncBinding) bindings[3]
            , (com.wellatra.app.databinding.FragmentSettingEqBinding) bindings[4]
            , (com.wellatra.app.databinding.FragmentSettingModeBinding) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which hands the sections the fragment.
        invalidateAll();
    }

    /**
     * The runtime here has no included layouts (IncludedLayouts is empty), so each included
     * section (found by its include id) is bound first, by its own binding. Mapping this layout
     * then leaves the sections' views to them, as it leaves every view that already roots a
     * binding.
     */
    private static Object[] mapBindingsWithSections(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        ViewDataBinding settingMode = bind(bindingComponent, root.findViewById(R.id.setting_mode), R.layout.fragment_setting_mode);
        ViewDataBinding settingAnc = bind(bindingComponent, root.findViewById(R.id.setting_anc), R.layout.fragment_setting_anc);
        ViewDataBinding settingEq = bind(bindingComponent, root.findViewById(R.id.setting_eq), R.layout.fragment_setting_eq);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        bindings[2] = settingMode;
        bindings[3] = settingAnc;
        bindings[4] = settingEq;
        return bindings;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        settingMode.invalidateAll();
        settingAnc.invalidateAll();
        settingEq.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A section with pending work makes the whole layout pending.
        if (settingMode.hasPendingBindings()) {
            return true;
        }
        if (settingAnc.hasPendingBindings()) {
            return true;
        }
        if (settingEq.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.wellatra.app.ui.device.SettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.wellatra.app.ui.device.SettingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellatra.app.ui.device.SettingFragment fragment = mFragment;

        // 0x3 is the fragment or the initial pass: every section gets the fragment again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.settingMode.setFragment(fragment);
            this.settingAnc.setFragment(fragment);
            this.settingEq.setFragment(fragment);
        }
        // The sections' own changes (their observables) are applied here too.
        settingMode.executePendingBindings();
        settingAnc.executePendingBindings();
        settingEq.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
