/*
 * Exercises the documents and reports screen reached from the home drawer: listing entries,
 * deleting a report, requesting one from its form, viewing one as PDF, and moving a consent
 * through signed, revoked and reinstated. Every test starts from openDocuments, and most outcomes
 * are checked in the backend's store as well as on screen. Screens opened for a result are closed
 * through close, which waits for them to finish and returns their result to the screen that opened
 * them. The list relies on that result to refresh.
 */
package ca.lorleria.feature.reports

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.feature.refill.RefillScreens
import ca.lorleria.feature.reports.add.ui.ReportAddActivity
import ca.lorleria.feature.reports.add.ui.ConsentDetailsActivity
import ca.lorleria.feature.reports.finish.ui.ReportFinishActivity
import ca.lorleria.feature.reports.pdf.ui.PDFActivity
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class DocumentsTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    @Test
    fun listsReportsConsentsAndDocumentsAndDeletesAReport() {
        val list = openDocuments()
        row(list, "Privacy consent")
        row(list, "Flu vaccine record 2026")
        row(list, "Tax receipt").findViewById<View>(R.id.icon_menu)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup item is chosen by calling the menu's click listener directly with the delete
        // item.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.btn_delete_document))
        AppRun.tapInDialog(R.id.confirmBtn)
        // Both the stored report rep-1 and its row must be gone, so the delete has to reach the
        // server and the list has to redraw.
        AppRun.waitUntil { server.store().find("reports", "reportId", "rep-1") == null && find(list, "Tax receipt") == null }
    }

    @Test
    fun requestsAReportFromItsSchemaForm() {
        val list = openDocuments()
        AppRun.waitUntil { list.findViewById<View>(R.id.generate_document_button)!!.isShown }
        list.findViewById<View>(R.id.generate_document_button)!!.performClick()
        // The form is started for a result, which close later hands back.
        val request = shadowOf(list).nextStartedActivityForResult
        val add = AppRun.open(request.intent)
        chooseTaxReceiptFor2025(add)
        AppRun.waitFor(add, "Submit")
        val shown = AppRun.texts(add)
        // None of these placeholder or error labels may show once the form is ready.
        assertEquals(emptyList<String>(), shown.filter { it in listOf("No documents available", "Pharmacy offline", "Unlinked patient warning", "Validation error") })
        // The report type label must come before the year field on the form.
        assertTrue(shown.indexOf("Report type") < shown.indexOf("2025"))
        add.findViewById<View>(R.id.submit_button)!!.performClick()

        // The patient starts with one stored report, so a count of 2 means the new request landed.
        AppRun.waitUntil { server.store().where("reports", "patientId", "pat-1").size == 2 }
        val report = server.store().where("reports", "patientId", "pat-1").last()
        assertEquals("TaxReceipt", report.get("reportType").asString)
        // The year chosen on the form arrives as the value of the first parameter.
        assertEquals("2025", report.getAsJsonArray("parameters")[0].asJsonObject.get("parameterValue").asString)
        AppRun.waitUntil { shadowOf(add).peekNextStartedActivityForResult()?.intent?.component?.className == ReportFinishActivity::class.java.name }
        val finish = AppRun.open(shadowOf(add).nextStartedActivityForResult.intent)
        finish.findViewById<View>(R.id.btn_return_home)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(finish).resultCode)

        // Back on the list, which refreshes and shows the new report beside the earlier one.
        close(add, finish)
        // Results go back innermost first: the finish screen's result to the form, then the form's
        // result to the list.
        close(list, add)
        // Two Tax receipt rows mean the list reloaded and still holds the earlier report.
        AppRun.waitUntil { RefillScreens.rows(list.findViewById(R.id.document_recycler_view)!!).count { AppRun.viewWithText(it, "Tax receipt") != null } == 2 }
    }

    @Test
    fun keepsTheFormsAnswerWhenTheUserComesBack() {
        val list = openDocuments()
        AppRun.waitUntil { list.findViewById<View>(R.id.generate_document_button)!!.isShown }
        list.findViewById<View>(R.id.generate_document_button)!!.performClick()
        // The form is built through Robolectric's controller rather than AppRun.open, so the test
        // can drive its lifecycle below.
        val screen = Robolectric.buildActivity(ReportAddActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup()
        val add = screen.get()
        chooseTaxReceiptFor2025(add)
        // The user leaves the app for a moment and comes back to the form.
        screen.pause().stop().start().resume()
        // After pause, stop, start and resume, the chosen year must still be selected and be the
        // value submitted.
        AppRun.waitFor(add, "Submit")
        assertTrue(AppRun.shows(add, "2025"))
        add.findViewById<View>(R.id.submit_button)!!.performClick()
        AppRun.waitUntil { server.store().where("reports", "patientId", "pat-1").size == 2 }
        assertEquals("2025", server.store().where("reports", "patientId", "pat-1").last().getAsJsonArray("parameters")[0].asJsonObject.get("parameterValue").asString)
    }

    @Test
    fun showsAReportAsPdf() {
        // Storage permission is granted before the list opens, so the PDF screen has it from the
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val list = openDocuments()
        row(list, "Tax receipt").performClick()
        val pdf = AppRun.open(shadowOf(list).nextStartedActivity)
        assertEquals(PDFActivity::class.java, pdf.javaClass)
        // The PDF view becomes visible only when loading ends, and the error view must stay gone.
        AppRun.waitUntil { pdf.findViewById<View>(R.id.pdfview)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, pdf.findViewById<View>(R.id.pdf_error)!!.visibility)
    }

    @Test
    fun signsRevokesAndReinstatesAConsent() {
        val list = openDocuments()
        // This holds a new ConsentDetailsActivity in each round, since every step closes the
        // screen and opens it again.
        var consent = openConsent(list)
        consent.findViewById<View>(R.id.report_checkbox)!!.performClick()
        consent.findViewById<View>(R.id.submit)!!.performClick()
        close(list, consent)
        // The status comes from the server's store, so each step checks that the change was sent,
        // not only shown.
        assertEquals("Completed", consentStatus())

        consent = openConsent(list)
        AppRun.waitUntil { consent.findViewById<View>(R.id.revoke)!!.isShown }
        assertFalse(AppRun.shows(consent, "Validation error"))
        consent.findViewById<View>(R.id.revoke)!!.performClick()
        // Revoking asks for confirmation in a dialog first.
        AppRun.tapInDialog(R.id.revokeConsentPositiveButton)
        close(list, consent)
        assertEquals("Revoked", consentStatus())

        consent = openConsent(list)
        consent.findViewById<View>(R.id.reinstate)!!.performClick()
        close(list, consent)
        assertEquals("Completed", consentStatus())
    }

    /**
     * Reads consent-1's status from the backend store rather than from the screen.
     */
    private fun consentStatus() = server.store().find("consents", "patConsentId", "consent-1").get("status").asString

    /**
     * Before tapping, this waits until the row's status label matches the stored status: hidden
     * when the status is Completed, visible for any other. This keeps the test from tapping a row
     * that still shows the previous state. For example, right after signing, the status is
     * Completed, so the wait holds until the label is hidden.
     */
    private fun openConsent(list: Activity): Activity {
        val status = consentStatus()
        AppRun.waitUntil {
            val label = find(list, "Privacy consent")?.findViewById<TextView>(R.id.document_status_text)
            label != null && (label.visibility == View.VISIBLE) == (status != "Completed")
        }
        row(list, "Privacy consent").performClick()
        val consent = AppRun.open(shadowOf(list).nextStartedActivityForResult.intent)
        assertEquals(ConsentDetailsActivity::class.java, consent.javaClass)
        return consent
    }

    /** Waits for the consent screen to finish and hands its result back to the list, as Android would. */
    private fun close(list: Activity, consent: Activity) {
        AppRun.waitUntil { consent.isFinishing }
        shadowOf(list).receiveResult(consent.intent, shadowOf(consent).resultCode, shadowOf(consent).resultIntent)
    }

    /** Signs in and opens documents and reports from the home screen's drawer. */
    private fun openDocuments(): Activity {
        val home = AppRun.signedIn()
        // The reports entry is clicked only once it is visible.
        val item = home.findViewById<View>(R.id.txt_reports)!!
        AppRun.waitUntil { item.visibility == View.VISIBLE }
        item.performClick()
        return AppRun.open(shadowOf(home).nextStartedActivity)
    }

    /**
     * Waits until find returns a row for text, then returns that row.
     */
    private fun row(list: Activity, text: String): View {
        AppRun.waitUntil { find(list, text) != null }
        return find(list, text)!!
    }

    private fun find(list: Activity, text: String): View? =
        AppRun.layOut(list).findViewById<RecyclerView>(R.id.document_recycler_view)?.let { AppRun.rowWithText(it, text) }

    /** Asks for the account holder's tax receipt for 2025 on the request screen [add]. */
    private fun chooseTaxReceiptFor2025(add: Activity) {
        // Each spinner fills only after the choice before it, so the test waits for more than one
        // entry, or for the year spinner to exist, before choosing.
        AppRun.waitUntil { add.findViewById<Spinner>(R.id.profiles_spinner)!!.adapter?.count ?: 0 > 1 }
        AppRun.choose(add.findViewById<Spinner>(R.id.profiles_spinner)!!, "Alex Martin")
        AppRun.waitUntil { add.findViewById<Spinner>(R.id.report_type_spinner)!!.adapter?.count ?: 0 > 1 }
        AppRun.choose(add.findViewById<Spinner>(R.id.report_type_spinner)!!, "Tax receipt")
        AppRun.waitUntil { add.findViewById<View>(R.id.combo_box_spinner) != null }
        AppRun.choose(add.findViewById<Spinner>(R.id.combo_box_spinner)!!, "2025")
    }
}
