/*
 * Translates layout resource IDs and root-view tags into the generated binding classes for the 29
 * data-bound layouts of this module. A resource ID is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local index, then the root view's tag is checked against
 * the expected "layout/<name>_0" string before the matching BindingImpl is constructed.
 * InnerLayoutIdLookup holds the reverse direction, from tag string to resource ID, and
 * InnerBrLookup turns binding-variable IDs back into their names. collectDependencies hands the
 * caller one further mapper, the androidx base-adapters one, which the caller can consult as well.
 */
package com.jalbevex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalbevex.app.databinding.AcDeviceConnectBindingImpl;
import com.jalbevex.app.databinding.ActivityAboutWeBindingImpl;
import com.jalbevex.app.databinding.ActivityEntryBindingImpl;
import com.jalbevex.app.databinding.ActivityEntryPrivacyBindingImpl;
import com.jalbevex.app.databinding.ActivityHearingTestBindingImpl;
import com.jalbevex.app.databinding.ActivityHearingTestRecordBindingImpl;
import com.jalbevex.app.databinding.ActivityHelpBindingImpl;
import com.jalbevex.app.databinding.ActivityPrivacyDetailBindingImpl;
import com.jalbevex.app.databinding.ActivitySettingEQCustomBindingImpl;
import com.jalbevex.app.databinding.ActivitySettingEQProfessionalBindingImpl;
import com.jalbevex.app.databinding.ActivityTestResultBindingImpl;
import com.jalbevex.app.databinding.ActivityVersionBindingImpl;
import com.jalbevex.app.databinding.DeviceInfoFragmentBindingImpl;
import com.jalbevex.app.databinding.DialogSearchBindingImpl;
import com.jalbevex.app.databinding.DialogSelectModeBindingImpl;
import com.jalbevex.app.databinding.FragmentAboutBindingImpl;
import com.jalbevex.app.databinding.FragmentAroundSoundTestBindingImpl;
import com.jalbevex.app.databinding.FragmentDeviceSelectBindingImpl;
import com.jalbevex.app.databinding.FragmentHomeBindingImpl;
import com.jalbevex.app.databinding.FragmentMyDeviceBindingImpl;
import com.jalbevex.app.databinding.FragmentSettingAncBindingImpl;
import com.jalbevex.app.databinding.FragmentSettingEqBindingImpl;
import com.jalbevex.app.databinding.FragmentSettingModeBindingImpl;
import com.jalbevex.app.databinding.ItemBluetoothBindingImpl;
import com.jalbevex.app.databinding.ItemHearingTestRecordBindingImpl;
import com.jalbevex.app.databinding.LayoutDeviceConnectedBindingImpl;
import com.jalbevex.app.databinding.LayoutDeviceListBindingImpl;
import com.jalbevex.app.databinding.LayoutDeviceSettingBindingImpl;
import com.jalbevex.app.databinding.LayoutDialogConfirmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once in static initializers, and instances hold no state
 * of their own, so every instance answers identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 29 with no gaps and none is 0, because SparseIntArray.get returns
   * 0 for a missing key and getDataBinder treats 0 as "layout not handled here". A new layout
   * needs a fresh positive constant, a put in the static block, a case in the switch and a tag
   * entry in InnerLayoutIdLookup, or its lookup will simply return null.
   */
  private static final int LAYOUT_ACDEVICECONNECT = 1;

  private static final int LAYOUT_ACTIVITYABOUTWE = 2;

  private static final int LAYOUT_ACTIVITYENTRY = 3;

  private static final int LAYOUT_ACTIVITYENTRYPRIVACY = 4;

  private static final int LAYOUT_ACTIVITYHEARINGTEST = 5;

  private static final int LAYOUT_ACTIVITYHEARINGTESTRECORD = 6;

  private static final int LAYOUT_ACTIVITYHELP = 7;

  private static final int LAYOUT_ACTIVITYPRIVACYDETAIL = 8;

  private static final int LAYOUT_ACTIVITYSETTINGEQCUSTOM = 9;

  private static final int LAYOUT_ACTIVITYSETTINGEQPROFESSIONAL = 10;

  private static final int LAYOUT_ACTIVITYTESTRESULT = 11;

  private static final int LAYOUT_ACTIVITYVERSION = 12;

  private static final int LAYOUT_DEVICEINFOFRAGMENT = 13;

  private static final int LAYOUT_DIALOGSEARCH = 14;

  private static final int LAYOUT_DIALOGSELECTMODE = 15;

  private static final int LAYOUT_FRAGMENTABOUT = 16;

  private static final int LAYOUT_FRAGMENTAROUNDSOUNDTEST = 17;

  private static final int LAYOUT_FRAGMENTDEVICESELECT = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTMYDEVICE = 20;

  private static final int LAYOUT_FRAGMENTSETTINGANC = 21;

  private static final int LAYOUT_FRAGMENTSETTINGEQ = 22;

  private static final int LAYOUT_FRAGMENTSETTINGMODE = 23;

  private static final int LAYOUT_ITEMBLUETOOTH = 24;

  private static final int LAYOUT_ITEMHEARINGTESTRECORD = 25;

  private static final int LAYOUT_LAYOUTDEVICECONNECTED = 26;

  private static final int LAYOUT_LAYOUTDEVICELIST = 27;

  private static final int LAYOUT_LAYOUTDEVICESETTING = 28;

  private static final int LAYOUT_LAYOUTDIALOGCONFIRM = 29;

  /**
   * Keys are R.layout resource IDs and values are the local indices above; the 29 is only an
   * initial capacity sized to the entry count, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // These puts run once, when the class is first initialized, so the table is complete before
    // any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_device_connect, LAYOUT_ACDEVICECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_we, LAYOUT_ACTIVITYABOUTWE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entry, LAYOUT_ACTIVITYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entry_privacy, LAYOUT_ACTIVITYENTRYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hearing_test, LAYOUT_ACTIVITYHEARINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hearing_test_record, LAYOUT_ACTIVITYHEARINGTESTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_detail, LAYOUT_ACTIVITYPRIVACYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_e_q_custom, LAYOUT_ACTIVITYSETTINGEQCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_e_q_professional, LAYOUT_ACTIVITYSETTINGEQPROFESSIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_result, LAYOUT_ACTIVITYTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version, LAYOUT_ACTIVITYVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_info_fragment, LAYOUT_DEVICEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search, LAYOUT_DIALOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_mode, LAYOUT_DIALOGSELECTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_around_sound_test, LAYOUT_FRAGMENTAROUNDSOUNDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_select, LAYOUT_FRAGMENTDEVICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_device, LAYOUT_FRAGMENTMYDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_anc, LAYOUT_FRAGMENTSETTINGANC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_eq, LAYOUT_FRAGMENTSETTINGEQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_mode, LAYOUT_FRAGMENTSETTINGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bluetooth, LAYOUT_ITEMBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hearing_test_record, LAYOUT_ITEMHEARINGTESTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_connected, LAYOUT_LAYOUTDEVICECONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_list, LAYOUT_LAYOUTDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_device_setting, LAYOUT_LAYOUTDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_confirm, LAYOUT_LAYOUTDIALOGCONFIRM);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. Returns null when layoutId is
   * not one of this module's layouts, throws RuntimeException when it is but the view has no tag,
   * and throws IllegalArgumentException when the tag does not name that same layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource ID missing from the table comes back as 0, which skips straight to the null
    // return at the end, for example for any layout not listed in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the ID is known to belong here, so views of other layouts are
      // never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: layoutId R.layout.fragment_home maps to 19, selects LAYOUT_FRAGMENTHOME,
      // passes only if the tag equals "layout/fragment_home_0", and yields a new
      // FragmentHomeBindingImpl for the same component and view. Every case follows this pattern
      // and either returns or throws, so none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACDEVICECONNECT: {
          // The literal is the receiver of equals, so a tag that is not a String, or is a String
          // for a different layout, just fails the match and reaches the throw below rather than
          // causing a ClassCastException.
          if ("layout/ac_device_connect_0".equals(tag)) {
            return new AcDeviceConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_device_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTWE: {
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
        case  LAYOUT_ACTIVITYHEARINGTEST: {
          if ("layout/activity_hearing_test_0".equals(tag)) {
            return new ActivityHearingTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hearing_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEARINGTESTRECORD: {
          if ("layout/activity_hearing_test_record_0".equals(tag)) {
            return new ActivityHearingTestRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hearing_test_record is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYTESTRESULT: {
          if ("layout/activity_test_result_0".equals(tag)) {
            return new ActivityTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSION: {
          if ("layout/activity_version_0".equals(tag)) {
            return new ActivityVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version is invalid. Received: " + tag);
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
        case  LAYOUT_DIALOGSELECTMODE: {
          if ("layout/dialog_select_mode_0".equals(tag)) {
            return new DialogSelectModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAROUNDSOUNDTEST: {
          if ("layout/fragment_around_sound_test_0".equals(tag)) {
            return new FragmentAroundSoundTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_around_sound_test is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTMYDEVICE: {
          if ("layout/fragment_my_device_0".equals(tag)) {
            return new FragmentMyDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_device is invalid. Received: " + tag);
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
        case  LAYOUT_ITEMHEARINGTESTRECORD: {
          if ("layout/item_hearing_test_record_0".equals(tag)) {
            return new ItemHearingTestRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hearing_test_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEVICECONNECTED: {
          if ("layout/layout_device_connected_0".equals(tag)) {
            return new LayoutDeviceConnectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_device_connected is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEVICELIST: {
          if ("layout/layout_device_list_0".equals(tag)) {
            return new LayoutDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEVICESETTING: {
          if ("layout/layout_device_setting_0".equals(tag)) {
            return new LayoutDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_device_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGCONFIRM: {
          if ("layout/layout_dialog_confirm_0".equals(tag)) {
            return new LayoutDialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_confirm is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs absent from INTERNAL_LAYOUT_ID_LOOKUP, since each of the 29
    // local indices has its own case that returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. A null or empty array returns null
   * before any lookup; otherwise only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout here has a multi-root case, so for a known ID the only outcomes are the
    // RuntimeException on an untagged first view or the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string back into its R.layout resource
   * ID, with 0 meaning not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 up front, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example "layout/item_bluetooth_0" yields R.layout.item_bluetooth; a tag without the
    // exact "_0" suffix misses the map, and the null check prevents unboxing a null Integer into a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable ID to its name through InnerBrLookup; IDs outside 0 to 6 return null,
   * since SparseArray.get has no entry for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on: a fresh list holding just the androidx
   * base-adapters mapper, sized 1 for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static holder, its table is built only when convertBrIdToString first touches
   * sKeys, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // ID 0 is the data binding library's "_all" entry; the remaining IDs 1 to 6 name binding
      // variables in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "device");
      sKeys.put(3, "dialog");
      sKeys.put(4, "fragment");
      sKeys.put(5, "itemClick");
      sKeys.put(6, "record");
    }
  }

  /**
   * Also built lazily, on the first getLayoutId call. Its keys must match, character for
   * character, the tag strings tested in getDataBinder, otherwise a tag accepted there would map
   * to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the matching
      // R.layout ID, as with "layout/ac_device_connect_0" to R.layout.ac_device_connect.
      sKeys.put("layout/ac_device_connect_0", R.layout.ac_device_connect);
      sKeys.put("layout/activity_about_we_0", R.layout.activity_about_we);
      sKeys.put("layout/activity_entry_0", R.layout.activity_entry);
      sKeys.put("layout/activity_entry_privacy_0", R.layout.activity_entry_privacy);
      sKeys.put("layout/activity_hearing_test_0", R.layout.activity_hearing_test);
      sKeys.put("layout/activity_hearing_test_record_0", R.layout.activity_hearing_test_record);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_privacy_detail_0", R.layout.activity_privacy_detail);
      sKeys.put("layout/activity_setting_e_q_custom_0", R.layout.activity_setting_e_q_custom);
      sKeys.put("layout/activity_setting_e_q_professional_0", R.layout.activity_setting_e_q_professional);
      sKeys.put("layout/activity_test_result_0", R.layout.activity_test_result);
      sKeys.put("layout/activity_version_0", R.layout.activity_version);
      sKeys.put("layout/device_info_fragment_0", R.layout.device_info_fragment);
      sKeys.put("layout/dialog_search_0", R.layout.dialog_search);
      sKeys.put("layout/dialog_select_mode_0", R.layout.dialog_select_mode);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_around_sound_test_0", R.layout.fragment_around_sound_test);
      sKeys.put("layout/fragment_device_select_0", R.layout.fragment_device_select);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_device_0", R.layout.fragment_my_device);
      sKeys.put("layout/fragment_setting_anc_0", R.layout.fragment_setting_anc);
      sKeys.put("layout/fragment_setting_eq_0", R.layout.fragment_setting_eq);
      sKeys.put("layout/fragment_setting_mode_0", R.layout.fragment_setting_mode);
      sKeys.put("layout/item_bluetooth_0", R.layout.item_bluetooth);
      sKeys.put("layout/item_hearing_test_record_0", R.layout.item_hearing_test_record);
      sKeys.put("layout/layout_device_connected_0", R.layout.layout_device_connected);
      sKeys.put("layout/layout_device_list_0", R.layout.layout_device_list);
      sKeys.put("layout/layout_device_setting_0", R.layout.layout_device_setting);
      sKeys.put("layout/layout_dialog_confirm_0", R.layout.layout_dialog_confirm);
    }
  }
}
