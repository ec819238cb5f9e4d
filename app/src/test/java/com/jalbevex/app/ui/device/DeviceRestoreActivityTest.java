/*
 * Checks that the mix switch on DeviceRestoreActivity reflects the connected hearing aid's mix
 * mode. A search screen first brings up the Bluetooth link. A click on the switch then sets the
 * low bit of the device's mix mode, and a freshly shown screen must read it back as checked. The
 * search controller is kept in a field so tearDown can destroy it before Host.reset clears the
 * shared state.
 */
package com.jalbevex.app.ui.device;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import com.jalbetix.connection.CommonDev;
import com.jalbevex.app.Host;
import com.jalbevex.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.host.AndroidHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device settings screen reads the mix mode from the hearing aid the app connected to. */
@RunWith(RobolectricTestRunner.class)
public class DeviceRestoreActivityTest {
    private ActivityController<DeviceSearchActivity> search;

    @After
    public void tearDown() {
        if (search != null) search.destroy();
        Host.reset();
    }

    @Test
    public void mixSwitchShowsTheHearingAidsSetting() throws Exception {
        Host.headset(true);
        search = Robolectric.buildActivity(DeviceSearchActivity.class).setup();
        // Polls up to 100 times, running posted main-thread work and sleeping 50 ms each round, so
        // the connect gets about 5 s before the assert below fails.
        for (int i = 0; i < 100 && !CommonDev.getCommonDev().isConnected(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(CommonDev.getCommonDev().isConnected());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceRestoreActivity.class);

        CompoundButton mix = AndroidHost.show(intent).findViewById(R.id.switch_mix);
        assertFalse(mix.isChecked());
        mix.performClick();
        assertEquals(0x01, Host.hearingAid.getMixMode()[0] & 0x01);

        // A new screen is shown from the same intent, so the checked state must come from reading
        // the device, not from the first screen's view.
        mix = AndroidHost.show(intent).findViewById(R.id.switch_mix);
        assertTrue(mix.isShown() && mix.isChecked());
    }
}
