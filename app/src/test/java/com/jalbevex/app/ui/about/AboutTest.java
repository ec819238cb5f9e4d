package com.jalbevex.app.ui.about;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.jalbevex.app.Host;
import com.jalbevex.app.MainActivity;
import com.jalbevex.app.MainActivityTest;
import com.jalbevex.app.R;
import com.jalbevex.app.ui.entry.PrivacyDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.host.AndroidHost;

import static com.jalbevex.app.MainActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The About tab and the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @After
    public void tearDown() {
        MainActivityTest.endApp();
    }

    @Test
    public void opensHelpPrivacyAboutUsAndVersion() throws Exception {
        Host.headset(true);
        MainActivity main = MainActivityTest.startToMain();
        main.findViewById(R.id.navigation_about).performClick();
        // Drawing 400 ms of frames lets the tab's slide run out before its rows are clicked.
        MainActivityTest.frames(main, Duration.ofMillis(400));

        main.findViewById(R.id.rl1).performClick();
        MainActivityTest.assertStarted(PrivacyDetailActivity.class);
        main.findViewById(R.id.rl0).performClick();
        closesByBack(opened(HelpActivity.class));
        main.findViewById(R.id.rl2).performClick();
        Activity aboutUs = opened(AboutWeActivity.class);
        // The same version text must show on both the About-us screen and the version screen.
        assertEquals("v1.9", ((TextView) aboutUs.findViewById(R.id.tv_version)).getText().toString());
        closesByBack(aboutUs);
        main.findViewById(R.id.rl3).performClick();
        Activity version = opened(VersionActivity.class);
        // isShown also needs every ancestor to be visible, not only the view itself.
        assertTrue(find(version.getWindow().getDecorView(), "v1.9").isShown());
        closesByBack(version);
    }

    /** Shows the screen the last click started, which must be of the type. */
    private static Activity opened(Class<? extends Activity> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity takes the intent off the queue, so each click's intent is read
        // once and in order.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return AndroidHost.show(intent);
    }

    private static void closesByBack(Activity screen) {
        // Back is found by its text or content description, so it needs no id.
        find(screen.getWindow().getDecorView(), "Back").performClick();
        assertTrue(screen.isFinishing());
    }
}
