/*
 * Drives checkout payment against the backend store in three tests: choosing another saved card,
 * checking an express card on the hosted validate page, and adding a card through the hosted
 * capture page. The test plays each hosted page itself, posting the form over HTTP and handing the
 * page's answer to the web view client or the JS bridge. It then feeds the finished activity's
 * result back to the screen that started it. Outcomes are read from the orders and paymentCards
 * records on the server.
 */
package ca.lorleria.feature.delivery

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.cart.Screen
import ca.lorleria.feature.delivery.consultation.ConsultationActivity
import ca.lorleria.feature.delivery.payment.PaymentActivity
import ca.lorleria.feature.settings.payment.CapturePaymentMethodActivity
import ca.lorleria.feature.settings.twofactor.WebClientActivity
import ca.lorleria.feature.settings.twofactor.WebMessageBridge
import ca.walmart.pharmacy.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    /**
     * Looks up a saved card record by id in the server's paymentCards, giving null if there is
     * none.
     */
    private fun card(id: String) = server.store().find("paymentCards", "paymentCardId", id)

    /** From the order summary, taps Edit on the payment card and waits for the payment methods. */
    private fun paymentScreen(): ActivityController<out Activity> {
        val summary = Screen.toSummary(Screen.cart())
        // The summary counts as ready once 4242 appears, and the payment screen once 5454 does.
        AppRun.waitFor(summary.get(), "4242")
        val rows = summary.get().findViewById<RecyclerView>(R.id.recycler_submit)!!
        // Finds the summary row headed by the payment title and taps the edit button inside that
        // row.
        AppRun.rowWithText(rows, summary.get().getString(R.string.ar_payment_payment_title))!!.findViewById<View>(R.id.edit_button)!!.performClick()
        val payment = Screen.forward(summary)
        assertTrue(payment.get() is PaymentActivity)
        AppRun.waitFor(payment.get(), "5454")
        return payment
    }

    @Test
    fun choosesAnotherSavedCardAndConfirmsItForCheckout() {
        val payment = paymentScreen()
        val methods = payment.get().findViewById<RecyclerView>(R.id.payment_methods_recycler_view)!!
        // The row is matched by the card details string built from the brand and digits.
        AppRun.rowWithText(methods, payment.get().getString(R.string.payment_credit_card_details, "MasterCard", "5454"))!!.performClick()
        payment.get().findViewById<View>(R.id.continue_button)!!.performClick()
        // The express checkout sheet asks to keep the chosen card for later orders.
        AppRun.tapInDialog(R.id.expressDialogPositiveButton)

        // Finishing shows the choice was accepted; only then is the order checked.
        AppRun.waitUntil { payment.get().isFinishing }
        val order = server.store().find("orders", "orderId", "ord-901")!!
        // Picking card-2 must set AutoPayment on the order, and the express dialog's positive
        // button must mark card-2 for express checkout.
        assertEquals("AutoPayment", order["paymentType"].asString)
        assertEquals("card-2", order["paymentCardId"].asString)
        assertTrue(card("card-2")!!["useForExpressCheckout"].asBoolean)
    }

    /**
     * With the backend's card check on, checking out with an express card not yet checked opens the
     * hosted validate page; once it takes the CVV, checkout goes on and the order is placed verified.
     */
    @Test
    fun checksTheExpressCardOnTheHostedValidatePageAtCheckout() {
        // Swaps which card is the express one so that checkout uses card-2, and switches the flag
        // on before any screen starts.
        card("card-1")!!.addProperty("useForExpressCheckout", false)
        card("card-2")!!.addProperty("useForExpressCheckout", true)
        ApiEndpoints.getEnvironment().featureEnabled = true
        val cart = Screen.cart()
        cart.get().findViewById<View>(R.id.btn_checkout)!!.performClick()
        val delivery = Screen.forward(cart)
        AppRun.waitUntil { delivery.get().findViewById<TextView>(R.id.dlv_time_text)!!.text.isNotEmpty() }
        delivery.get().findViewById<View>(R.id.continue_button)!!.performClick()
        // Continue starts the check screen for a result; the request intent is kept so the result
        // can be handed back later.
        AppRun.waitUntil { shadowOf(delivery.get()).peekNextStartedActivity() != null }
        val request = shadowOf(delivery.get()).nextStartedActivity
        val check = Screen.start(request).get()
        assertTrue(check is WebClientActivity)

        // The browser's part: the hosted page takes the CVV and redirects to the app's success address.
        val webView = check.findViewById<WebView>(R.id.web_view)!!
        AppRun.waitUntil { shadowOf(webView).lastLoadedUrl != null }
        val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header of the page's answer can be given to
        // the web view client as if the browser were navigating there.
        page.instanceFollowRedirects = false
        page.requestMethod = "POST"
        page.doOutput = true
        page.outputStream.use { it.write("cvv=123".toByteArray()) }
        // Handing that address to shouldOverrideUrlLoading is what must finish the check screen.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, page.getHeaderField("Location"))
        assertTrue(check.isFinishing)

        // The finished screen's result code and intent are delivered to the delivery screen
        // against the request that started it.
        shadowOf(delivery.get()).receiveResult(request, shadowOf(check).resultCode, shadowOf(check).resultIntent)
        AppRun.waitUntil { shadowOf(delivery.get()).peekNextStartedActivity() != null }
        val consultation = Screen.forward(delivery)
        assertTrue(consultation.get() is ConsultationActivity)
        AppRun.waitUntil { consultation.get().findViewById<View>(R.id.patient_phone_number)?.isShown == true }
        // A phone number is typed in before Continue is tapped.
        consultation.get().findViewById<TextView>(R.id.patient_phone_number)!!.text = "4165550123"
        consultation.get().findViewById<View>(R.id.continue_button)!!.performClick()
        AppRun.waitUntil { shadowOf(consultation.get()).peekNextStartedActivity() != null }
        val summary = Screen.forward(consultation)
        AppRun.waitFor(summary.get(), "5454")
        summary.get().findViewById<View>(R.id.btn_submit)!!.performClick()
        val order = server.store().find("orders", "orderId", "ord-901")!!
        // Submitting must move the order to Pending, paid with card-2 and with a Verified card
        // presence result.
        AppRun.waitUntil { order["orderStatus"].asString == "Pending" }
        assertEquals("card-2", order["paymentCardId"].asString)
        assertEquals("Verified", order["cardPresenceVerification"].asString)
    }

    /** A tall screen, so that the list of payment methods lays out every row down to the new card. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun addsACardThroughTheHostedCapturePage() {
        val payment = paymentScreen()
        // The add button starts the capture screen for a result; the request is kept for
        // receiveResult below.
        payment.get().findViewById<View>(R.id.add_new_card_button)!!.performClick()
        AppRun.waitUntil { shadowOf(payment.get()).peekNextStartedActivity() != null }
        val request = shadowOf(payment.get()).nextStartedActivity
        val capture = Screen.start(request).get()
        assertTrue(capture is CapturePaymentMethodActivity)

        // The browser's part: the hosted page takes the card and its script tells the app the new card id.
        val webView = capture.findViewById<WebView>(R.id.web_view)!!
        val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        page.requestMethod = "POST"
        page.doOutput = true
        page.outputStream.use { it.write("cardholderName=Alex+Martin&cardNumber=4111111111111111&expiry=09%2F30".toByteArray()) }
        // The page's reply holds a script call naming onPaymentCardAdded together with the new id;
        // the regex takes the id from between the single quotes.
        val cardId = Regex("'onPaymentCardAdded', '([^']+)'").find(page.inputStream.reader().readText())!!.groupValues[1]
        (shadowOf(webView).getJavascriptInterface("AndroidWebViewJsInterface") as WebMessageBridge).postMessage("onPaymentCardAdded", cardId)
        // Runs main-looper work queued within the next second, so the bridge's handling completes
        // and the capture screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(capture.isFinishing)

        shadowOf(payment.get()).receiveResult(request, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        AppRun.waitFor(payment.get(), "1111")
        // A new card raises the express dialog again, and its positive button must flag that card.
        AppRun.tapInDialog(R.id.expressDialogPositiveButton)
        AppRun.waitUntil { card(cardId)?.get("useForExpressCheckout")?.asBoolean == true }
        // The stored masked number keeps only the last four of the digits typed, 1111.
        assertEquals("**** **** **** 1111", card(cardId)!!["maskedCardNumber"].asString)
    }
}
