/*
 * Drives the new-prescription submit screen under Robolectric against the fake backend of the
 * AppRun.Backend rule. It grants permissions, captures a photo for each side and submits, then
 * checks the screen that was started and what the backend stored.
 */
package ca.lorleria.feature.rx

import android.Manifest
import android.view.View
import ca.lorleria.AppRun
import ca.lorleria.feature.cart.ui.ShoppingCartActivity
import ca.lorleria.feature.photo.PhotoHost
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RxSubmitNewTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    @Test
    fun sendsANewPrescriptionsPhotosToTheCart() {
        // The permissions are granted before the screen is built, so each capture tap below finds
        // both already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val submit = RxScreens.rxSubmitNew()
        // Before any photo is taken, neither the unsupported-submission notice nor the
        // missing-image error may show.
        assertEquals(emptyList<String>(), AppRun.texts(submit).filter { it.contains("Photo submission not supported") || it == "Missing image error" })
        for (side in listOf(R.id.newRxFrontCapture, R.id.newRxBackCapture)) {
            RxScreens.choosePhoto(submit, side, R.id.btn_upload_from_camera)
            PhotoHost.answer(submit)
        }
        submit.findViewById<View>(R.id.submitBtn)!!.performClick()
        // The next screen is started only after the submission completes, so the test polls until
        // an activity start is recorded before reading it.
        AppRun.waitUntil { shadowOf(submit).peekNextStartedActivity() != null }

        assertEquals(ShoppingCartActivity::class.java.name, shadowOf(submit).nextStartedActivity.component!!.className)
        // single fails unless exactly one NewRx item exists across all orders still InCart. Both
        // photos must then be stored on that item as uploaded files.
        val item = server.store().where("orders", "orderStatus", "InCart").flatMap { it.getAsJsonArray("items") }.map { it.asJsonObject }
            .single { it.get("itemType").asString == "NewRx" }
        val files = item.getAsJsonArray("files").map { it.asJsonObject }
        assertEquals(2, files.size)
        assertTrue(files.all { it.get("contentUploaded").asBoolean })
    }
}
