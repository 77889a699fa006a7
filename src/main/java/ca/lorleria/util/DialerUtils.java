package ca.lorleria.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * Contains methods used to interact with a device's dialer.
 */
public final class DialerUtils {

    /**
     * Holds static helpers only and is never instantiated.
     */
    private DialerUtils() {}

    /**
     * Opens the device's phone application with a phone number to be dialed.
     *
     * @param context The context used to access the application's resources.
     * @param phoneNumber The phone number to dial.
     */
    public static void dialNumber(Context context, String phoneNumber) {
        Uri uri = Uri.parse("tel:" + phoneNumber);
        // ACTION_DIAL only prefills the dialer and lets the user place the call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);

        PackageManager manager = context.getPackageManager();

        // With no activity able to handle the intent, the method does nothing instead of throwing
        // ActivityNotFoundException.
        if (isIntentResolvable(intent, manager)) {
            context.startActivity(intent);
        }
    }

    /**
     * Determines if the passed in intent can be resolved by an activity.
     *
     * @param intent The intent to check for resolution.
     * @param manager The PackageManager used to communicate with the OS.
     * @return Returns {@code true} if an activity can resolve the intent, {@code false} otherwise.
     */
    public static boolean isIntentResolvable(Intent intent, PackageManager manager) {
        List<ResolveInfo> activities = manager.queryIntentActivities(intent, 0);
        return !activities.isEmpty();
    }
}
