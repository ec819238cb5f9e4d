package com.jalbevex.app.ui.home;

import android.content.Intent;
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

import stubs.host.AndroidHost;

import static org.junit.Assert.assertEquals;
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
        Host.reset();
    }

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
        assertSame(select, home.getChildFragmentManager().findFragmentById(R.id.ll_container));
        assertTrue(select.root.isShown());

        select.root.findViewById(R.id.card1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchDialog dialog = (SearchDialog) select.getChildFragmentManager().findFragmentByTag("SearchDialog");
        RecyclerView list = dialog.requireDialog().findViewById(R.id.rv_devices);
        assertTrue(dialog.requireDialog().isShowing());
        assertEquals(1, list.getChildCount());
        TextView name = (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1);
        assertEquals("Hearing Aid", name.getText().toString());
        assertTrue(name.isShown() && name.getWidth() > 0);
        list.getChildAt(0).performClick(); // the row hands its device to the dialog's click handler
    }

    @Test
    public void connectedShowsDeviceInfo() throws Exception {
        HomeFragment home = hostHome();
        home.setConnected(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(home.deviceInfoFragment, home.getChildFragmentManager().findFragmentById(R.id.ll_container));
        assertTrue(home.deviceInfoFragment.root.isShown());
        assertTrue(home.isShowBack.get());
    }
}
