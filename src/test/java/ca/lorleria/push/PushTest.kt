/*
 * Follows a push message from delivery to its notification and background job under Robolectric
 * with the AppRun backend. After sign-in registers the device, the messaging service is built by
 * hand and handed a message. The test then opens the posted notification's intent and runs the job
 * service the message started.
 */
package ca.lorleria.push

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import app.background.LongTaskJobService
import ca.lorleria.AppRun
import ca.lorleria.feature.home.ui.HomeActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    @Test
    fun homeRegistersTheDeviceAndAPushMessageShowsANotificationThatOpensHome() {
        AppRun.signedIn()
        // Home registers the device for the signed-in user on the server; the message is only
        // delivered once that record exists.
        AppRun.waitUntil { server.store().where("pushDevices", "user", AppRun.USER).isNotEmpty() }

        // The host delivers a message with a notification and a data payload.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Prescription ready")
            putString("gcm.n.body", "Your refill is ready for pickup")
            putString("rxNumber", "800100")
        })
        Robolectric.buildService(TelusFirebaseMessagingService::class.java).create().get().onMessageReceived(message)

        val app = RuntimeEnvironment.getApplication()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Exactly one notification is posted, titled from the message's notification part.
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("Prescription ready", shadowOf(notification).contentTitle)
        val home = AppRun.open(shadowOf(notification.contentIntent).savedIntent)
        assertEquals(HomeActivity::class.java, home.javaClass)
        assertFalse(home.isFinishing)

        // The data payload scheduled the background job, which the host now runs.
        val job = shadowOf(app).nextStartedService
        assertEquals(LongTaskJobService::class.java.name, job.component!!.className)
        val service = Robolectric.buildService(LongTaskJobService::class.java, job).create().startCommand(0, 1).get()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
