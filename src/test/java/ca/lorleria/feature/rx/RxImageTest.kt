/*
 * Checks that tapping the drug icon on the detail screen opens an image screen that draws the
 * picture the backend serves.
 */
package ca.lorleria.feature.rx

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RxImageTest {

    @get:Rule val backend = AppRun.Backend()

    @Test
    fun showsTheDrugImageTheServerHolds() {
        val detail = RxScreens.rxDetail("ATORVASTATIN 20MG TAB")
        detail.findViewById<View>(R.id.drug_icon)!!.performClick()
        val image = AppRun.open(shadowOf(detail).nextStartedActivity).findViewById<ImageView>(R.id.rx_image)!!
        AppRun.waitUntil { image.drawable is BitmapDrawable }
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        // A centre pixel other than white shows that an image was decoded and drawn.
        assertTrue(bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) != Color.WHITE)
    }
}
