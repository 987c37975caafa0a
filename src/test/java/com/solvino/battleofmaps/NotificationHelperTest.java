/*
 * Checks that starting the app creates the "update" and "default" notification channels. It also
 * checks that each of NotificationHelper's notification builders posts on its own channel with the
 * title and text it was given.
 */
package com.solvino.battleofmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.solvino.battleofmaps.Helper.NotificationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @Test
    public void theStartCreatesBothChannelsAndTheirNotificationsPost() throws Exception {
        Context context = Screens.start();
        // The channels are looked up in the system manager, not through the helper, so the check
        // sees what the start actually created.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("update"));
        assertNotNull(manager.getNotificationChannel("default"));

        NotificationHelper helper = new NotificationHelper(context);
        // Ids 1 and 2 keep the two notifications apart, so each is read back by its own id below.
        helper.getManager().notify(1, helper.getUpdateNotification("New bases", "Town Hall 9").build());
        helper.getManager().notify(2, helper.getDefaultNotification("Hello", "Welcome").build());
        Notification update = shadowOf(manager).getNotification(1);
        assertEquals("update", update.getChannelId());
        assertEquals("New bases", update.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Town Hall 9", update.extras.getString(Notification.EXTRA_TEXT));
        Notification plain = shadowOf(manager).getNotification(2);
        assertEquals("default", plain.getChannelId());
        assertEquals("Hello", plain.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Welcome", plain.extras.getString(Notification.EXTRA_TEXT));
    }
}
