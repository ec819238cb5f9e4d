/*
 * Robolectric tests drive MainActivity's home screen against simulated earbuds, checking the shown
 * page, progress dialog, toasts, log, link state and saved device together. Each test starts the
 * Host before it runs and stops it afterwards. Most tests open the activity and tap through the
 * device-select page and SearchDialog. They then advance the main looper by set amounts so the
 * simulated link can answer or the ten-second wait can expire. Helpers find views by text or
 * content description, read an icon's drawable resource id, scan captured log messages, and read
 * the saved device back through SPUtils. Tests that need silent earbuds call setAnswering(false)
 * before open().
 */
package com.wellatra.app.ui.home;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airoha.sdk.AirohaSDK;
import com.airoha.sdk.SimulatedEarbuds;
import com.wellatra.app.BluetoothService;
import com.wellatra.app.Host;
import com.wellatra.app.MainActivity;
import com.wellatra.app.R;
import com.wellatra.app.ui.entitiy.BleDevice;
import com.wellatra.app.ui.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import timber.log.Timber;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home: select and connect, battery, reconnect, forget, and the 10 s timeout. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Robolectric's application, used to resolve strings and look up system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These three are set only by open(), so every helper that touches the activity, home or page
     * needs open() to have run first.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() {
        // Runs before every test, including the notification test, which uses Host.service without
        // calling open().
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class);
        // setup() takes the activity through create, start and resume, so its fragments exist when
        // the looper is idled.
        activity = controller.setup().visible().get();
        // Runs tasks already posted, so fragment transactions commit before the home fragment is
        // looked up by its "home_container" tag.
        idle(0);
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home_container");
    }

    private Fragment page() {
        // The current page is whichever child fragment sits in R.id.ll_container, and tests check
        // its class to tell which page is showing.
        return home.getChildFragmentManager().findFragmentById(R.id.ll_container);
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs every task due by then; idle(0)
        // runs only what is due now.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The view under root that shows text (or, with FIND_VIEWS_WITH_CONTENT_DESCRIPTION, is labelled so). */
    private static View withText(View root, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, flags);
        // Exactly one match is required, and the text is the failure message, so a failure names
        // the label that was missing or doubled.
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    private static View withText(View root, String text) {
        return withText(root, text, View.FIND_VIEWS_WITH_TEXT);
    }

    /** The drawable resource of the icon labelled text. */
    private int icon(int text) {
        View view = withText(page().getView(), app.getString(text), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // getCreatedFromResId gives the resource the drawable was loaded from, so icons are
        // compared by R.drawable id rather than by pixels.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static boolean logged(String message) {
        // Matches whole messages captured by ShadowLog; a message that only contains the text does
        // not count.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.equals(message)) return true;
        }
        return false;
    }

    /** Taps "Add earbuds"; gives SearchDialog's list. */
    private RecyclerView search() {
        DeviceSelectFragment select = (DeviceSelectFragment) page();
        select.getView().findViewById(R.id.card1).performClick();
        idle(0);
        // SearchDialog is shown by the select page's child manager under this tag, so it is looked
        // up there rather than in the activity's manager.
        SearchDialog dialog = (SearchDialog) select.getChildFragmentManager().findFragmentByTag("SearchDialog");
        return dialog.getDialog().findViewById(R.id.rv_devices);
    }

    /** Taps "Add earbuds", then the earbuds' row in SearchDialog; returns the rows' names. */
    private ArrayList<String> selectEarbuds() {
        RecyclerView list = search();
        ArrayList<String> names = new ArrayList<>();
        View earbuds = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The name is read from each row's first child, which must be a TextView.
            String name = ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
            names.add(name);
            if (name.equals("WELLATRA")) earbuds = row;
        }
        // If no row reads "WELLATRA", earbuds is still null here and the click throws, failing the
        // test.
        earbuds.performClick();
        return names;
    }

    private BleDevice saved() {
        // Tests expect null here after a forget, a timeout or a connect that saves nothing.
        return BleDevice.toJsonObject(SPUtils.getInstance().getString("SP_LAST_CONNECTED_BLE"));
    }

    @Test
    public void selectConnectsAndSavesTheDevice() {
        open();
        assertTrue(page() instanceof DeviceSelectFragment);
        ArrayList<String> names = selectEarbuds();
        // Sorting removes row order from the check, which asserts only that both devices are
        // offered.
        names.sort(null);
        assertEquals("[Car Audio, WELLATRA]", names.toString());
        // The dialog stays up from the tap until the simulated link answers after LINK_DELAY_MS.
        assertTrue(activity.isShowProgressDialog());
        idle(SimulatedEarbuds.LINK_DELAY_MS);
        assertFalse(activity.isShowProgressDialog());
        assertEquals(Host.EARBUDS, saved().address);
        assertEquals("WELLATRA", saved().name);
        assertTrue(page() instanceof DeviceInfoFragment);
    }

    @Test
    public void savedDeviceReconnects() {
        BleDevice device = new BleDevice();
        device.name = "WELLATRA";
        device.address = Host.EARBUDS;
        device.lastConnectedTime = "2026-01-02 03:04";
        // The record is seeded under the key saved() reads, before open(), so the home starts on
        // the connect page showing the stored name and time.
        SPUtils.getInstance().put("SP_LAST_CONNECTED_BLE", device.toJsonString());
        open();
        assertTrue(page() instanceof DeviceConnectFragment);
        withText(page().getView(), "WELLATRA");
        withText(page().getView(), "2026-01-02 03:04");
        // The wait covers 500 ms plus the link delay. Afterwards the stored time must have been
        // replaced.
        idle(500 + SimulatedEarbuds.LINK_DELAY_MS);
        assertTrue(page() instanceof DeviceInfoFragment);
        assertTrue(Host.service.getAirohaLinker().isConnected(Host.EARBUDS));
        assertFalse("2026-01-02 03:04".equals(saved().lastConnectedTime));
    }

    @Test
    public void forgetDisconnectsAndShowsTheSelectPage() {
        open();
        selectEarbuds();
        idle(SimulatedEarbuds.LINK_DELAY_MS);
        // The forget button lives on the home fragment's own view, not on the inner page, so the
        // search starts from home.getView().
        withText(home.getView(), app.getString(R.string.forget)).performClick();
        idle(0);
        assertNull(saved());
        assertFalse(Host.service.getAirohaLinker().isConnected(Host.EARBUDS));
        assertTrue(page() instanceof DeviceSelectFragment);
    }

    @Test
    public void unansweredConnectFailsAfterTenSeconds() {
        AirohaSDK.getInst().simulatedDevice().setAnswering(false);
        open();
        selectEarbuds();
        // 9999 ms is one millisecond short of the ten-second wait, so the dialog is still up and
        // no toast exists. The idle(1) below reaches exactly 10000 ms.
        idle(9999);
        assertTrue(activity.isShowProgressDialog());
        assertNull(ShadowToast.getTextOfLatestToast());
        idle(1);
        assertFalse(activity.isShowProgressDialog());
        assertEquals(app.getString(R.string.connect_failed), ShadowToast.getTextOfLatestToast());
        // On timeout, a disconnect is also logged for the earbuds' address.
        assertTrue(logged("disconnect: " + Host.EARBUDS));
        assertNull(saved());
        assertTrue(page() instanceof DeviceSelectFragment);
    }

    // The rules under the tests above: the connect status, the 10 s timeout, levels to icons.

    @Test
    public void onlyConnectedOrDisconnectedEndsTheWait() {
        AirohaSDK.getInst().simulatedDevice().setAnswering(false);
        open();
        selectEarbuds();
        // Status 1011 leaves the dialog up and 1022 closes it. The ten-second idle that follows
        // shows the timeout was cancelled too, because no toast appears.
        activity.onStatusChanged(1011);
        assertTrue(activity.isShowProgressDialog());
        activity.onStatusChanged(1022);
        assertFalse(activity.isShowProgressDialog());
        idle(10000);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectedSavesOnlyTheDeviceThatTheLinkHolds() {
        AirohaSDK.getInst().simulatedDevice().setAnswering(false);
        open();
        selectEarbuds();
        // With the earbuds silent, status 1012 closes the dialog but saves nothing, because the
        // link holds no connected device.
        activity.onStatusChanged(1012);
        assertFalse(activity.isShowProgressDialog());
        assertNull(saved());
    }

    @Test
    public void answerInTimeCancelsTheTimeout() {
        open();
        selectEarbuds();
        // The wait runs past both the link delay and ten seconds, so any toast would mean the
        // timeout still fired after a successful connect.
        idle(10000 + SimulatedEarbuds.LINK_DELAY_MS);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(Host.service.getAirohaLinker().isConnected(Host.EARBUDS));
    }

    @Test
    public void batteryLevelsMapToIcons() {
        open();
        selectEarbuds();
        idle(SimulatedEarbuds.LINK_DELAY_MS);
        // Adjacent rows cover boundaries such as 19 and 20 or 24 and 25. For example, a case level
        // of 24 gives box_battery_1 and 25 gives box_battery_2. The last two rows depend on coming
        // after the row with case level 10, because they expect box_battery_1 to carry over.
        int[][] rows = { // levels left, right, case, then the icons
                {0, 1, 1, R.drawable.headset_battery_left_0, R.drawable.headset_battery_right_1, R.drawable.box_battery_1},
                {19, 20, 24, R.drawable.headset_battery_left_1, R.drawable.headset_battery_right_2, R.drawable.box_battery_1},
                {40, 59, 25, R.drawable.headset_battery_left_3, R.drawable.headset_battery_right_3, R.drawable.box_battery_2},
                {60, 79, 74, R.drawable.headset_battery_left_4, R.drawable.headset_battery_right_4, R.drawable.box_battery_3},
                {80, 100, 75, R.drawable.headset_battery_left_5, R.drawable.headset_battery_right_5, R.drawable.box_battery_4},
                {100, 80, 100, R.drawable.headset_battery_left_5, R.drawable.headset_battery_right_5, R.drawable.box_battery_4},
                {50, 50, 10, R.drawable.headset_battery_left_3, R.drawable.headset_battery_right_3, R.drawable.box_battery_1},
                // A case reporting 0, or out of range, keeps its icon.
                {50, 50, 0, R.drawable.headset_battery_left_3, R.drawable.headset_battery_right_3, R.drawable.box_battery_1},
                {50, 50, 101, R.drawable.headset_battery_left_3, R.drawable.headset_battery_right_3, R.drawable.box_battery_1},
        };
        for (int[] row : rows) {
            AirohaSDK.getInst().simulatedDevice().setBatteryLevels(row[0], row[1], row[2]);
            // 2000 ms gives each new set of levels time to reach the info page before the icons
            // are read.
            idle(2000);
            // Assertion message such as "19/20/24", so a failure names the row.
            String levels = row[0] + "/" + row[1] + "/" + row[2];
            assertEquals(levels, row[3], icon(R.string.left));
            assertEquals(levels, row[4], icon(R.string.right));
            assertEquals(levels, row[5], icon(R.string.box));
        }
    }

    @Test
    public void searchWithBluetoothOffEmptiesTheList() {
        open();
        RecyclerView list = search();
        // The two rows are the earbuds and Car Audio, as in the first test.
        assertEquals(2, list.getChildCount());
        // The shadow default adapter is switched off before search is pressed again.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        list.getRootView().findViewById(R.id.btn_search).performClick();
        idle(100);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void leavingWhileConnectingEndsTheWait() {
        AirohaSDK.getInst().simulatedDevice().setAnswering(false);
        open();
        selectEarbuds();
        // Destroying the activity mid-wait must close the dialog at once. Later the timeout must
        // raise no toast and log no disconnect.
        controller.pause().stop().destroy();
        assertFalse(activity.isShowProgressDialog());
        idle(10000);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(logged("disconnect: " + Host.EARBUDS));
    }

    @Test
    public void infoPageHearsTheEarbudsUntilDestroyed() {
        ArrayList<String> pushes = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Counts the Timber messages marked "[Push Msg]", one for each push the page
                // reports.
                if (message.startsWith("[Push Msg]")) pushes.add(message);
            }
        };
        Timber.plant(tree);
        try {
            open();
            selectEarbuds();
            idle(SimulatedEarbuds.LINK_DELAY_MS);
            // The link drops and the saved device reconnects: the same info page is shown again.
            AirohaSDK.getInst().getAirohaDeviceConnector().disconnect();
            // Lets the drop be handled before waiting 500 ms plus the link delay for the saved
            // device to reconnect.
            idle(0);
            idle(500 + SimulatedEarbuds.LINK_DELAY_MS);
            assertTrue(page() instanceof DeviceInfoFragment);
            AirohaSDK.getInst().simulatedDevice().setBatteryLevels(50, 50, 50);
            idle(0);
            // Exactly one push after a reconnect means the page is not listening twice.
            assertEquals(1, pushes.size());
            controller.pause().stop().destroy();
            // After destroy, this change must log no push, which shows the listener was removed.
            AirohaSDK.getInst().simulatedDevice().setBatteryLevels(60, 60, 60);
            idle(0);
            assertEquals(1, pushes.size());
        } finally {
            // Uprooted in finally so the tree does not stay planted for later tests when an
            // assertion fails.
            Timber.uproot(tree);
        }
    }

    @Test
    public void refusedLocationIsNotAskedAgainAtOnce() {
        // Coarse location is reported as not granted, so the tap below requests it.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        open();
        page().getView().findViewById(R.id.card1).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[0]);
        // Replies with a denial as the user would.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle(0);
        // The same request object means the denial led to no second request, and no SearchDialog
        // was opened.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        assertNull(page().getChildFragmentManager().findFragmentByTag("SearchDialog"));
    }

    @Test
    public void serviceNotificationShowsItsText() {
        Host.service.showNotification("WELLATRA");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by BluetoothService.notifyID, the id the service posts it
        // under.
        Notification shown = shadowOf(manager).getNotification(BluetoothService.notifyID);
        assertEquals("WELLATRA", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
