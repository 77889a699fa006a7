/*
 * Robolectric checkout tests built on Screen.cart and Screen.toSummary. These walk from cart to
 * delivery, consultation and summary, taking a lambda for the consultation answer. The
 * consultation choice is checked on the order item in the server store before submitting.
 * Submitting marks the order Pending and opens the confirmation, whose link leads to the placed
 * order. One test adds an unreadable record to the orders so the cart list fails after checkout,
 * and expects the success confirmation anyway.
 */
package ca.lorleria.feature.cart

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import ca.lorleria.AppRun
import ca.lorleria.feature.cart.confirmation.ui.CartConfirmationActivity
import ca.lorleria.feature.cart.review.ui.CheckoutSummaryActivity
import ca.lorleria.feature.delivery.history.placed.OrderPlacedActivity
import ca.walmart.pharmacy.R
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    @Test
    fun asksForAConsultationPlacesTheOrderAndOpensItFromTheConfirmation() {
        val summary = Screen.toSummary(Screen.cart())
        assertTrue(summary.get() is CheckoutSummaryActivity)
        // The consultation answer is already stored on the order's first item once the summary is
        // shown.
        val item = server.store().find("orders", "orderId", "ord-901")!!.getAsJsonArray("items")[0].asJsonObject
        assertEquals("Accepted", item["counselingRequested"].asString)
        // Only the digits are compared, so any formatting around the phone number does not matter.
        assertEquals("4165550123", item["counselingPhoneNumber"].asString.filter { it.isDigit() })
        AppRun.waitFor(summary.get(), "Downtown Pharmacy")

        summary.get().findViewById<View>(R.id.btn_submit)!!.performClick()
        // peekNextStartedActivity waits without taking the intent, so Screen.forward can still
        // take it next.
        AppRun.waitUntil { shadowOf(summary.get()).peekNextStartedActivity() != null }
        val order = server.store().find("orders", "orderId", "ord-901")!!
        assertEquals("Pending", order["orderStatus"].asString)
        val confirmation = Screen.forward(summary)
        assertTrue(confirmation.get() is CartConfirmationActivity)
        val title = confirmation.get().findViewById<TextView>(R.id.txt_title)!!
        AppRun.waitUntil { title.text.toString() == confirmation.get().getString(R.string.cart_confirmation_success_title) }

        val link = confirmation.get().findViewById<TextView>(R.id.txt_body_1)!!
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        val placed = Screen.forward(confirmation)
        assertTrue(placed.get() is OrderPlacedActivity)
        // The placed-order screen must show the order's store reference and its item.
        AppRun.waitFor(placed.get(), order["storeOrderReference"].asString)
        AppRun.waitFor(placed.get(), "METFORMIN 500MG TAB")
    }

    @Test
    fun confirmsThePlacedOrderWhenTheCartCannotBeReloadedAfterwards() {
        val summary = Screen.toSummary(Screen.cart())
        AppRun.waitFor(summary.get(), "Downtown Pharmacy")
        // A record the server cannot read, after the cart's order: checkout finds its order, the cart list then fails.
        server.store().list("orders").add(JsonPrimitive("unreadable"))
        summary.get().findViewById<View>(R.id.btn_submit)!!.performClick()
        AppRun.waitUntil { shadowOf(summary.get()).peekNextStartedActivity() != null }
        assertEquals("Pending", server.store().find("orders", "orderId", "ord-901")!!["orderStatus"].asString)
        val confirmation = Screen.forward(summary)
        val title = confirmation.get().findViewById<TextView>(R.id.txt_title)!!
        AppRun.waitUntil { title.text.toString() == confirmation.get().getString(R.string.cart_confirmation_success_title) }
    }

    @Test
    fun declinesTheConsultationWithAReason() {
        val summary = Screen.toSummary(Screen.cart()) { consultation ->
            assertTrue(AppRun.texts(consultation).none { it.startsWith("Update conditions") || it.endsWith("error") })
            consultation.findViewById<View>(R.id.radio_button_no)!!.performClick()
            AppRun.choose(consultation.findViewById(R.id.pharmacist_no_options_spinner)!!, consultation.getString(R.string.dlv_consultation_reason1))
        }
        AppRun.waitFor(summary.get(), "Downtown Pharmacy")
        val item = server.store().find("orders", "orderId", "ord-901")!!.getAsJsonArray("items")[0].asJsonObject
        // Declining with the first reason is stored as DeclinedHadBefore, with an empty phone
        // number.
        assertEquals("DeclinedHadBefore", item["counselingRequested"].asString)
        assertEquals("", item["counselingPhoneNumber"].asString)
    }

    @Test
    fun asksAgainForAConsultationNumberTheUserCleared() {
        Screen.toSummary(Screen.cart()) { consultation ->
            consultation.findViewById<TextView>(R.id.patient_phone_number)!!.text = "4165550123"
            consultation.findViewById<TextView>(R.id.patient_phone_number)!!.text = ""
            // An entered and then cleared number is refused on continue. The required-number
            // message appears and no screen is started.
            consultation.findViewById<View>(R.id.continue_button)!!.performClick()
            AppRun.waitFor(consultation, consultation.getString(R.string.dlv_phone_number_required))
            assertNull(shadowOf(consultation).peekNextStartedActivity())
            // The number is entered again so the continue inside toSummary can go on to the
            // summary.
            consultation.findViewById<TextView>(R.id.patient_phone_number)!!.text = "4165550123"
        }
    }
}
