/*
 * Starts BluetoothService under Robolectric with create and one start command, then checks the
 * notification it put in the foreground: its id, its channel, the disconnected text and a content
 * intent that opens MainActivity. It then calls showNotification and reads what the
 * NotificationManager holds under the same notifyID, so the update has to replace the first
 * notification's text under that id.
 */
package com.jalbevex.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The service starts and stays in the foreground with its status notification. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothServiceTest {

    @Test
    public void startsInTheForeground() {
        // startCommand passes flags 0 and start id 1; the foreground checks below require the
        // service to be in the foreground by the time it returns.
        BluetoothService service = Robolectric.buildService(BluetoothService.class).create().startCommand(0, 1).get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(BluetoothService.notifyID, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("channel_name_1", notification.getChannelId());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.disconnected),
                shadowOf(notification).getContentText().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        service.showNotification("connected");
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("connected", shadowOf(shadowOf(manager).getNotification(BluetoothService.notifyID)).getContentText().toString());
    }
}
