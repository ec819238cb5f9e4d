/*
 * Covers the app's entry. EntryActivity waits about 2 s and then starts EntryPrivacyActivity on
 * the first boot, or routes by the Bluetooth link once SP_FIRST_BOOT is false.
 * EntryPrivacyActivity moves on only with its box ticked, and its links open PrivacyDetailActivity
 * on the bundled policy page. The splash helper drives the main looper's clock by hand and returns
 * the intent the splash queued. tearDown calls Host.reset between tests.
 */
package com.jalbevex.app.ui.entry;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalbevex.app.Host;
import com.jalbevex.app.MainActivity;
import com.jalbevex.app.R;
import com.jalbevex.app.ui.device.DeviceSearchActivity;
import com.jalbevex.app.ui.home.DeviceConnectActivity;
import com.jalbevex.app.ui.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import stubs.host.AndroidHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash, the privacy consent and the policy page. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Host.reset();
    }

    /** Starts the splash and lets its 2 s pass; gives the screen it opened. */
    private Intent splash() {
        Activity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        // After 1900 ms nothing may have started, and 200 ms more passes the 2 s mark, so the
        // splash must move on between 1.9 s and 2.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(entry.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void privacyConsentNeedsTheTick() throws Exception {
        Host.grantPermissions();
        Intent privacy = splash();
        assertEquals(EntryPrivacyActivity.class.getName(), screen(privacy));
        EntryPrivacyActivity activity = (EntryPrivacyActivity) AndroidHost.show(privacy);

        activity.findViewById(R.id.btn_agree).performClick();
        // Without the tick, agreeing starts nothing and keeps the screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // getBoolean's default is true, so this holds both when the flag is absent and when it is
        // still true.
        assertTrue(SPUtils.getInstance().getBoolean("SP_FIRST_BOOT", true));

        activity.findViewById(R.id.ck_agree).performClick();
        activity.findViewById(R.id.btn_agree).performClick();
        assertEquals(DeviceSearchActivity.class.getName(), screen(shadowOf(app).getNextStartedActivity()));
        assertTrue(activity.isFinishing());
        // Agreeing stores false, which is what later lets the splash route by the link instead of
        // to the consent screen.
        assertFalse(SPUtils.getInstance().getBoolean("SP_FIRST_BOOT", true));
    }

    @Test
    public void theLinksShowThePolicyAndDisagreeCloses() throws Exception {
        EntryPrivacyActivity activity = (EntryPrivacyActivity) AndroidHost.show(new Intent(app, EntryPrivacyActivity.class));
        TextView html = activity.findViewById(R.id.tv_html);
        // The consent text must carry exactly two clickable spans, and each is clicked straight
        // through its onClick.
        ClickableSpan[] links = ((Spanned) html.getText()).getSpans(0, html.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(html);
            Intent detail = shadowOf(app).getNextStartedActivity();
            assertEquals(PrivacyDetailActivity.class.getName(), screen(detail));
            WebView page = AndroidHost.show(detail).findViewById(R.id.private_policy_webview);
            assertEquals("file:///android_asset/privacy.htm", shadowOf(page).getLastLoadedUrl());
        }
        // Reads the asset directly so the test also fails if the page the WebView was pointed at
        // is missing or lacks the expected text.
        try (InputStream policy = app.getAssets().open("privacy.htm")) {
            assertTrue(new String(policy.readAllBytes(), StandardCharsets.UTF_8).contains("Bluetooth"));
        }

        activity.findViewById(R.id.btn_disagree).performClick();
        assertTrue(activity.isFinishing());
        // Disagreeing only closes the screen; no other screen is queued.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Permissions refused at the prompt: the splash still goes on after its 2 s. */
    @Test
    public void refusedPermissionsStillLeaveTheSplash() {
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(entry).getLastRequestedPermission();
        // Answers the splash's last permission request with every permission denied, using the
        // same request code and names it asked with.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        entry.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        // 2100 ms passes the splash's 2 s wait, so it must move on despite the refusal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(entry.isFinishing());
        assertEquals(EntryPrivacyActivity.class.getName(), screen(shadowOf(app).getNextStartedActivity()));
    }

    /** After the first boot the splash goes by the link: MainActivity when connected. */
    @Test
    public void splashRoutesByTheLinkAfterTheFirstBoot() throws Exception {
        SPUtils.getInstance().put("SP_FIRST_BOOT", false);
        Host.grantPermissions();
        // With no link the splash goes to DeviceConnectActivity. After Host.connect, a new splash
        // goes to MainActivity, since each splash() call builds a fresh EntryActivity.
        assertEquals(DeviceConnectActivity.class.getName(), screen(splash()));

        Host.connect(Host.headset(true));
        assertEquals(MainActivity.class.getName(), screen(splash()));
    }
}
