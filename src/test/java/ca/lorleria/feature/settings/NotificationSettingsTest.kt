/*
 * Exercises the notification settings screens against the fake backend and checks each change in
 * the backend's store. manage opens the manage screen through account settings and waits for its
 * general list, and preference reads one stored preference value. The email and SMS tests follow
 * one chain: add an address or number, let the verification screen open, resend, then verify it or
 * check it stays unconfirmed, and finally unsubscribe through a confirm dialog. Results of screens
 * started for a result are passed back by hand with receiveResult, since Robolectric does not
 * deliver them itself.
 */
package ca.lorleria.feature.settings

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.feature.common.ui.TelusPharmaEditText
import ca.lorleria.feature.settings.notification.manage.ManageNotificationsActivity
import ca.lorleria.feature.settings.notification.manage.PersonalNotificationsActivity
import ca.lorleria.feature.settings.notification.manage.option.ChangeOptionNotificationActivity
import ca.lorleria.feature.settings.notification.sms.SmsVerificationActivity
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    private fun manage(): Activity {
        val manage = AppRun.tapAndOpen(accountSettings(), R.id.container_manage_notifications)
        assertEquals(ManageNotificationsActivity::class.java, manage.javaClass)
        // The general list fills in after the screen opens, and a Text messages row means it has
        // loaded.
        AppRun.waitUntil { row(manage, R.id.general_notification_recyclerview, "Text messages") != null }
        return manage
    }

    /**
     * Returns null when no preference of that type is stored or when it has no preferenceValue.
     */
    private fun preference(type: String) =
        server.store().find("preferences", "preferenceType", type)?.get("preferenceValue")?.asString

    @Test
    fun changesGeneralPersonalAndOptionPreferences() {
        val manage = manage()
        row(manage, R.id.general_notification_recyclerview, "Text messages")!!
            .v<CompoundButton>(R.id.notification_switch).performClick()
        // Turning off the text message switch must store the string "false".
        AppRun.waitUntil { preference("Notifications.EnableSmsNotifications") == "false" }

        row(manage, R.id.general_notification_recyclerview, "Refill reminder timing")!!.performClick()
        val options = AppRun.open(shadowOf(manage).nextStartedActivityForResult.intent)
        assertEquals(ChangeOptionNotificationActivity::class.java, options.javaClass)
        row(options, R.id.select_notification_recycler_view, "The day before")!!.performClick()
        assertTrue(options.isFinishing)
        // The option screen finishes with a result, which is delivered to the manage screen by
        // hand. If manage recorded no further start, the options screen's own intent is used as
        // the request.
        shadowOf(manage).receiveResult(shadowOf(manage).nextStartedActivity ?: options.intent,
            shadowOf(options).resultCode, shadowOf(options).resultIntent)
        AppRun.waitUntil { preference("Notifications.RefillReminderTiming") == "DayBefore" }

        val pharmacies = manage.v<RecyclerView>(R.id.pharmacy_notification_recyclerview)
        // The pharmacy list is laid out again on every poll. Its first clickable child is taken as
        // the pharmacy row to open.
        AppRun.waitUntil { AppRun.layOut(manage); (0 until pharmacies.childCount).any { pharmacies.getChildAt(it).hasOnClickListeners() } }
        (0 until pharmacies.childCount).map { pharmacies.getChildAt(it) }.first { it.hasOnClickListeners() }.performClick()
        val personal = AppRun.open(shadowOf(manage).nextStartedActivity)
        assertEquals(PersonalNotificationsActivity::class.java, personal.javaClass)
        waitForRow(personal, R.id.personal_notification_recyclerview, "Email")
            .v<CompoundButton>(R.id.notification_switch).performClick()
        // Turning off the Email switch must disable that message type on at least one patient
        // link.
        AppRun.waitUntil {
            server.store().list("patientLinks").any { link ->
                link.asJsonObject.getAsJsonArray("notifications")
                    .any { it.asJsonObject.get("messageType").asString == "Email" && !it.asJsonObject.get("enabled").asBoolean }
            }
        }
    }

    @Test
    fun addsVerifiesResendsAndUnsubscribesAnEmail() {
        val emails = AppRun.tapAndOpen(manage(), R.id.layout_email)
        waitForRow(emails, R.id.recycler_emails, "alex.martin@example.com")
        // For the seeded addresses, the screen must show no email notification warning.
        assertFalse(AppRun.shows(emails, emails.getString(R.string.ui_warning_email_notification_text)))
        val add = AppRun.tapAndOpen(emails, R.id.linear_add_email)
        add.v<EditText>(R.id.txt_user_input).setText("alex.work@example.com")
        add.v<View>(R.id.btn_submit).performClick()
        AppRun.waitUntil { add.isFinishing }
        // The add screen's result is passed to the email list by hand, and the list then opens the
        // verification screen.
        shadowOf(emails).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        val verify = AppRun.open(shadowOf(emails).nextStartedActivity)
        val added = server.store().find("notificationEmails", "email", "alex.work@example.com")!!
        verify.v<View>(R.id.button_resend).performClick()
        // Two sends are expected after the add and one resend. The object taken from the store
        // earlier is polled as is, so the backend must update it in place.
        AppRun.waitUntil { added.get("sentCount").asInt == 2 }
        assertFalse(AppRun.shows(verify, verify.getString(R.string.ui_textviewerror)))
        // The code field is a wrapper view, and its inner EditText takes the text.
        verify.v<TelusPharmaEditText>(R.id.txt_user_input).getEditText().setText("123456")
        verify.v<View>(R.id.btn_verify).performClick()
        AppRun.waitUntil { added.get("emailConfirmed").asBoolean }

        shadowOf(emails).clickMenuItem(R.id.action_unsubscribe)
        val unsubscribe = AppRun.open(shadowOf(emails).nextStartedActivity)
        waitForRow(unsubscribe, R.id.recycler_emails, "alex.work@example.com").v<View>(R.id.radio_btn).performClick()
        shadowOf(unsubscribe).clickMenuItem(R.id.action_delete)
        // Confirms the delete dialog, after which the address must be gone from the store.
        AppRun.confirm()
        AppRun.waitUntil { server.store().find("notificationEmails", "email", "alex.work@example.com") == null }
    }

    @Test
    fun addsVerifiesResendsAndUnsubscribesAnSmsNumber() {
        val sms = AppRun.tapAndOpen(manage(), R.id.layout_sms)
        val unconfirmed = server.store().find("notificationSms", "id", "sms-2")!!
        // The seeded count may be absent, so it is read as 0. The confirm tap must then raise it
        // by exactly one.
        val sent = unconfirmed.get("sentCount")?.asInt ?: 0
        val row = waitForRow(sms, R.id.recycler_sms, "4165550124")
        // Text messages are on and one number is unconfirmed, so the screen asks for its verification.
        AppRun.waitFor(sms, sms.getString(R.string.ui_warning_sms_notification_text))
        row.v<View>(R.id.txt_confirm).performClick()
        AppRun.waitUntil { unconfirmed.get("sentCount")?.asInt == sent + 1 }
        // The confirm tap may start other screens first, and startedFrom skips those to reach the
        // verification screen.
        val verifyExisting = startedFrom(sms, SmsVerificationActivity::class.java)
        verifyExisting.v<TelusPharmaEditText>(R.id.txt_user_input).getEditText().setText("123456")
        verifyExisting.v<View>(R.id.btn_verify).performClick()
        AppRun.waitUntil { server.store().find("notificationSms", "id", "sms-2")!!.get("phoneNumberConfirmed").asBoolean }

        val add = AppRun.tapAndOpen(sms, R.id.linear_add_sms)
        add.v<EditText>(R.id.txt_user_input).setText("6475550199")
        add.v<View>(R.id.btn_submit).performClick()
        AppRun.waitUntil { add.isFinishing }
        shadowOf(sms).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        val verify = AppRun.open(shadowOf(sms).nextStartedActivity)
        val added = server.store().find("notificationSms", "phoneNumber", "6475550199")!!
        verify.v<View>(R.id.txt_resend).performClick()
        AppRun.waitUntil { added.get("sentCount").asInt == 2 }
        // Resending alone must leave the new number unconfirmed.
        assertFalse(added.get("phoneNumberConfirmed").asBoolean)

        shadowOf(sms).clickMenuItem(R.id.action_unsubscribe)
        val unsubscribe = AppRun.open(shadowOf(sms).nextStartedActivity)
        waitForRow(unsubscribe, R.id.recycler_sms, "6475550199").v<View>(R.id.radio_btn).performClick()
        shadowOf(unsubscribe).clickMenuItem(R.id.action_delete)
        AppRun.confirm()
        AppRun.waitUntil { server.store().find("notificationSms", "phoneNumber", "6475550199") == null }
        assertNull(server.store().find("notificationSms", "phoneNumber", "6475550199"))
    }
}
