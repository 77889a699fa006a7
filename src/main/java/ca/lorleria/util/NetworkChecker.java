/*
 * Reports whether the device has a connected Wi-Fi or mobile network, through a static check or an
 * instance bound to the application context. Any exception during the check is logged and reported
 * as not connected.
 */
package ca.lorleria.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import timber.log.Timber;

public class NetworkChecker {
    private final Context context;

    public NetworkChecker(Context context) {
        // Holding the application context keeps no activity alive through this object.
        this.context = context.getApplicationContext();
    }

    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                // Other network types, such as Ethernet, count as disconnected even when
                // connected.
                isConnected = activeNetwork.getState() == NetworkInfo.State.CONNECTED &&
                        (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ||
                                activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return isConnected;
    }

    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    public boolean isConnected() {
        return isNetworkConnected(context);
    }
}
