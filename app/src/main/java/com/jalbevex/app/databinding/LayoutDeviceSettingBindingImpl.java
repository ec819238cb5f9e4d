/*
 * Concrete binding for layout_device_setting that wires clicks on three views to the
 * DeviceRestoreActivity held in mActivity. The constructor maps the view tree into a five-slot
 * array, clears the mapping tags, creates three click wrappers numbered 1 to 3, and calls
 * invalidateAll. A two-bit dirty mask, guarded by synchronizing on this, records what changed: 0x1
 * for a new activity and 0x2 for a full rebind. executeBindings attaches the listeners only when
 * 0x2 is set. Each click reaches _internalCallbackOnClick with its number, which calls back,
 * send_command or send_command_restore on the current activity when it is non-null.
 */
package com.jalbevex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.BR;
import com.jalbevex.app.R;

public class LayoutDeviceSettingBindingImpl extends LayoutDeviceSettingBinding implements com.jalbevex.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Puts the title bar into slot 4 by its view id, so mapBindings finds it without a binding
    // tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;
  @Nullable
  private final android.view.View.OnClickListener mCallback21;
  @Nullable
  private final android.view.View.OnClickListener mCallback20;
  @Nullable
  private final android.view.View.OnClickListener mCallback19;

  // State variable
  private long mDirtyFlags = -1L;
  public LayoutDeviceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 holds the root LinearLayout, slot 1 the ImageView, slot 2 the switch, slot 3 the
    // TextView and slot 4 the title bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutDeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tag used during mapping, so the view's tag is free again.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.switchMix.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new com.jalbevex.app.generated.callback.OnClickListener(this, 3);
    mCallback20 = new com.jalbevex.app.generated.callback.OnClickListener(this, 2);
    mCallback19 = new com.jalbevex.app.generated.callback.OnClickListener(this, 1);
    // Sets bit 0x2 and schedules the first executeBindings, which is what attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a change has not yet been consumed by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the binding id of the "activity" variable
    if (BR.activity == variableId) {
      setActivity((com.jalbevex.app.ui.device.DeviceRestoreActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.jalbevex.app.ui.device.DeviceRestoreActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // executeBindings does not act on this bit alone, because the listeners read mActivity at
      // click time; a new activity therefore takes effect without re-attaching anything.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the mask under the lock means a change that arrives during the bind sets
    // fresh bits and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalbevex.app.ui.device.DeviceRestoreActivity activity = mActivity;


    // After setActivity alone the mask is 0x1, so this block is skipped and the listeners from the
    // first pass stay in place.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView1.setOnClickListener(mCallback19);
        this.mboundView3.setOnClickListener(mCallback21);
        this.switchMix.setOnClickListener(mCallback20);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids: 1 is the ImageView (back), 2 is the switch (send_command) and 3 is the TextView
    // (send_command_restore).
    switch(sourceId) {
      case 1: {
        // activity
        com.jalbevex.app.ui.device.DeviceRestoreActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.back();
        }
        break;
      }
      case 3: {
        // activity
        com.jalbevex.app.ui.device.DeviceRestoreActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.send_command_restore();
        }
        break;
      }
      case 2: {
        // activity
        com.jalbevex.app.ui.device.DeviceRestoreActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.send_command();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
