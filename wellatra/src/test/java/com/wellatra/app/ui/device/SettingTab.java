package com.wellatra.app.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airoha.sdk.AirohaSDK;
import com.airoha.sdk.api.control.AirohaDeviceListener;
import com.airoha.sdk.api.message.AirohaAncSettings;
import com.airoha.sdk.api.message.AirohaBaseMsg;
import com.airoha.sdk.api.message.AirohaCmdSettings;
import com.airoha.sdk.api.message.AirohaEQPayload;
import com.airoha.sdk.api.message.AirohaEQSettings;
import com.airoha.sdk.api.utils.AirohaStatusCode;
import com.wellatra.app.MainActivity;
import com.wellatra.app.R;
import com.wellatra.app.ui.home.DeviceSelectFragment;
import com.wellatra.app.ui.home.SearchDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Setting tab as a user reaches it: MainActivity, a device connected from Home, then the
 * Setting tab; and reads and writes of the simulated pair through the SDK's own calls, as another
 * controller of the earbuds would make them. The host's part (Host.start) comes first.
 */
final class SettingTab {
    final ActivityController<MainActivity> main;
    final SettingFragment fragment;

    private SettingTab(ActivityController<MainActivity> main, SettingFragment fragment) {
        this.main = main;
        this.fragment = fragment;
    }

    /** Starts MainActivity and connects: the first time by picking the earbuds, later by itself. */
    static ActivityController<MainActivity> connect() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().visible();
        idle(1000);
        for (Fragment page : main.get().getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (page instanceof DeviceSelectFragment) {
                ((DeviceSelectFragment) page).root.findViewById(R.id.card1).performClick();
                idle(100);
                SearchDialog dialog = (SearchDialog) page.getChildFragmentManager().findFragmentByTag("SearchDialog");
                RecyclerView list = dialog.requireDialog().findViewById(R.id.rv_devices);
                list.getChildAt(0).performClick();
            }
        }
        idle(1000);
        assertTrue(main.get().checkConnected());
        return main;
    }

    /** Connects, then taps the Setting tab. */
    static SettingTab open() {
        ActivityController<MainActivity> main = connect();
        main.get().findViewById(R.id.navigation_setting).performClick();
        idle(1500);
        for (Fragment tab : main.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof SettingFragment && tab.isVisible()) return new SettingTab(main, (SettingFragment) tab);
        }
        throw new AssertionError("no Setting tab");
    }

    /** Card i of a section (R.id.setting_mode, setting_anc or setting_eq). */
    View card(int section, int i) {
        ViewGroup cards = (ViewGroup) ((ViewGroup) ((ViewGroup) fragment.root.findViewById(section)).getChildAt(0)).getChildAt(1);
        return cards.getChildAt(i);
    }

    /** Whether the card shows the green dot of the chosen one. */
    static boolean chosen(View card) {
        View dot = ((ViewGroup) ((ViewGroup) card).getChildAt(0)).getChildAt(0);
        return ((GradientDrawable) dot.getBackground()).getColor().getDefaultColor() != 0;
    }

    /** The preset name under the professional EQ card. */
    String presetName() {
        ViewGroup inner = (ViewGroup) ((ViewGroup) card(R.id.setting_eq, 1)).getChildAt(0);
        return ((TextView) inner.getChildAt(2)).getText().toString();
    }

    /** Opens the activity the app just started, over MainActivity, and lets it load. */
    <T extends Activity> ActivityController<T> follow(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        main.pause().stop();
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup().visible();
        idle(1500);
        return screen;
    }

    /** The system back key on the screen, which closes it; MainActivity comes back. */
    void back(ActivityController<? extends Activity> screen) {
        screen.get().onBackPressed();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        main.restart().resume();
        idle(1500);
    }

    /** Taps preset i of the professional grid (the header is adapter position 0). */
    static void pick(ActivityController<SettingEQProfessionalActivity> screen, int i) {
        RecyclerView grid = screen.get().findViewById(R.id.item_equ);
        grid.scrollToPosition(i + 1);
        idle(100);
        grid.findViewHolderForAdapterPosition(i + 1).itemView.performClick();
        idle(1200);
    }

    /** Whether preset i of the professional grid shows the check mark. */
    static boolean marked(ActivityController<SettingEQProfessionalActivity> screen, int i) {
        RecyclerView grid = screen.get().findViewById(R.id.item_equ);
        grid.scrollToPosition(i + 1);
        idle(100);
        return grid.findViewHolderForAdapterPosition(i + 1).itemView.findViewById(R.id.img_select).getVisibility() == View.VISIBLE;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The content of the pair's answer to a read. */
    @SuppressWarnings("unchecked")
    static <T> T read(Consumer<AirohaDeviceListener> request) {
        Object[] content = new Object[1];
        request.accept(new AirohaDeviceListener() {
            @Override
            public void onRead(AirohaStatusCode status, AirohaBaseMsg msg) {
                assertEquals(AirohaStatusCode.STATUS_SUCCESS, status);
                content[0] = msg.getMsgContent();
            }

            @Override
            public void onChanged(AirohaStatusCode status, AirohaBaseMsg msg) {
                assertEquals(AirohaStatusCode.STATUS_SUCCESS, status);
            }
        });
        idle(10);
        return (T) content[0];
    }

    static int smartSwitch() {
        return SettingTab.<Integer>read(l -> AirohaSDK.getInst().getAirohaDeviceControl().getSmartSwitchStatus(l));
    }

    static AirohaAncSettings.UI_ANC_FILTER anc() {
        List<AirohaAncSettings> anc = read(l -> AirohaSDK.getInst().getAirohaDeviceControl().getAncSetting(l));
        return AirohaAncSettings.UI_ANC_FILTER.values()[anc.get(0).getFilter()];
    }

    /** Sets the pair's ANC filter, as the earbuds' own button would. */
    static void deviceAnc(AirohaAncSettings.UI_ANC_FILTER filter) {
        AirohaAncSettings settings = new AirohaAncSettings();
        settings.setFilter(filter.ordinal());
        read(l -> AirohaSDK.getInst().getAirohaDeviceControl().setAncSetting(settings, false, l));
    }

    /** The preset group (from the group query) and the running category, as {group, category}. */
    static int[] eq() {
        AirohaCmdSettings query = new AirohaCmdSettings();
        query.setRespType((byte) 0x5B);
        query.setCommand(new byte[]{});
        byte[] reply = read(l -> AirohaSDK.getInst().getAirohaDeviceControl().sendCustomCommand(query, l));
        LinkedList<AirohaEQSettings> all = read(l -> AirohaSDK.getInst().getAirohaEQControl().getAllEQSettings(l));
        int running = 0;
        for (AirohaEQSettings setting : all) {
            if (setting.getStatus() == 1) running = setting.getCategoryId();
        }
        return new int[]{reply[12] - 0x34, running};
    }

    /** The bands of the custom curve (category 102). */
    static LinkedList<AirohaEQPayload.EQIDParam> customCurve() {
        LinkedList<AirohaEQSettings> all = read(l -> AirohaSDK.getInst().getAirohaEQControl().getAllEQSettings(l));
        for (AirohaEQSettings setting : all) {
            if (setting.getCategoryId() == 102) return setting.getEqPayload().getIirParams();
        }
        throw new AssertionError("no category 102");
    }

    /** The gains of the custom curve, in dB. */
    static float[] customGains() {
        LinkedList<AirohaEQPayload.EQIDParam> bands = customCurve();
        float[] gains = new float[bands.size()];
        for (int i = 0; i < gains.length; i++) gains[i] = bands.get(i).getGainValue();
        return gains;
    }

    /** Puts the pair in a preset group and runs a category (with a curve when gains are given). */
    static void deviceRuns(int group, int category, float... gains) {
        AirohaCmdSettings cmd = new AirohaCmdSettings();
        cmd.setRespType((byte) 0x5B);
        cmd.setCommand(new byte[]{(byte) (0x34 + group)});
        read(l -> AirohaSDK.getInst().getAirohaDeviceControl().sendCustomCommand(cmd, l));
        AirohaEQPayload payload = null;
        if (gains.length > 0) {
            payload = new AirohaEQPayload();
            LinkedList<AirohaEQPayload.EQIDParam> bands = new LinkedList<>();
            for (float gain : gains) {
                AirohaEQPayload.EQIDParam band = new AirohaEQPayload.EQIDParam();
                band.setGainValue(gain);
                bands.add(band);
            }
            payload.setIirParams(bands);
        }
        AirohaEQPayload curve = payload;
        read(l -> AirohaSDK.getInst().getAirohaEQControl().setEQSetting(category, curve, true, l));
    }
}
