package stubs.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the Android device that hosts an app, under Robolectric: it starts the launcher
 * activity named in the manifest, lets the main looper run, starts each activity that the app
 * starts in turn, prints each one's name and saves a PNG of its screen. The caller does the
 * host's own part first (permissions, Bluetooth devices).
 */
public final class AndroidHost {

    private AndroidHost() {
    }

    /** Starts the launcher and follows the screens it opens; returns the activities shown. */
    public static List<Activity> start(File screens, int maxScreens) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Activity> shown = new ArrayList<>();
        Intent next = launcher();
        while (next != null && shown.size() < maxScreens) {
            Activity activity = show(next);
            shown.add(activity);
            System.out.println("Activity shown: " + activity.getClass().getName());
            save(activity, new File(screens, shown.size() + "-" + activity.getClass().getSimpleName() + ".png"));
            next = shadowOf(app).getNextStartedActivity();
        }
        return shown;
    }

    /** The intent that starts the launcher activity named in the manifest. */
    public static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        return launch.setClassName(app, info.activityInfo.name);
    }

    /** Creates, starts and resumes the activity of the intent, then runs the main looper. */
    public static Activity show(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return controller.get();
    }

    /** Draws the activity's window into a PNG file. */
    public static void save(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = Math.max(decor.getWidth(), 1);
        int height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
