/*
 * Registers a high-importance notification channel: createDefaultChannel passes a fixed id and a
 * localized name to createChannel, which builds the NotificationChannel and registers it through
 * the manager from getNotificationManager.
 */
package app.background;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import ca.walmart.pharmacy.R;

/**
 * Creates notification channels. This class does nothing for API < 26.
 */
public final class NotificationChannels {

    /**
     * Id under which the default channel is registered; notifications must name this id to land in
     * that channel.
     */
    public static final String DEFAULT_CHANNEL_ID = "fcm_default_channel";

    private static void createChannel(Context context,
                                      String id,
                                      String name,
                                      int importance) {
        // NotificationChannel and createNotificationChannel exist only from API 26, so older
        // devices must return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        getNotificationManager(context).createNotificationChannel(new NotificationChannel(
                id,
                name,
                importance));
    }

    public static void createDefaultChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        createChannel(
                context,
                DEFAULT_CHANNEL_ID,
                context.getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationManager getNotificationManager(Context context) {
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
