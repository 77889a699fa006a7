/*
 * Answers whether the device has a network connection by delegating to NetworkChecker.
 */
package ca.lorleria.util;

import android.content.Context;

public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkChecker.isNetworkConnected(context);
    }
}
