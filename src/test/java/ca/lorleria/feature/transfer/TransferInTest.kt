/*
 * Exercises transferring prescriptions from another pharmacy into the cart, through the app's
 * screens under Robolectric and the AppRun backend. Flows start either from the prescription list,
 * where the medication form helper types in the other pharmacy and opens the form, or from home's
 * suggested benefit providers, whose sign-in runs through the backend's page and a redirect back
 * into the app. confirmMessage waits for the message dialog by its fragment tag, laidOut lets a
 * RecyclerView settle to a row count, and transferredRxs reads the outcome from the server's
 * in-cart orders.
 */
package ca.lorleria.feature.transfer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.feature.cart.ui.ShoppingCartActivity
import ca.lorleria.feature.home.rx.ui.RxListActivity
import ca.lorleria.feature.rx.RxScreens
import ca.lorleria.feature.transfer.specifyprofileandpharmacy.TransferProfileAndPharmacySelectionActivity
import ca.walmart.pharmacy.R
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TransferInTest {

    @get:Rule val backend = AppRun.Backend()

    @Test
    @Config(qualifiers = "h2000dp")
    fun transfersTheChosenPrescriptionsOfAnotherPharmacyIntoTheCart() {
        val medication = medicationFormForCornerDrugMart()

        // Choosing to transfer only some prescriptions shows the drug row list, which starts with
        // one empty row.
        medication.findViewById<View>(R.id.transfer_second_checkbox_some)!!.performClick()
        val rows = laidOut(medication.findViewById(R.id.transfer_drugs_rv)!!, 1)
        // Submitting while that row is empty must show the input validation message rather than
        // open the cart.
        medication.findViewById<View>(R.id.submit_button)!!.performClick()
        AppRun.waitFor(medication, medication.getString(R.string.transfer_validation_input))
        val row = laidOut(rows, 1).getChildAt(0)
        row.findViewById<EditText>(R.id.drug_name_input)!!.setText("LISINOPRIL 10MG TAB")
        row.findViewById<EditText>(R.id.drug_prescription_input)!!.setText("55120")
        val cart = AppRun.tapAndOpen(medication, R.id.submit_button)

        assertEquals(ShoppingCartActivity::class.java, cart.javaClass)
        AppRun.waitFor(cart, "Transfer from Corner Drug Mart")
        // The cart holds exactly one transfer item from that pharmacy, carrying just the drug name
        // and number typed in.
        assertEquals(listOf("LISINOPRIL 10MG TAB" to "55120"), transferredRxs("Corner Drug Mart"))
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun anEarlierDrugRowKeepsTheFocusWhenTheFormIsLaidOutAgain() {
        val medication = medicationFormForCornerDrugMart()
        medication.findViewById<View>(R.id.transfer_second_checkbox_some)!!.performClick()
        val rows = laidOut(medication.findViewById(R.id.transfer_drugs_rv)!!, 1)
        medication.findViewById<View>(R.id.transfer_drugs_add_more_button)!!.performClick()
        val first = laidOut(rows, 2).getChildAt(0).findViewById<EditText>(R.id.drug_name_input)!!
        first.requestFocus()

        // A new layout pass, as when the keyboard opens for the tapped field.
        AppRun.layOut(medication)
        // The focus stays on the first row even though a second row was added after it.
        assertTrue(first.isFocused)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun listsEverySuggestedProviderOfThePatient() {
        // A further suggested provider is added to the patient record on the server before
        // sign-in, so the selection screen must list it beside those already there.
        backend.server.store().find("patients", "patientId", "pat-1").getAsJsonArray("suggestedRxTransferProviders")
            .add(JsonParser.parseString("""{"providerName":"Second Plan","description":"Benefit provider","authenticationScheme":"OAuth2"}"""))
        val home = AppRun.signedIn()
        AppRun.waitUntil { (home.findViewById<RecyclerView>(R.id.pharmacies_recycler_view)!!.adapter?.itemCount ?: 0) > 0 }
        home.findViewById<View>(R.id.container_top_menu)!!.performClick()
        // With no text given, confirmMessage taps the dialog's confirm button, which starts the
        // provider selection screen.
        confirmMessage(home as FragmentActivity)
        val select = AppRun.open(shadowOf(home).nextStartedActivity)
        AppRun.waitFor(select, select.getString(R.string.new_rx_suggested_transfer_provider_title_x, "Second Plan"))
    }

    @Test
    fun importsTheBenefitProvidersSuggestedPrescriptionsAfterItsSignIn() {
        val home = AppRun.signedIn()
        AppRun.waitUntil { (home.findViewById<RecyclerView>(R.id.pharmacies_recycler_view)!!.adapter?.itemCount ?: 0) > 0 }
        home.findViewById<View>(R.id.container_top_menu)!!.performClick()
        confirmMessage(home as FragmentActivity)
        val select = AppRun.open(shadowOf(home).nextStartedActivity)
        AppRun.waitUntil { select.findViewById<RecyclerView>(R.id.suggested_rx_transfer_providers_recycler_view)!!.childCount > 0 }
        val provider = AppRun.tapAndOpen(select, R.id.rx_suggested_transfer_provider_search_button)

        // The browser: the provider's sign-in page, then its redirect back to the app.
        AppRun.waitUntil { shadowOf(provider).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The sign-in page address comes from the view intent the app fired. It is posted to
        // without following redirects, so the Location header of the answer, where the provider
        // sends the browser back, can become a browsable view intent.
        val page = URL(shadowOf(provider).nextStartedActivity.dataString).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        page.requestMethod = "POST"
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving that intent through the package manager finds the app activity that declares
        // the redirect, which is then opened directly as a browser would.
        val handler = RuntimeEnvironment.getApplication().packageManager.resolveActivity(back, 0)!!.activityInfo
        val returned = AppRun.open(back.setClassName(handler.packageName, handler.name))
        assertEquals(TransferProfileAndPharmacySelectionActivity::class.java, returned.javaClass)
        AppRun.waitFor(returned, "Downtown Pharmacy")

        // Passing the pharmacy name waits until the dialog lists it and leaves the dialog open, so
        // its single suggestion can be counted before confirm is tapped by hand.
        val suggestions = confirmMessage(returned as FragmentActivity, "Corner Drug Mart")
        assertEquals(1, suggestions.findViewById<RecyclerView>(R.id.rx_suggested_transfer_provider_dialog_title_recycler_view)!!.adapter!!.itemCount)
        suggestions.findViewById<View>(R.id.confirmBtn)!!.performClick()
        val medication = AppRun.open(shadowOf(returned).nextStartedActivity)
        AppRun.waitFor(medication, "METFORMIN", "SALBUTAMOL")

        // Two found prescriptions are listed; after the tap on the metformin row's box only the
        // salbutamol prescription reaches the cart.
        medication.findViewById<View>(R.id.transfer_hbm_second_checkbox_some)!!.performClick()
        val found = medication.findViewById<RecyclerView>(R.id.transfer_specific_hbm_drugs_rv)!!
        (AppRun.viewWithText(laidOut(found, 2), "METFORMIN 500MG TAB Rx# 88231") as CheckBox).performClick()
        val cart = AppRun.tapAndOpen(medication, R.id.submit_button)

        AppRun.waitFor(cart, "Transfer from Corner Drug Mart")
        assertEquals(listOf("SALBUTAMOL 100MCG INH" to "88240"), transferredRxs("Corner Drug Mart"))
    }

    /** Waits for the app's message dialog on [activity] (showing [text]) and returns its view; taps confirm unless [text] is given. */
    /** From the prescription list's transfer button, names Corner Drug Mart as the other pharmacy and opens the medication form. */
    private fun medicationFormForCornerDrugMart(): Activity {
        val list = RxScreens.rxList()
        list.findViewById<View>(R.id.transfer_button)!!.performClick()
        // The transfer button first shows the message dialog; confirming it starts the pharmacy
        // selection screen.
        confirmMessage(list)
        val select = AppRun.open(shadowOf(list).nextStartedActivity)
        AppRun.waitFor(select, "Alex", "Downtown Pharmacy")

        select.findViewById<EditText>(R.id.pharmacy_name_edit_text)!!.setText("Corner Drug Mart")
        select.findViewById<EditText>(R.id.pharmacy_phone_number_edit_text)!!.setText("4165550177")
        val medication = AppRun.tapAndOpen(select, R.id.continue_button)
        AppRun.waitFor(medication, "Corner Drug Mart")
        return medication
    }

    /**
     * Returns the dialog's root view. With text null it waits for the dialog under the tag to show
     * and taps confirm; with text given it waits until some text on the dialog contains it and
     * leaves the dialog to the caller.
     */
    private fun confirmMessage(activity: FragmentActivity, text: String? = null): View {
        val tag = "MessageDialogFragment"
        AppRun.waitUntil {
            val dialog = (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog
            dialog?.isShowing == true && (text == null || AppRun.texts(dialog.window!!.decorView).any { it.contains(text) })
        }
        val view = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
        if (text == null) view.findViewById<View>(R.id.confirmBtn)!!.performClick()
        return view
    }

    /** Lets [list] draw until it shows [rows] rows; returns it. */
    private fun laidOut(list: RecyclerView, rows: Int): RecyclerView {
        try {
            // Each try idles the main looper for 20 ms of fake time so layout and adapter updates
            // run, then compares the child count with the wanted rows.
            AppRun.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); list.childCount == rows }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the wait becomes an assertion failure with the counts,
            // for example 1 of 2 rows shown when the adapter has two items but one is laid out.
            throw AssertionError("${list.childCount} of ${list.adapter?.itemCount} rows shown")
        }
        return list
    }

    /** The drug names and numbers of the transfer from [pharmacy] now in the server's cart. */
    private fun transferredRxs(pharmacy: String): List<Pair<String, String>> =
        backend.server.store().where("orders", "orderStatus", "InCart").flatMap { it.getAsJsonArray("items") }
            .map { it.asJsonObject }.single { it["itemType"].asString == "TransferRx" && it["transferFromStoreName"].asString == pharmacy }
            .getAsJsonArray("transferFromRxList").map { it.asJsonObject }.map { it["drugName"].asString to it["rxNum"].asString }

    @Test
    fun aTurnedScreenClosesTheTransferMessageAndKeepsTheList() {
        val list = RxScreens.rxList()
        list.findViewById<View>(R.id.transfer_button)!!.performClick()
        // A non-null text leaves the dialog open without tapping confirm, so the turn happens
        // while it shows.
        confirmMessage(list, "")
        val turned = AppRun.turn(list) as RxListActivity
        // After the turn the recreated list must load its drugs again and hold no message dialog
        // fragment.
        AppRun.waitUntil { RxScreens.drugs(turned).isNotEmpty() }
        assertNull(turned.supportFragmentManager.findFragmentByTag("MessageDialogFragment"))
    }
}
