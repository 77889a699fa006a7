/*
 * Pays an open invoice from the payments list with the saved card, then checks the backend's
 * account records and the confirmation screen. The payment screen is started for a result, and
 * that result is fed back by hand. The list screen then goes on to start the confirmation.
 */
package ca.lorleria.feature.payment

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InvoicePaymentTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    @Test
    fun paysAnInvoiceWithTheSavedCard() {
        val home = AppRun.signedIn()
        val item = home.findViewById<View>(R.id.txt_payments)!!
        // Waits until the payments entry is visible and has a click listener, because a click with
        // no listener would start nothing.
        AppRun.waitUntil { item.visibility == View.VISIBLE && item.hasOnClickListeners() }
        item.performClick()
        val payments = AppRun.open(shadowOf(home).nextStartedActivity)
        val list = payments.findViewById<RecyclerView>(R.id.payments_recycler)!!
        // Tapping the second child needs at least two children laid out.
        AppRun.waitUntil { list.childCount > 1 }
        list.getChildAt(1).performClick()

        val request = shadowOf(payments).nextStartedActivityForResult
        val pay = AppRun.open(request.intent)
        val total = pay.findViewById<TextView>(R.id.invoice_total)!!
        AppRun.waitUntil { total.text.isNotEmpty() }
        assertEquals("Invoice number: INV-4001", pay.findViewById<TextView>(R.id.invoice_number)!!.text.toString())
        pay.findViewById<View>(R.id.payNow)!!.performClick()
        AppRun.waitUntil { pay.isFinishing }

        val account = server.store().find("arAccounts", "accountNumber", "PP-1001-12")
        val invoice = account.getAsJsonArray("invoiceList")[0].asJsonObject
        // signum is used rather than equality so that a zero of any scale, such as 0.00, passes.
        assertEquals(0, invoice["totalToPay"].asBigDecimal.signum())
        assertEquals("Paid", invoice["invoiceStatus"].asString)
        val payment = account.getAsJsonArray("paymentList")[0].asJsonObject
        assertEquals("card-1", payment.getAsJsonObject("paymentCard")["paymentCardId"].asString)

        // Hands the payment screen's result back to the list, which then starts the confirmation
        // screen.
        shadowOf(payments).receiveResult(request.intent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        val done = AppRun.open(shadowOf(payments).nextStartedActivity)
        val paid = done.findViewById<TextView>(R.id.total)!!
        AppRun.waitUntil { paid.text.isNotEmpty() }
        assertEquals("Payment total 8.40", paid.text.toString())
        assertEquals("Paid by credit card Visa ending in 4242", done.findViewById<TextView>(R.id.method)!!.text.toString())
        assertEquals(View.VISIBLE, done.findViewById<View>(R.id.payment_successful_card_view)!!.visibility)
        // The confirmation's extra must carry the payment number the backend recorded.
        assertEquals(payment["paymentNumber"].asString, done.intent.getStringExtra("extra_payment_number"))
    }
}
