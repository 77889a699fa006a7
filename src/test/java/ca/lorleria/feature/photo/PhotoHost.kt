package ca.lorleria.feature.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import ca.lorleria.AppRun
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult

/**
 * Plays the device's part when a screen asks for a photo: the capture screen it opens runs the app's
 * own code, the camera app or the image picker answers with [photo], and each result goes back to
 * the screen that asked, as Android would.
 */
object PhotoHost {

    fun photo(color: Int = Color.rgb(40, 120, 200)): Bitmap =
        Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /** [caller] has just started the capture screen; the camera (or picker) returns [photo]. */
    fun answer(caller: Activity, photo: Bitmap = photo()) {
        val captureRequest = requested(caller)
        answer(caller, captureRequest, AppRun.open(captureRequest.intent), photo)
    }

    /** The capture screen [capture], opened by [caller] through [captureRequest], now has the device's permission. */
    fun answer(caller: Activity, captureRequest: IntentForResult, capture: Activity, photo: Bitmap = photo()) {
        // Taking a photo takes a moment: each one is saved under its own time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val scanRequest = requested(capture)
        val scan = AppRun.open(scanRequest.intent)
        val deviceRequest = requested(scan)
        shadowOf(scan).receiveResult(deviceRequest.intent, Activity.RESULT_OK, device(deviceRequest.intent, photo))
        shadowOf(capture).receiveResult(scanRequest.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        shadowOf(caller).receiveResult(captureRequest.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
    }

    /** The activity [activity] has just started for a result (taken off the started list too). */
    fun requested(activity: Activity): IntentForResult =
        shadowOf(activity).nextStartedActivityForResult.also { shadowOf(activity).nextStartedActivity }

    /** The camera app answers with a thumbnail; the picker with the Uri of an image file. */
    private fun device(request: Intent, photo: Bitmap): Intent {
        if (request.action == MediaStore.ACTION_IMAGE_CAPTURE) return Intent().putExtra("data", photo)
        val file = File.createTempFile("picked", ".png")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Intent().setData(Uri.fromFile(file))
    }
}
