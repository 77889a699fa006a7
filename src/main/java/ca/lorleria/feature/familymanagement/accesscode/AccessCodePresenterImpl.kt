/*
 * Fills the access code state for the signed-in user and routes onward when asked. When a view is
 * taken, it reads the current user, publishes the linking token at once, and starts a coroutine
 * that encodes the barcode field into an Aztec bitmap for state. Each barcode refresh cancels the
 * previous barcode job before starting a new one. Continuing goes through the navigator, if one is
 * set.
 */
package ca.lorleria.feature.familymanagement.accesscode

import aztec.AztecBarcodeWriter
import android.annotation.SuppressLint
import android.graphics.Bitmap
import app.result.SharedProfile
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import ca.lorleria.barcode.generate.BarcodeBitmap
import ca.lorleria.feature.familymanagement.accesscode.AccessCodeContract.AccessCodePresenter
import ca.lorleria.feature.familymanagement.accesscode.AccessCodeContract.AccessCodeView
import ca.lorleria.user.UserSession
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.StringUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccessCodePresenterImpl @Inject constructor(
    private val userManager: UserSession
) : AccessCodePresenter() {

    // region [ Fields ]
    private lateinit var currentAccount: SharedProfile
    /**
     * barcodeJob is a child of the presenter's job, so cancelling that parent also stops barcode work.
     */
    private var barcodeJob: Job = Job(this.job)
    private val aztecWriter: AztecBarcodeWriter = AztecBarcodeWriter()
    // endregion

    // region [ Internal Methods ]
    override fun onTakeView(view: AccessCodeView) {
        // checkNotNull throws IllegalStateException when there is no current user, so the screen
        // cannot be shown without a signed-in account.
        currentAccount = checkNotNull(userManager.currentUser)
        state.token.value = currentAccount.patientLinkingToken
        refreshBarcode()
    }

    override fun onContinue() {
        // The safe call makes this a no-op when no navigator is attached.
        navigator?.openSharedProfiles()
    }

    override fun onDropView() {
        // do nothing
    }
    //endregion

    // region [ Private Methods ]
    @SuppressLint("CheckResult")
    private fun refreshBarcode() {
        // Cancelling before relaunching keeps at most one encoding running, so a slower, older
        // result cannot overwrite a newer one.
        barcodeJob.cancel()
        // Failures inside the block, such as a blank barcode field or a WriterException, go to the
        // handler passed in here, and the QR state is then left unchanged.
        this.barcodeJob = launch(CoroutineErrors.createDefaultHandler()) {
            val link: String = currentAccount.patientLinkingBarcode
            state.qrCode.setValue(encodeAztec(link))
        }
    }

    @Throws(WriterException::class, IllegalArgumentException::class)
    private fun encodeAztec(message: String): Bitmap {
        // Blank input is rejected before encoding with an IllegalArgumentException that carries
        // the message in its text.
        require(!StringUtils.isBlank(message)) { "Aztec message not valid: $message" }
        val matrix =
            aztecWriter.encode(message, BarcodeFormat.AZTEC, 500, 500)
        return BarcodeBitmap.fromMatrix(matrix)
    }
    // endregion
}
