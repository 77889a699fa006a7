package ca.lorleria.feature.refill

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import backend.BackendServer
import androidx.fragment.app.FragmentActivity
import ca.lorleria.AppRun
import ca.lorleria.barcode.scan.CameraHost
import ca.lorleria.barcode.scan.CameraSourcePreview
import ca.lorleria.feature.home.ui.HomeActivity
import ca.lorleria.feature.photo.PhotoHost
import ca.lorleria.feature.pharmacy.ui.PharmaciesMapActivity
import ca.walmart.pharmacy.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The refill screens from the start, with the camera and the pharmacy pick played. */
object RefillScreens {

    /** Signs in and opens the scan screen with a running back camera. */
    fun scan(): FragmentActivity {
        val home = AppRun.signedIn() as HomeActivity
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        CameraHost.installBackCamera()
        // The home screen's navigator opens the scan screen; no view on home calls it yet.
        home.onToken(null)
        val scan = AppRun.open(shadowOf(home).nextStartedActivity) as FragmentActivity
        CameraHost.createSurface(scan.findViewById<CameraSourcePreview>(R.id.camera_source_preview)!!)
        return scan
    }

    /** The camera sees the Code 128 barcode printed on a prescription's label. */
    fun showLabel(scan: Activity, text: String) {
        val bits = MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, 480, 120)
        val image = Bitmap.createBitmap(bits.width, bits.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until bits.width) for (y in 0 until bits.height) image.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
        CameraHost.showFrame(scan.findViewById<CameraSourcePreview>(R.id.camera_source_preview)!!, image)
    }

    /** [caller] has opened the pharmacy finder to pick a store; the pick comes back as its result. */
    fun pickPharmacy(caller: Activity, storeId: String) {
        val request = PhotoHost.requested(caller)
        assertEquals(PharmaciesMapActivity::class.java.name, request.intent.component!!.className)
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("extra_store_id", storeId))
    }

    fun cartRxNums(server: BackendServer) = server.store().where("orders", "orderStatus", "InCart")
        .flatMap { it.getAsJsonArray("items") }.map { it.asJsonObject.get("rxNum").asInt }
}
