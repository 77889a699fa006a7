/*
 * Drives the front photo of a new prescription through a refused and then a granted camera
 * permission, with native graphics. Each attempt opens the capture screen the submit screen
 * started for a result, delivers the permission outcome by hand, and passes the capture result
 * back with receiveResult. After the grant, PhotoHost plays the device, and the test ends by
 * opening the attached picture in the photo gallery.
 */
package ca.lorleria.feature.photo

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import ca.lorleria.AppRun
import ca.lorleria.feature.photo.viewphoto.ViewPhotoGalleryActivity
import ca.lorleria.feature.rx.RxScreens
import java.io.File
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
class CapturePickPhotoTest {

    @get:Rule val backend = AppRun.Backend()
    /**
     * The permissions the capture screen is expected to request, in this order; the same array is
     * reused in both permission results.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Test
    fun asksForTheCameraThenPicksAPhotoAndShowsItInTheGallery() {
        val submit = RxScreens.rxSubmitNew()
        // front is the front-photo block, and the visibility of its view_uploaded_image child
        // shows whether a photo is attached.
        val front = submit.findViewById<View>(R.id.newRxFrontCapture)!!

        RxScreens.choosePhoto(submit, R.id.newRxFrontCapture, R.id.btn_upload_from_gallery)
        // requested also removes the intent from the started list, so the later
        // nextStartedActivity read returns the gallery.
        val refused = PhotoHost.requested(submit)
        val asking = AppRun.open(refused.intent)
        asking.findViewById<View>(R.id.btn_request_permission)!!.performClick()
        assertEquals(permissions.toList(), shadowOf(asking).lastRequestedPermission.requestedPermissions.toList())
        // With both permissions denied, the capture screen is expected to finish at once.
        asking.onRequestPermissionsResult(101, permissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertTrue(asking.isFinishing)
        shadowOf(submit).receiveResult(refused.intent, shadowOf(asking).resultCode, shadowOf(asking).resultIntent)
        // After the refusal the front block still has no picture.
        assertEquals(View.GONE, front.findViewById<View>(R.id.view_uploaded_image)!!.visibility)

        RxScreens.choosePhoto(submit, R.id.newRxFrontCapture, R.id.btn_upload_from_gallery)
        val granted = PhotoHost.requested(submit)
        val capture = AppRun.open(granted.intent)
        capture.findViewById<View>(R.id.btn_request_permission)!!.performClick()
        // The grant is applied on the application shadow before the result is delivered, so a
        // later permission check by the screen also passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        capture.onRequestPermissionsResult(101, permissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        // Uses the overload that takes the capture screen already opened and granted, instead of
        // opening a new one.
        PhotoHost.answer(submit, granted, capture)
        AppRun.waitUntil { front.findViewById<View>(R.id.view_uploaded_image)!!.visibility == View.VISIBLE }

        front.findViewById<View>(R.id.view_uploaded_image)!!.performClick()
        val gallery = AppRun.open(shadowOf(submit).nextStartedActivity)
        val image = gallery.findViewById<ImageView>(R.id.image)!!
        assertTrue(image.drawable is BitmapDrawable)
        // The gallery's static photoItem must point at a file that really exists on disk.
        assertTrue(File(ViewPhotoGalleryActivity.photoItem.uri.path!!).isFile)
    }
}
