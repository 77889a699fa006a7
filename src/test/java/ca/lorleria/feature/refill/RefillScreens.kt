package ca.lorleria.feature.refill

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import androidx.fragment.app.FragmentActivity
import ca.lorleria.AppRun
import ca.lorleria.barcode.scan.CameraHost
import ca.lorleria.barcode.scan.CameraSourcePreview
import ca.lorleria.feature.home.ui.HomeActivity
import ca.lorleria.feature.photo.PhotoHost
import ca.lorleria.feature.pharmacy.MapsHost
import ca.lorleria.feature.pharmacy.ui.PharmaciesMapActivity
import ca.walmart.pharmacy.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The refill screens from the start, with the camera and the pharmacy pick played. */
object RefillScreens {

    /** Signs in and opens the scan screen with a running back camera. */
    fun scan(): FragmentActivity {
        val home = AppRun.signedIn() as HomeActivity
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        MapsHost.install()
        CameraHost.installBackCamera()
        // The home screen's navigator opens the scan screen; no view on home calls it yet.
        home.openRefillByScan(null)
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

    /**
     * [caller] has opened the pharmacy finder to pick a store: the user taps [name] in its list
     * and selects it on its details; the finder hands the pick back to [caller].
     */
    fun pickPharmacy(caller: Activity, name: String) {
        val request = PhotoHost.requested(caller)
        val map = AppRun.open(request.intent) as AppCompatActivity
        assertEquals(PharmaciesMapActivity::class.java, map.javaClass)
        MapsHost.deliverLocation(map.supportFragmentManager.findFragmentById(R.id.main_content_container)!!, 43.6453, -79.3806)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val pharmacies = map.findViewById<RecyclerView>(R.id.recycler_pharmacies)!!
        map.findViewById<EditText>(R.id.text_filter)!!.setText(name)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val named = { rows(pharmacies).firstOrNull { it.findViewById<TextView>(R.id.pharmacy_name)?.text?.toString() == name } }
        AppRun.waitUntil { named() != null }
        named()!!.performClick()
        AppRun.waitUntil { shadowOf(map).peekNextStartedActivity() != null }
        val launcher = AppRun.open(shadowOf(map).nextStartedActivity)
        val detailsRequest = shadowOf(launcher).nextStartedActivityForResult
        val details = AppRun.open(detailsRequest.intent)
        val select = details.findViewById<TextView>(R.id.btn_primary_action)!!
        AppRun.waitUntil { select.text.toString() == details.getString(R.string.pharmacy_select_this_pharmacy) }
        select.performClick()
        shadowOf(launcher).receiveResult(detailsRequest.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        AppRun.waitUntil { map.isFinishing }
        shadowOf(caller).receiveResult(request.intent, shadowOf(map).resultCode, shadowOf(map).resultIntent)
    }

    /** The rows of [list], laid out as on a screen tall enough to show them all. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun cartRxNums(server: BackendServer) = server.store().where("orders", "orderStatus", "InCart")
        .flatMap { it.getAsJsonArray("items") }.map { it.asJsonObject.get("rxNum").asInt }
}
