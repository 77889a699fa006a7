/*
 * Drives family profile sharing from the shared profiles screen. Requesting access must show the
 * account's code and barcode, and granting access to a dependent profile takes a caregiver's code,
 * typed or scanned. Each test starts from Screen.sharedProfiles on a tall screen and moves on with
 * AppRun.tapAndOpen or AppRun.open, checking each opened activity's class. The granted link is
 * read back from patientLinks in the server store.
 */
package ca.lorleria.feature.familymanagement

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.barcode.scan.CameraHost
import ca.lorleria.barcode.scan.CameraSourcePreview
import aztec.AztecBarcodeWriter
import com.google.zxing.BarcodeFormat
import ca.lorleria.barcode.generate.BarcodeBitmap
import ca.lorleria.feature.familymanagement.grantaccess.scan.ScanQRActivity
import ca.lorleria.feature.familymanagement.accesscode.AccessCodeActivity
import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessActivity
import ca.lorleria.feature.familymanagement.grantaccess.GrantAccessActivity
import ca.lorleria.feature.sharedprofiles.Screen
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = Screen.TALL)
class FamilyAccessTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    private fun profiles() = Screen.sharedProfiles()

    @Test
    fun requestingAccessShowsTheAccountsSharingCodeAndQrCode() {
        val type = AppRun.tapAndOpen(profiles(), R.id.btn_add_new_profile)
        type.findViewById<RadioButton>(R.id.radio_button_request_profile_access)!!.isChecked = true
        val code = AppRun.tapAndOpen(type, R.id.continue_button)
        assertEquals(AccessCodeActivity::class.java, code.javaClass)
        // The code shown must be the token of the account object on the server.
        AppRun.waitFor(code, server.store().`object`("account").get("token").asString)
        // The barcode image view is polled until it holds a drawable.
        AppRun.waitUntil { code.findViewById<ImageView>(R.id.img_barcode)!!.drawable != null }
        // On a device with no email app, tapping Email leaves the screen as it is.
        shadowOf(code.application).checkActivities(true)
        code.findViewById<View>(R.id.email_button)!!.performClick()
    }

    /** Opens the screen that shares the pet Biscuit's profile, from the profile's details. */
    private fun grantAccessToBiscuit(): Activity {
        val list = profiles().findViewById<RecyclerView>(R.id.recycler_view_dependents)!!
        // Row 1 of the dependents list is the second profile; its profile button opens that
        // profile's details.
        list.getChildAt(1)!!.findViewById<View>(R.id.btn_profile)!!.performClick()
        // The details screen is started by the list's own activity, so that activity's shadow
        // holds the intent.
        val details = AppRun.open(shadowOf(list.context as Activity).nextStartedActivity)
        // The details screen counts as ready once the profile's pharmacy name appears.
        AppRun.waitFor(details, "Midtown Pharmacy")
        val grant = AppRun.tapAndOpen(details, R.id.share_profile_button)
        assertEquals(GrantAccessActivity::class.java, grant.javaClass)
        return grant
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scansTheCaregiversQrCodeIntoTheCodeField() {
        // The camera permission and a back camera are both set up before the scan screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        CameraHost.installBackCamera()
        val grant = grantAccessToBiscuit()
        grant.findViewById<View>(R.id.scan_qr_button)!!.performClick()
        // The scan screen is started for a result, and the same request intent carries that result
        // back below.
        val request = shadowOf(grant).nextStartedActivityForResult
        val scan = AppRun.open(request.intent)
        assertEquals(ScanQRActivity::class.java, scan.javaClass)
        val preview = scan.findViewById<CameraSourcePreview>(R.id.camera_source_preview)!!
        // The preview gets a surface before a frame is shown to it.
        CameraHost.createSurface(preview)
        // Encodes the text as a 500 by 500 Aztec code and feeds it as a camera frame. The field
        // must end up holding CG7H3K alone, not the whole encoded text.
        CameraHost.showFrame(preview, BarcodeBitmap.fromMatrix(AztecBarcodeWriter().encode("PL~X|TCG7H3K", BarcodeFormat.AZTEC, 500, 500)))
        AppRun.waitUntil { scan.isFinishing }
        shadowOf(grant).receiveResult(request.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        AppRun.waitUntil { grant.findViewById<EditText>(R.id.code_input_edittext)!!.text.toString() == "CG7H3K" }
    }

    @Test
    fun grantsACaregiverAccessToAProfileWithTheirCode() {
        val grant = grantAccessToBiscuit()
        grant.findViewById<EditText>(R.id.code_input_edittext)!!.setText("CG7H3K")
        val confirm = AppRun.tapAndOpen(grant, R.id.continue_button)
        assertEquals(ConfirmAccessActivity::class.java, confirm.javaClass)
        AppRun.waitFor(confirm, "Jamie")
        assertTrue(AppRun.texts(confirm).containsAll(listOf(confirm.getString(R.string.confirm_access_confirm), confirm.getString(R.string.common_cancel))))
        confirm.findViewById<View>(R.id.confirm_button)!!.performClick()
        // Confirming must add a link on pat-3 whose caregiver first name is Jamie, and the confirm
        // screen must then start another screen.
        AppRun.waitUntil { server.store().where("patientLinks", "caregiverOfPatientId", "pat-3").any { it.get("caregiverFirstName").asString == "Jamie" } }
        AppRun.waitUntil { shadowOf(confirm).peekNextStartedActivity() != null }
    }
}
