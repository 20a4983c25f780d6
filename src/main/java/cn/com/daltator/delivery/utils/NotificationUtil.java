/*
 * Builds tap-to-open notifications on the "push" channel. getClickNotify makes sure the channel
 * exists on Android O and later, then wraps a broadcast to BMNotificationReceiver that carries
 * view and url. It returns the notification without posting it, so the caller posts it, for
 * example through PublicUtil.setMainAmount.
 */
package cn.com.daltator.delivery.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.com.daltator.delivery.R;
import cn.com.daltator.delivery.utils.receiver.BMNotificationReceiver;

/**
 * The app's notifications.
 */
public class NotificationUtil {
    public static final String CHANNEL_ID = "push";

    /**
     * A notification whose tap goes to BMNotificationReceiver ("click_action") with the screen to
     * open (view, url).
     */
    public static Notification getClickNotify(Context context, String title, String text, String view, String url) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps the user's settings for it, so this
            // can run on every call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent click = new Intent(context, BMNotificationReceiver.class).setAction("click_action")
                .putExtra("view", view).putExtra("url", url);
        // A request code taken from the current time keeps each notification's PendingIntent
        // separate. With a shared code, FLAG_UPDATE_CURRENT would replace the view and url extras
        // of earlier notifications. Android 12 and later require a mutability flag, hence
        // FLAG_IMMUTABLE.
        PendingIntent tap = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel removes the notification from the shade once it is tapped.
        return new Notification.Builder(context, CHANNEL_ID).setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title).setContentText(text).setContentIntent(tap).setAutoCancel(true).build();
    }
}
