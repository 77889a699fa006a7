/*
 * Robolectric tests of the billing screens against sample backend data. billing() is the shared
 * entry point: it signs in, opens billing from the drawer and waits until account rows are laid
 * out. Tests then follow each started activity in turn, from overview to statements, statement
 * details and the PDF, and from overview to the transaction list. The recent-transaction rows on
 * the overview open the transaction list with the item's own screen started on top, which
 * throughTransactions walks through. shown waits for a list's first row and returns it.
 */
package ca.lorleria.feature.billing

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingTest {

    @get:Rule val backend = AppRun.Backend()

    /** Signs in, opens Billing from the drawer and waits for the accounts to show. */
    private fun billing(): Activity {
        val home = AppRun.signedIn()
        val item = home.findViewById<View>(R.id.txt_billing)!!
        // A tap before the click listener is set would do nothing, so both visibility and a
        // listener are waited for.
        AppRun.waitUntil { item.visibility == View.VISIBLE && item.hasOnClickListeners() }
        item.performClick()
        val billing = AppRun.open(shadowOf(home).nextStartedActivity)
        val list = billing.findViewById<RecyclerView>(R.id.ar_recycler_view)!!
        // Both an adapter count and laid-out children are required. Only the latter lets
        // findViewById and getChildAt reach row views.
        AppRun.waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        return billing
    }

    @Test
    fun overviewShowsTheAccountsStoreAndAmountDue() {
        val billing = billing()
        assertEquals("Downtown Pharmacy", billing.findViewById<TextView>(R.id.store_name)!!.text.toString())
        // The overview shows the amount with a currency sign, while statement details below show
        // it without one.
        assertEquals("$45.20", billing.findViewById<TextView>(R.id.amount_due_text)!!.text.toString())
    }

    @Test
    fun statementsOpenAStatementsDetailsAndItsPdf() {
        val billing = billing()
        billing.findViewById<View>(R.id.ls_showmore_button)!!.performClick()
        val statements = AppRun.open(shadowOf(billing).nextStartedActivity)
        shown(statements, R.id.statements_recycler_view).findViewById<View>(R.id.container)!!.performClick()

        val details = AppRun.open(shadowOf(statements).nextStartedActivity)
        AppRun.waitUntil { details.findViewById<TextView>(R.id.statement_amount_due_text)!!.text.isNotEmpty() }
        assertEquals("45.20", details.findViewById<TextView>(R.id.statement_amount_due_text)!!.text.toString())
        // Storage permission is granted on the shadow application before the PDF tap, so the
        // permission check passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        details.findViewById<View>(R.id.pdf_container)!!.performClick()

        val pdf = AppRun.open(shadowOf(details).nextStartedActivity)
        val error = pdf.findViewById<View>(R.id.pdf_error)!!
        val page = pdf.findViewById<View>(R.id.pdfview)!!
        // The wait also ends on the error view, so a failed load fails the assertion below at once
        // rather than waiting for the page.
        AppRun.waitUntil { error.visibility == View.VISIBLE || page.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.visibility)
    }

    @Test
    fun transactionsListInvoicesAndPaymentsNewestFirst() {
        val billing = billing()
        billing.findViewById<View>(R.id.rt_showmore_button)!!.performClick()
        val transactions = AppRun.open(shadowOf(billing).nextStartedActivity)
        shown(transactions, R.id.transactions_recycler_view)
        val list = transactions.findViewById<RecyclerView>(R.id.transactions_recycler_view)!!
        // The expected order is newest first: the later invoice, then the payment, then the
        // earlier invoice. Only rows already laid out as children are read.
        assertEquals(
            listOf("Invoice number: INV-3001", "Paid: $12.50", "Invoice number: INV-3000"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.transaction_type)!!.text.toString() })
    }

    @Test
    fun recentInvoiceOpensItsDetails() {
        val details = throughTransactions(billing(), R.id.transaction_container_1)
        // Texts are gathered from the whole screen through rootView, not only from the invoice
        // list.
        val text = AppRun.texts(shown(details, R.id.invoices_recycler_view).rootView)
        // The full text list is the failure message, so a failing run shows what was actually on
        // screen.
        assertTrue(text.toString(), text.containsAll(listOf("30.0 ATORVASTATIN 20MG TAB", "12.50", "28.0 CARPROFEN 75MG TAB", "32.70")))
    }

    @Test
    fun recentPaymentOpensItsDetails() {
        val details = throughTransactions(billing(), R.id.transaction_container_2)
        val amount = details.findViewById<TextView>(R.id.txt_payment_amount_value)!!
        AppRun.waitUntil { amount.text.isNotEmpty() }
        assertEquals("$12.50", amount.text.toString())
        assertEquals("CreditCard", details.findViewById<TextView>(R.id.txt_payment_detail_method_value)!!.text.toString())
    }

    /** Taps a recent transaction of the overview: the transactions list opens with the transaction's screen on top. */
    private fun throughTransactions(billing: Activity, row: Int): Activity {
        billing.findViewById<View>(row)!!.performClick()
        val transactions = AppRun.open(shadowOf(billing).nextStartedActivity)
        // Two screens are started in a row: the row tap starts the transaction list, and that
        // screen starts the detail, so the second intent is taken from the list.
        return AppRun.open(shadowOf(transactions).nextStartedActivity)
    }

    /** Waits until the list [id] of [activity] shows its rows and returns its first row. */
    private fun shown(activity: Activity, id: Int): View {
        val list = activity.findViewById<RecyclerView>(id)!!
        AppRun.waitUntil { list.childCount > 0 }
        // getChildAt(0) is only non-null once the wait above has seen a child.
        return list.getChildAt(0)
    }
}
