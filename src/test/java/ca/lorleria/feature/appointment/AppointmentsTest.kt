/*
 * End-to-end Robolectric tests of the appointments screens, run against the backend that the
 * AppRun.Backend rule provides. Each test signs in and drives the app with clicks and spinner
 * choices. It follows every screen a tap starts by taking shadowOf(...).nextStartedActivity and
 * showing it with AppRun.open. Loading is asynchronous, so AppRun.waitUntil holds each step until
 * its condition is true. Results are checked both on screen and in the server's JSON store, where
 * records are found by collection, field and value. openBooking builds on openAppointments, so
 * each booking test starts from its own sign-in.
 */
package ca.lorleria.feature.appointment

import android.app.Activity
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.feature.appointment.book.BookAppointmentContract
import ca.lorleria.feature.appointment.communication.AppointmentCommunicationFragment
import ca.lorleria.feature.appointment.details.AppointmentDetailsActivity
import ca.lorleria.feature.appointments.AppointmentsRedirectActivity
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppointmentsTest {

    @get:Rule val backend = AppRun.Backend()
    /**
     * A getter rather than a stored value, so each use asks the rule for its server instead of
     * keeping one read when the test class was built.
     */
    private val server get() = backend.server

    @Test
    fun listsAppointmentsShowsOneAndCancelsIt() {
        val list = openAppointments()
        val upcoming = list.findViewById<RecyclerView>(R.id.appointment_recycler_view)!!
        val past = list.findViewById<RecyclerView>(R.id.past_appointment_recycler_view)!!
        // Both counts must reach exactly one before any tap, so the upcoming and the past lists
        // have both finished loading.
        AppRun.waitUntil { upcoming.adapter?.itemCount == 1 && past.adapter?.itemCount == 1 }
        // The click goes to the row's card view, found inside the row that holds the patient name.
        AppRun.rowWithText(upcoming, "Alex Martin")!!.findViewById<View>(R.id.appointment_item_card)!!.performClick()

        // The card tap started the details screen, and nextStartedActivity takes that intent so it
        // can be shown.
        val details = AppRun.open(shadowOf(list).nextStartedActivity)
        assertEquals(AppointmentDetailsActivity::class.java, details.javaClass)
        // Waiting for the loaded service name means the cancel button is checked against the
        // loaded appointment rather than an empty screen.
        AppRun.waitUntil { details.findViewById<TextView>(R.id.service_type_name)?.text.toString() == "Medication review" }
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.cancel_appointment_btn)!!.visibility)
        details.findViewById<View>(R.id.cancel_appointment_btn)!!.performClick()
        AppRun.tapInDialog(R.id.confirmBtn)
        // Cancellation takes effect only after the dialog's confirm button. The tapped row's
        // record is appt-2, so its status in the store shows whether the cancel reached the
        // server.
        AppRun.waitUntil { status("appt-2") == "Cancelled" }
    }

    @Test
    fun booksAnAppointmentInAFreeSlot() {
        val book = openBooking()
        AppRun.choose(book.findViewById<Spinner>(R.id.services_spinner)!!, "Medication review")
        AppRun.waitUntil { book.findViewById<View>(R.id.appointment_book_continue)!!.visibility == View.VISIBLE }
        // The slot id is read from the time selected by default, so the server's slot and
        // appointment records can be found by it later.
        val slot = (book.findViewById<Spinner>(R.id.appointment_time)!!.selectedItem as BookAppointmentContract.UiAppointmentSlot)
            .slot.appointmentSlotId
        book.findViewById<View>(R.id.appointment_book_continue)!!.performClick()

        AppRun.waitUntil { book.findViewById<View>(R.id.appointment_book_button) != null }
        // After continue and before booking, the chosen slot is held for the signed-in user,
        // stored as "me".
        assertEquals("me", server.store().find("appointmentSlots", "appointmentSlotId", slot).get("heldBy").asString)
        val communication = (book as FragmentActivity).supportFragmentManager.fragments.single { it is AppointmentCommunicationFragment }
        // A GONE loading indicator shows the communication fragment has finished loading before a
        // contact method is picked.
        assertEquals(View.GONE, communication.requireView().findViewById<View>(R.id.loading_indicator)!!.visibility)
        book.findViewById<View>(R.id.preferred_contact_method_radio_in_person)!!.performClick()
        book.findViewById<View>(R.id.appointment_book_button)!!.performClick()
        AppRun.waitUntil { server.store().find("appointments", "appointmentSlotId", slot)?.get("status")?.asString == "Scheduled" }
        // Booking moves the slot's holder from "me" to "booked", and the in-person radio is stored
        // as "InPerson".
        assertEquals("booked", server.store().find("appointmentSlots", "appointmentSlotId", slot).get("heldBy").asString)
        assertEquals("InPerson", server.store().find("appointments", "appointmentSlotId", slot).get("appointmentMethod").asString)
    }

    @Test
    fun aServiceWithoutSubTypesBooksWithoutTheSubTypeChosenBefore() {
        val book = openBooking()
        AppRun.choose(book.findViewById<Spinner>(R.id.services_spinner)!!, "Flu shot")
        // (adapter?.count ?: 0) > 1 reads a missing adapter as 0, so the wait also covers a list
        // that has only one entry.
        AppRun.waitUntil { book.findViewById<Spinner>(R.id.appointment_types_spinner)!!.adapter?.count ?: 0 > 1 }
        AppRun.choose(book.findViewById<Spinner>(R.id.appointment_types_spinner)!!, "Standard-dose vaccine")
        // This switches to a service without subtypes after a subtype was picked for the first
        // one. The summary must then hide the appointment type, so the earlier pick does not carry
        // over.
        AppRun.choose(book.findViewById<Spinner>(R.id.services_spinner)!!, "Medication review")
        AppRun.waitUntil { book.findViewById<View>(R.id.appointment_book_continue)!!.visibility == View.VISIBLE }
        book.findViewById<View>(R.id.appointment_book_continue)!!.performClick()

        AppRun.waitUntil { book.findViewById<View>(R.id.appointment_book_button) != null }
        assertEquals(View.GONE, book.findViewById<View>(R.id.appointment_type)!!.visibility)
    }

    @Test
    fun fewerFreeDaysForAnotherServiceHideTheDayChoicesLeftOver() {
        val book = openBooking()
        AppRun.choose(book.findViewById<Spinner>(R.id.services_spinner)!!, "Medication review")
        val second = book.findViewById<View>(R.id.appointment_time_options_radio_day_second)!!
        val specificDate = book.findViewById<View>(R.id.appointment_time_options_radio_specific_date)!!
        AppRun.waitUntil { specificDate.visibility == View.VISIBLE }
        // Every slot is removed from the store's slot list except those whose startDate begins
        // with the smallest 10-character prefix. That leaves fewer free days for the next service.
        val slots = server.store().list("appointmentSlots")
        val firstDay = slots.minOf { it.asJsonObject.get("startDate").asString.take(10) }
        slots.removeAll { it.asJsonObject.get("startDate").asString.take(10) != firstDay }

        AppRun.choose(book.findViewById<Spinner>(R.id.services_spinner)!!, "Flu shot")
        AppRun.waitUntil { book.findViewById<Spinner>(R.id.appointment_types_spinner)!!.adapter?.count ?: 0 > 1 }
        AppRun.choose(book.findViewById<Spinner>(R.id.appointment_types_spinner)!!, "Standard-dose vaccine")
        AppRun.waitUntil { book.findViewById<View>(R.id.appointment_book_continue)!!.visibility == View.VISIBLE }
        // With fewer free days loaded, the second-day and specific-date choices are hidden, not
        // left over from the first service.
        assertEquals(View.GONE, second.visibility)
        assertEquals(View.GONE, specificDate.visibility)
    }

    @Test
    fun showsTheWebAddressForAppointments() {
        val home = AppRun.signedIn()
        // The redirect screen is started from home, and its URL text must equal the server base
        // URL followed by "appointments".
        AppointmentsRedirectActivity.start(home, "4165550111")
        val redirect = AppRun.open(shadowOf(home).nextStartedActivity)
        val url = redirect.findViewById<TextView>(R.id.url_text)!!
        AppRun.waitUntil { url.text.isNotEmpty() }
        assertEquals(server.baseUrl() + "appointments", url.text.toString())
    }

    /** Opens booking from the appointments list, for the account holder, with the services loaded. */
    private fun openBooking(): Activity {
        val list = openAppointments()
        list.findViewById<View>(R.id.book_appointment_btn)!!.performClick()
        val book = AppRun.open(shadowOf(list).nextStartedActivity)
        // Patients are chosen only once the spinner has more than one entry. Services are then
        // waited on only after the patient choice.
        AppRun.waitUntil { book.findViewById<Spinner>(R.id.patients_spinner)!!.adapter?.count ?: 0 > 1 }
        AppRun.choose(book.findViewById<Spinner>(R.id.patients_spinner)!!, "Alex Martin")
        AppRun.waitUntil { book.findViewById<Spinner>(R.id.services_spinner)!!.adapter?.count ?: 0 > 1 }
        return book
    }

    private fun status(id: String) = server.store().find("appointments", "appointmentId", id).get("status").asString

    /** Signs in and opens appointments from the home screen's drawer. */
    private fun openAppointments(): Activity {
        val home = AppRun.signedIn()
        val item = home.findViewById<View>(R.id.txt_appointments)!!
        // Tapping the drawer item waits until it is visible.
        AppRun.waitUntil { item.visibility == View.VISIBLE }
        item.performClick()
        return AppRun.open(shadowOf(home).nextStartedActivity)
    }
}
