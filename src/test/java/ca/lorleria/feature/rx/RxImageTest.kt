package ca.lorleria.feature.rx

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import backend.BackendServer
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RxImageTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.startBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun showsTheDrugImageTheServerHolds() {
        val detail = RxScreens.rxDetail("ATORVASTATIN 20MG TAB")
        detail.findViewById<View>(R.id.drug_icon)!!.performClick()
        val image = AppRun.open(shadowOf(detail).nextStartedActivity).findViewById<ImageView>(R.id.rx_image)!!
        AppRun.waitUntil { image.drawable is BitmapDrawable }
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        assertTrue(bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) != Color.WHITE)
    }
}
