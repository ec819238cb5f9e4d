/*
 * Maps layout resource ids and root-view tags to the generated binding classes for the data
 * binding runtime. getDataBinder first turns an R.layout id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal one expected string
 * before it builds that layout's binding. getLayoutId goes the other way, from a tag string to an
 * R.layout id through InnerLayoutIdLookup, and convertBrIdToString names a binding variable id
 * through InnerBrLookup. A layout needs matching entries in the constants, in both lookup tables
 * and in the switch; otherwise its lookups return 0 or null.
 */
package com.wellatra.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatra.app.databinding.ActivityAboutWeBindingImpl;
import com.wellatra.app.databinding.ActivityEntryBindingImpl;
import com.wellatra.app.databinding.ActivityEntryPrivacyBindingImpl;
import com.wellatra.app.databinding.ActivityHelpBindingImpl;
import com.wellatra.app.databinding.ActivityPrivacyDetailBindingImpl;
import com.wellatra.app.databinding.ActivitySettingEQCustomBindingImpl;
import com.wellatra.app.databinding.ActivitySettingEQProfessionalBindingImpl;
import com.wellatra.app.databinding.ActivityVersionBindingImpl;
import com.wellatra.app.databinding.DeviceConnectFragmentBindingImpl;
import com.wellatra.app.databinding.DeviceInfoFragmentBindingImpl;
import com.wellatra.app.databinding.DialogSearchBindingImpl;
import com.wellatra.app.databinding.FragmentAboutBindingImpl;
import com.wellatra.app.databinding.FragmentDeviceSelectBindingImpl;
import com.wellatra.app.databinding.FragmentHomeBindingImpl;
import com.wellatra.app.databinding.FragmentSettingAncBindingImpl;
import com.wellatra.app.databinding.FragmentSettingBindingImpl;
import com.wellatra.app.databinding.FragmentSettingEqBindingImpl;
import com.wellatra.app.databinding.FragmentSettingModeBindingImpl;
import com.wellatra.app.databinding.ItemBluetoothBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table is static and is filled in a static initialiser, so an instance holds no state of
 * its own and no setup call is needed before a lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 19 with no gaps and never use 0, because SparseIntArray.get
   * returns 0 for an unknown key and getDataBinder reads 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYABOUTWE = 1;

  private static final int LAYOUT_ACTIVITYENTRY = 2;

  private static final int LAYOUT_ACTIVITYENTRYPRIVACY = 3;

  private static final int LAYOUT_ACTIVITYHELP = 4;

  private static final int LAYOUT_ACTIVITYPRIVACYDETAIL = 5;

  private static final int LAYOUT_ACTIVITYSETTINGEQCUSTOM = 6;

  private static final int LAYOUT_ACTIVITYSETTINGEQPROFESSIONAL = 7;

  private static final int LAYOUT_ACTIVITYVERSION = 8;

  private static final int LAYOUT_DEVICECONNECTFRAGMENT = 9;

  private static final int LAYOUT_DEVICEINFOFRAGMENT = 10;

  private static final int LAYOUT_DIALOGSEARCH = 11;

  private static final int LAYOUT_FRAGMENTABOUT = 12;

  private static final int LAYOUT_FRAGMENTDEVICESELECT = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTSETTING = 15;

  private static final int LAYOUT_FRAGMENTSETTINGANC = 16;

  private static final int LAYOUT_FRAGMENTSETTINGEQ = 17;

  private static final int LAYOUT_FRAGMENTSETTINGMODE = 18;

  private static final int LAYOUT_ITEMBLUETOOTH = 19;

  /**
   * Keys are R.layout ids and values are the local numbers above; the capacity of 19 matches the
   * entry count, so filling it never grows the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each of the 19 layouts gets one entry here; a layout left out of this table makes
    // getDataBinder return null for it even when its case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.activity_about_we, LAYOUT_ACTIVITYABOUTWE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.activity_entry, LAYOUT_ACTIVITYENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.activity_entry_privacy, LAYOUT_ACTIVITYENTRYPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.activity_privacy_detail, LAYOUT_ACTIVITYPRIVACYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.activity_setting_e_q_custom, LAYOUT_ACTIVITYSETTINGEQCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.activity_setting_e_q_professional, LAYOUT_ACTIVITYSETTINGEQPROFESSIONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.device_connect_fragment, LAYOUT_DEVICECONNECTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.device_info_fragment, LAYOUT_DEVICEINFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.dialog_search, LAYOUT_DIALOGSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.fragment_device_select, LAYOUT_FRAGMENTDEVICESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.fragment_setting_anc, LAYOUT_FRAGMENTSETTINGANC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.fragment_setting_eq, LAYOUT_FRAGMENTSETTINGEQ);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.fragment_setting_mode, LAYOUT_FRAGMENTSETTINGMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellatra.app.R.layout.item_bluetooth, LAYOUT_ITEMBLUETOOTH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home maps to 14, which selects LAYOUT_FRAGMENTHOME; an id not in
    // the table yields 0 and goes straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so any known layout whose root has no tag throws
      // RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag string, the layout name written as layout/<name>_0; a tag
      // holding any other value reaches that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTWE: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw instead of causing a cast error.
          if ("layout/activity_about_we_0".equals(tag)) {
            return new ActivityAboutWeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_we is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTRY: {
          if ("layout/activity_entry_0".equals(tag)) {
            return new ActivityEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTRYPRIVACY: {
          if ("layout/activity_entry_privacy_0".equals(tag)) {
            return new ActivityEntryPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entry_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYDETAIL: {
          if ("layout/activity_privacy_detail_0".equals(tag)) {
            return new ActivityPrivacyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGEQCUSTOM: {
          if ("layout/activity_setting_e_q_custom_0".equals(tag)) {
            return new ActivitySettingEQCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_e_q_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGEQPROFESSIONAL: {
          if ("layout/activity_setting_e_q_professional_0".equals(tag)) {
            return new ActivitySettingEQProfessionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_e_q_professional is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if ("layout/activity_version_0".equals(tag)) {
            return new ActivityVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICECONNECTFRAGMENT: {
          if ("layout/device_connect_fragment_0".equals(tag)) {
            return new DeviceConnectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_connect_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEINFOFRAGMENT: {
          if ("layout/device_info_fragment_0".equals(tag)) {
            return new DeviceInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCH: {
          if ("layout/dialog_search_0".equals(tag)) {
            return new DialogSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESELECT: {
          if ("layout/fragment_device_select_0".equals(tag)) {
            return new FragmentDeviceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGANC: {
          if ("layout/fragment_setting_anc_0".equals(tag)) {
            return new FragmentSettingAncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_anc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGEQ: {
          if ("layout/fragment_setting_eq_0".equals(tag)) {
            return new FragmentSettingEqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_eq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGMODE: {
          if ("layout/fragment_setting_mode_0".equals(tag)) {
            return new FragmentSettingModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLUETOOTH: {
          if ("layout/item_bluetooth_0".equals(tag)) {
            return new ItemBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bluetooth is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every local number from
    // 1 to 19 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, so the array has at least one slot when
    // views[0] is read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check a known layout still ends at return null;
      // the only other outcome is the RuntimeException for an untagged first view.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both yield 0, the same result as a layout this mapper does not know.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing entry from being unboxed, which would throw
    // NullPointerException; "layout/fragment_home_0" gives R.layout.fragment_home, and any
    // unlisted string gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 4, so callers get null rather than an
    // exception; id 2 gives "device".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper is built on each call, so nothing is cached here; the runtime can
    // use it to resolve ids this class does not cover.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder: Java builds its table on first use of sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys 0 to 4 are contiguous and match the capacity of 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "device");
      sKeys.put(3, "fragment");
      sKeys.put(4, "itemClick");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each tag string here must equal the literal that the matching case in getDataBinder compares
     * against, so the two places change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_about_we_0", com.wellatra.app.R.layout.activity_about_we);
      sKeys.put("layout/activity_entry_0", com.wellatra.app.R.layout.activity_entry);
      sKeys.put("layout/activity_entry_privacy_0", com.wellatra.app.R.layout.activity_entry_privacy);
      sKeys.put("layout/activity_help_0", com.wellatra.app.R.layout.activity_help);
      sKeys.put("layout/activity_privacy_detail_0", com.wellatra.app.R.layout.activity_privacy_detail);
      sKeys.put("layout/activity_setting_e_q_custom_0", com.wellatra.app.R.layout.activity_setting_e_q_custom);
      sKeys.put("layout/activity_setting_e_q_professional_0", com.wellatra.app.R.layout.activity_setting_e_q_professional);
      sKeys.put("layout/activity_version_0", com.wellatra.app.R.layout.activity_version);
      sKeys.put("layout/device_connect_fragment_0", com.wellatra.app.R.layout.device_connect_fragment);
      sKeys.put("layout/device_info_fragment_0", com.wellatra.app.R.layout.device_info_fragment);
      sKeys.put("layout/dialog_search_0", com.wellatra.app.R.layout.dialog_search);
      sKeys.put("layout/fragment_about_0", com.wellatra.app.R.layout.fragment_about);
      sKeys.put("layout/fragment_device_select_0", com.wellatra.app.R.layout.fragment_device_select);
      sKeys.put("layout/fragment_home_0", com.wellatra.app.R.layout.fragment_home);
      sKeys.put("layout/fragment_setting_0", com.wellatra.app.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_anc_0", com.wellatra.app.R.layout.fragment_setting_anc);
      sKeys.put("layout/fragment_setting_eq_0", com.wellatra.app.R.layout.fragment_setting_eq);
      sKeys.put("layout/fragment_setting_mode_0", com.wellatra.app.R.layout.fragment_setting_mode);
      sKeys.put("layout/item_bluetooth_0", com.wellatra.app.R.layout.item_bluetooth);
    }
  }
}
