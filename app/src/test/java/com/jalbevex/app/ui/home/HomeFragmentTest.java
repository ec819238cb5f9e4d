/*
 * Robolectric tests that host HomeFragment in MainActivity's home_container and check its child
 * pages. They cover the selection page and its SearchDialog, the location prompt, a search with
 * Bluetooth off, and the info page after setConnected(true). Every test builds its fragment
 * through hostHome. After clicks and fragment transactions the main looper is idled, so posted
 * work runs before the assertions look at views or fragments.
 */
package com.jalbevex.app.ui.home;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalbevex.app.Host;
import com.jalbevex.app.MainActivity;
import com.jalbevex.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.host.AndroidHost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * HomeFragment, hosted in MainActivity: it starts on device selection, whose dialog lists the
 * paired devices, and shows the device info once connected.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void tearDown() {
        // Host is reset after every test, so what one test set through Host (such as headset in
        // hostHome) does not reach the next.
        Host.reset();
    }

    /**
     * Sets headset off through Host and starts MainActivity. A fresh HomeFragment is then added to
     * home_container with commitNow, so it is attached on return. Idling the looper lets work the
     * fragment posted while starting finish before callers inspect its child fragments.
     */
    private static HomeFragment hostHome() throws Exception {
        Host.headset(false);
        MainActivity main = (MainActivity) AndroidHost.show(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        HomeFragment home = new HomeFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.home_container, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void selectionPageListsBondedDevices() throws Exception {
        HomeFragment home = hostHome();
        DeviceSelectFragment select = home.deviceSelectFragment;
        // The selection page must be the fragment in ll_container, the same slot the info page
        // takes once connected.
        assertSame(select, home.getChildFragmentManager().findFragmentById(R.id.ll_container));
        assertTrue(select.root.isShown());

        // Tapping card1 should open SearchDialog under the tag "SearchDialog"; idling lets the
        // dialog show and its list lay out.
        select.root.findViewById(R.id.card1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchDialog dialog = (SearchDialog) select.getChildFragmentManager().findFragmentByTag("SearchDialog");
        RecyclerView list = dialog.requireDialog().findViewById(R.id.rv_devices);
        assertTrue(dialog.requireDialog().isShowing());
        // Exactly one row is expected, and its child at index 1 is taken as the name TextView; a
        // width above zero shows the row was laid out, not just filled.
        assertEquals(1, list.getChildCount());
        TextView name = (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1);
        assertEquals("Hearing Aid", name.getText().toString());
        assertTrue(name.isShown() && name.getWidth() > 0);
        list.getChildAt(0).performClick(); // the row hands its device to the dialog's click handler
    }

    /** Location refused at the prompt: no dialog, and no new prompt until the user taps again. */
    @Test
    public void refusedLocationIsNotAskedForAgainAtOnce() throws Exception {
        HomeFragment home = hostHome();
        // With coarse location denied, the tap on card1 is expected to request that permission
        // from MainActivity instead of opening the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        DeviceSelectFragment select = home.deviceSelectFragment;
        select.root.findViewById(R.id.card1).performClick();
        MainActivity main = (MainActivity) home.requireActivity();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, asked.requestedPermissions);
        // Passes the denial back through the activity as the system would; the same request object
        // afterwards means no second prompt was made.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
        assertNull(select.getChildFragmentManager().findFragmentByTag("SearchDialog"));
    }

    /** Search with Bluetooth off empties the list that was shown. */
    @Test
    public void searchWithBluetoothOffEmptiesTheList() throws Exception {
        DeviceSelectFragment select = hostHome().deviceSelectFragment;
        select.root.findViewById(R.id.card1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchDialog dialog = (SearchDialog) select.getChildFragmentManager().findFragmentByTag("SearchDialog");
        RecyclerView list = dialog.requireDialog().findViewById(R.id.rv_devices);
        assertEquals(1, list.getChildCount());
        // The adapter is turned off only after the list shows its one row, so the search press
        // alone accounts for the empty list.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        dialog.requireDialog().findViewById(R.id.btn_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void connectedShowsDeviceInfo() throws Exception {
        HomeFragment home = hostHome();
        // setConnected(true) must swap ll_container over to deviceInfoFragment and set isShowBack;
        // idling runs that transaction before the checks.
        home.setConnected(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(home.deviceInfoFragment, home.getChildFragmentManager().findFragmentById(R.id.ll_container));
        assertTrue(home.deviceInfoFragment.root.isShown());
        assertTrue(home.isShowBack.get());
    }
}
