/*
 * Wraps a Context to set up two notification channels and build notifications for them.
 * createChannels registers an "update" and a "default" channel on Android O and later, where every
 * notification needs a channel. The two builder methods return NotificationCompat builders tied to
 * those channel ids, so on those versions createChannels should run before such notifications are
 * posted. The NotificationManager is looked up lazily and cached.
 */
package com.solvino.battleofmaps.Helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.solvino.battleofmaps.R;

public class NotificationHelper extends ContextWrapper {

    /**
     * These ids link the builders below to the channels made in createChannels, so both sides must
     * use the same value.
     */
    public static String updateId="update";
    public static String updateName="Update";

    public static String defaultNotificationId="default";
    public static String defaultNotificationName="Default";
    /**
     * Cached by getManager and null until first requested.
     */
    private NotificationManager manager;

    public NotificationHelper(Context base) {
        super(base);
    }

    public void createChannels(){
        // NotificationChannel exists only from API 26, so older versions skip channel setup, and
        // NotificationCompat ignores the channel id there.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){

            NotificationChannel updateChanel=new NotificationChannel(updateId,updateName, NotificationManager.IMPORTANCE_DEFAULT);

            updateChanel.enableVibration(true);
            updateChanel.enableLights(true);
            // Context.getColor needs API 23, which the O check above already guarantees.
            updateChanel.setLightColor(getColor(R.color.colorPrimary));
            // VISIBILITY_PRIVATE shows the notification on a secure lockscreen with its content
            // hidden.
            updateChanel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            // Creating a channel id that already exists keeps the settings the user has changed,
            // so calling createChannels again does not reset them.
            getManager().createNotificationChannel(updateChanel);

            //get-defaultChanel

            NotificationChannel defaultChanel=new NotificationChannel(defaultNotificationId,defaultNotificationName, NotificationManager.IMPORTANCE_DEFAULT);

            defaultChanel.enableVibration(true);
            defaultChanel.enableLights(true);
            defaultChanel.setLightColor(getColor(R.color.colorPrimary));
            defaultChanel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            getManager().createNotificationChannel(defaultChanel);
        }
    }

    public NotificationManager getManager() {
        // Fetched once on first use and then reused for both channel registrations.
        if (manager==null){
            manager=(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        return manager;
    }

    /**
     * Returns a builder rather than a built Notification, so callers can add more options. The
     * caller still has to build it and post it, for example through getManager().
     */
    public NotificationCompat.Builder getUpdateNotification( String tittle,String message){
        return new NotificationCompat.Builder(getApplicationContext(),updateId)
                .setContentTitle(tittle)
                .setContentText(message)
                .setSmallIcon(R.mipmap.ic_launcher_foreground);
    }
    public NotificationCompat.Builder getDefaultNotification( String tittle,String message){
        return new NotificationCompat.Builder(getApplicationContext(),defaultNotificationId)
                .setContentTitle(tittle)
                .setContentText(message)
                .setSmallIcon(R.mipmap.ic_launcher_foreground);
    }
}
