/*
 * Tests the splash screen, the consent screen and the policy page under Robolectric. splash() runs
 * EntryActivity, checks that it waits 2 s before leaving, and returns the intent it starts. On a
 * first boot that intent opens EntryPrivacyActivity, and once SP_FIRST_BOOT is false it opens
 * MainActivity. The consent tests tick, agree or disagree and check the stored flag, while the
 * permission tests check that refusal or a cancelled rationale does not hold up the splash.
 * button() is shared with AboutTest.
 */
package com.wellatra.app;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.wellatra.app.ui.entry.EntryActivity;
import com.wellatra.app.ui.entry.EntryPrivacyActivity;
import com.wellatra.app.ui.entry.PrivacyDetailActivity;
import com.wellatra.app.ui.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash, privacy consent and the policy page. */
@RunWith(RobolectricTestRunner.class)
public class EntryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    /** Runs the splash; gives the screen that it opens after 2 s (not at 1.9 s). */
    private Intent splash() {
        Activity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        // idleFor advances the main looper's clock, so at 1900 ms nothing may have started yet,
        // and 100 ms more reaches 2000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(entry.isFinishing());
        // Returns and removes the started intent, so a later call sees only what starts after
        // this.
        return shadowOf(app).getNextStartedActivity();
    }

    private static <T extends Activity> T show(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The clickable view that shows, or is labelled, exactly text (the search itself matches parts). */
    static View button(Activity activity, int text) {
        String label = activity.getString(text);
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            // Because && binds tighter than ||, both alternatives require a clickable view. One
            // matches on a content description equal to the label, the other on a TextView whose
            // text equals it. A longer text that merely contains the label is found by the search
            // but rejected here.
            if (view.isClickable() && label.equals(view.getContentDescription())
                    || view.isClickable() && view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        // Failing with the label in the message shows which button was missing.
        throw new AssertionError("no " + label);
    }

    @Test
    public void firstBootAsksConsentWithLinksToThePolicy() throws Exception {
        Intent next = splash();
        assertEquals(EntryPrivacyActivity.class.getName(), next.getComponent().getClassName());
        EntryPrivacyActivity privacy = show(EntryPrivacyActivity.class, next);
        TextView terms = privacy.findViewById(R.id.tv_html);
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        // Every ClickableSpan across the full text is collected, and there must be exactly two
        // links.
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // onClick is invoked on the span with its text view, as a tap on the link would do.
            link.onClick(terms);
            Intent page = shadowOf(app).getNextStartedActivity();
            PrivacyDetailActivity detail = show(PrivacyDetailActivity.class, page);
            WebView web = detail.findViewById(R.id.private_policy_webview);
            // Both links must load the same asset in the web view.
            assertEquals("file:///android_asset/privacypolicy.html", shadowOf(web).getLastLoadedUrl());
            button(detail, R.string.back).performClick();
            assertTrue(detail.isFinishing());
        }
        try (InputStream policy = app.getAssets().open("privacypolicy.html")) {
            // read() returns -1 for an empty file, so this checks that the asset ships and is not
            // empty; it also requires the first byte to be nonzero.
            assertTrue(policy.read() > 0);
        }
        // The box is ticked first, because agree without the tick is refused, as the next test
        // shows.
        privacy.findViewById(R.id.ck_agree).performClick();
        button(privacy, R.string.agree).performClick();
        // With a default of true, an unwritten key counts as a first boot, so false here proves
        // the agree click stored the flag.
        assertFalse(SPUtils.getInstance().getBoolean("SP_FIRST_BOOT", true));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void agreeNeedsTheTickAndDisagreeCloses() {
        // Opened directly with its own intent, without the splash.
        EntryPrivacyActivity privacy = show(EntryPrivacyActivity.class, new Intent(app, EntryPrivacyActivity.class));
        button(privacy, R.string.agree).performClick();
        // The refused agree leaves an animation on the checkbox, starts nothing and leaves the
        // stored flag unwritten.
        assertNotNull(privacy.findViewById(R.id.ck_agree).getAnimation());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(SPUtils.getInstance().getBoolean("SP_FIRST_BOOT", true));
        button(privacy, R.string.disagree).performClick();
        assertTrue(privacy.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void laterBootsGoStraightToMain() {
        // Stored before the splash runs, so its check already sees a later boot.
        SPUtils.getInstance().put("SP_FIRST_BOOT", false);
        assertEquals(MainActivity.class.getName(), splash().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chinesePolicyPageInChinese() throws Exception {
        // The zh-rCN qualifier runs this test in a Chinese locale, and the page must then pick the
        // _CN asset.
        PrivacyDetailActivity detail = show(PrivacyDetailActivity.class, new Intent(app, PrivacyDetailActivity.class));
        WebView web = detail.findViewById(R.id.private_policy_webview);
        assertEquals("file:///android_asset/privacypolicy_CN.html", shadowOf(web).getLastLoadedUrl());
        // open throws if the asset is absent, so this checks that the Chinese file ships.
        app.getAssets().open("privacypolicy_CN.html").close();
    }

    /**
     * The four permissions refused in both permission tests.
     */
    private static final String[] SPLASH_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void refusedPermissionsStillLeaveTheSplash() {
        // Denied permissions make the splash ask for them, which records a request to inspect.
        shadowOf(app).denyPermissions(SPLASH_PERMISSIONS);
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
        // The last request holds the request code and the permissions the splash passed.
        ShadowActivity.PermissionsRequest asked = shadowOf(entry).getLastRequestedPermission();
        // Refused for good: Android answers at once, without a prompt.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // The result is delivered by hand with every entry denied.
        entry.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        // The same object means no second request followed the refusal.
        assertSame(asked, shadowOf(entry).getLastRequestedPermission());
        // Even with everything refused, the splash still opens the consent screen after 2000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(EntryPrivacyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledRationaleStillLeavesTheSplash() {
        shadowOf(app).denyPermissions(SPLASH_PERMISSIONS);
        // With a rationale flagged for fine location, the splash shows an AlertDialog before
        // asking.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        // Building the activity shows the rationale dialog, and its negative button is clicked
        // next.
        Robolectric.buildActivity(EntryActivity.class).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Cancelling the rationale must not stop the splash from moving on to consent.
        assertEquals(EntryPrivacyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
