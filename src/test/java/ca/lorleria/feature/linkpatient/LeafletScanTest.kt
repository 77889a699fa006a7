/*
 * Links a pharmacy patient record to an account dependent by scanning a QR code with a camera the
 * test controls. Camera permission and a back camera are set up before any screen opens. The test
 * then walks from shared profiles to the dependent's details, the linking options and the scan
 * screen. It draws a generated QR code into a bitmap and feeds it to the preview as a camera
 * frame. The scan screen answers with verification questions, which the test fills before linking;
 * the resulting link is read from the backend's store.
 */
package ca.lorleria.feature.linkpatient

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.barcode.scan.CameraHost
import ca.lorleria.barcode.scan.CameraSourcePreview
import ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity
import ca.lorleria.feature.sharedprofiles.Screen
import ca.walmart.pharmacy.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LeafletScanTest {

    @get:Rule val backend = AppRun.Backend()

    @Test
    fun linksAPatientToADependentWithAScannedLeafletCode() {
        // Granted up front, before any screen asks whether the camera may be used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        CameraHost.installBackCamera()
        val profiles = Screen.sharedProfiles()
        AppRun.waitFor(profiles, "Sam")
        val list = profiles.findViewById<RecyclerView>(R.id.recycler_view_dependents)!!
        AppRun.rowWithText(list, "Sam")!!.findViewById<View>(R.id.btn_profile)!!.performClick()
        val details = AppRun.open(shadowOf(profiles).nextStartedActivity)
        AppRun.waitFor(details, "Sam")
        // Two chained taps: the details' barcode button opens the linking options, and that
        // screen's pharmacy-code button opens the scan screen.
        val scan = AppRun.tapAndOpen(AppRun.tapAndOpen(details, R.id.img_barcode_dependent), R.id.btn_pharmacy_code)
        assertEquals(LeafletPatientLinkActivity::class.java, scan.javaClass)
        val preview = scan.findViewById<CameraSourcePreview>(R.id.camera_source_preview)!!
        // The preview gets a surface before any frame is shown to it.
        CameraHost.createSurface(preview)
        // The leaflet's code: the registration code is its third field, after a one-letter tag.
        val bits = MultiFormatWriter().encode("PL~L|S1002|TLINK2468", BarcodeFormat.QR_CODE, 400, 400)
        // Each cell of the 400 by 400 bit matrix becomes one pixel, black where the matrix bit is
        // true and white elsewhere.
        val leaflet = Bitmap.createBitmap(bits.width, bits.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until bits.width) for (y in 0 until bits.height) leaflet.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
        CameraHost.showFrame(preview, leaflet)
        // Two rows in the question list mean the server accepted the scanned code and sent its
        // questions; the next check confirms that no invalid-information alert appeared.
        AppRun.waitUntil { scan.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == 2 }
        val questions = scan.findViewById<RecyclerView>(R.id.recycler_view)!!
        assertFalse(AppRun.shows(scan, scan.getString(R.string.ui_information_invalid_error_alert_text_view)))
        questions.findViewById<EditText>(R.id.user_input)!!.setText("Martin")
        questions.findViewById<View>(R.id.btn_date)!!.performClick()
        Screen.pickDate(2012, 3, 30)
        scan.findViewById<View>(R.id.btn_link_account)!!.performClick()
        // Linking is asynchronous, so the test polls until the store holds a link for the patient
        // the code belongs to.
        AppRun.waitUntil { backend.server.store().find("patientLinks", "patientId", "pat-8") != null }
        assertEquals("dep-1", backend.server.store().find("patientLinks", "patientId", "pat-8").get("userAccountDependentId").asString)
        // The final screen must show both the success text and the pharmacy's name.
        AppRun.waitFor(scan, "Successfully linked", "Midtown Pharmacy")
    }
}
