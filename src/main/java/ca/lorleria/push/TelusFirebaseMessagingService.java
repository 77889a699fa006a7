/*
 * Receives Firebase Cloud Messaging callbacks and reacts to each incoming message.
 * onMessageReceived runs two independent checks, so one message can trigger both. A non-empty data
 * map schedules a background job through FirebaseJobDispatcher. A notification part builds and
 * posts a system notification that opens HomeActivity. Token refreshes are only logged and handed
 * to saveToken.
 */
package ca.lorleria.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import app.background.LongTaskJobService;
import ca.lorleria.feature.home.ui.HomeActivity;
import ca.walmart.pharmacy.R;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import timber.log.Timber;

public class TelusFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Every notification built here is posted to this channel. On Android 8 and later, a
     * notification on a channel that has not been created is not shown.
     */
    private static final String CHANNEL_ID = "fcm_default_channel";

    @Override
    public void onNewToken(@NonNull String token) {
        Timber.d("Refreshed token");

        saveToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("From: %s", remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Timber.d("Message data payload: %s", remoteMessage.getData());
            scheduleJob();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Timber.d("Message Notification Body: %s", remoteMessage.getNotification().getBody());
            showNotification(remoteMessage);
        }
    }

    private void saveToken(String token) {
    }

    private void handleNow() {
        Timber.d("Short lived task is done.");
    }

    /**
     * Schedule async work using FirebaseJobDispatcher.
     */
    private void scheduleJob() {
        // A new dispatcher and GooglePlayDriver are built on each call. Only a service and a tag
        // are set, so the builder's defaults apply to everything else.
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        Job myJob = dispatcher.newJobBuilder()
                .setService(LongTaskJobService.class)
                .setTag("my-job-tag")
                .build();
        dispatcher.schedule(myJob);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void showNotification(RemoteMessage message) {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP closes any activities above an existing HomeActivity in the task instead of
        // stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and a fixed intent give every call the same PendingIntent identity.
        // FLAG_ONE_SHOT lets it fire once. FLAG_IMMUTABLE stops the receiving side from changing
        // the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );

        RemoteMessage.Notification msgNotification = message.getNotification();
        if (msgNotification == null) {
            return;
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_push_notification)
                        .setColor(getResources().getColor(R.color.color_primary, getTheme()))
                        .setContentTitle(msgNotification.getTitle())
                        .setContentText(msgNotification.getBody())
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(msgNotification.getBody()))
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }

        // Every post uses ID 0, so a new message replaces the notification shown before instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
