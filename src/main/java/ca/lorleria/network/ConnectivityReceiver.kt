/*
 * Handles connectivity broadcasts by checking the network state and posting it on the default
 * EventBus as a BooleanItem. It then tells the current activity, if there is one, through
 * onOnlineStatusChanged.
 */
package ca.lorleria.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

import ca.lorleria.App
import ca.lorleria.util.NetworkChecker

import flags.BooleanItem

import org.greenrobot.eventbus.EventBus

class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (intent.action == null || intent.action != ConnectivityManager.CONNECTIVITY_ACTION)
            return
        val isConnected = NetworkChecker.isNetworkConnected(context)
        EventBus.getDefault().post(BooleanItem(isConnected))

        val activity = App.requireInstance().currentActivity

        activity?.onOnlineStatusChanged(isConnected)
    }
}
