/*
 * Drives MainActivity under Robolectric: a tap on the About tab must leave an AboutFragment under
 * the "home_container" tag. Each of four rows in it must then start its own page, and that page's
 * back button must finish it. Rows and pages are paired by index, so the two arrays must keep the
 * same length and order.
 */
package com.wellatra.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.wellatra.app.ui.about.AboutFragment;
import com.wellatra.app.ui.about.AboutWeActivity;
import com.wellatra.app.ui.about.HelpActivity;
import com.wellatra.app.ui.about.VersionActivity;
import com.wellatra.app.ui.entry.PrivacyDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The About tab opens Help, Privacy, About us and Version, and each page goes back. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    @Test
    public void aboutOpensItsPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Idling the main looper runs posted work, so the activity has finished settling before
        // the tab is tapped.
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.navigation_about).performClick();
        shadowOf(getMainLooper()).idle();
        // Taken after a second idle, so the fragment change from the tap is committed before the
        // lookup.
        Fragment about = main.getSupportFragmentManager().findFragmentByTag("home_container");
        assertTrue(about instanceof AboutFragment);
        int[] rows = {R.id.rl0, R.id.rl1, R.id.rl2, R.id.rl3};
        Class<?>[] pages = {HelpActivity.class, PrivacyDetailActivity.class, AboutWeActivity.class, VersionActivity.class};
        for (int i = 0; i < rows.length; i++) {
            about.getView().findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // page its own row started.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(pages[i].getName(), next.getComponent().getClassName());
            // The page is built from the intent that was started, so it gets the same extras the
            // app sent.
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), next).setup().get();
            // The shared helper in EntryTest matches the whole label, so "back" text elsewhere on
            // the page is not picked by mistake.
            EntryTest.button(page, R.string.back).performClick();
            assertTrue(page.isFinishing());
        }
    }
}
