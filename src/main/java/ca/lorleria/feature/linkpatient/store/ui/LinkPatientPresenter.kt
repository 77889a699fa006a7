/*
 * Works out which profile to link, shows its token, name and emoji, then renders its linking
 * barcode as a 500×500 Aztec bitmap for the view. The profile comes from the session when no
 * dependent id is given or the id equals the current user's account id; otherwise onTakeView
 * fetches it through the profile use case and caches it in linkedAccount. The fetch and the
 * barcode each run in their own job, which is cancelled before it is relaunched. Failures go to a
 * handler that clears loading and shows an error message for the fetch or an offline message for
 * the barcode.
 */
package ca.lorleria.feature.linkpatient.store.ui

import android.graphics.Bitmap
import app.result.SharedProfile
import com.google.zxing.BarcodeFormat
import com.google.zxing.Writer
import com.google.zxing.WriterException
import ca.lorleria.barcode.generate.BarcodeBitmap
import ca.lorleria.feature.linkpatient.store.ui.LinkPatientContract.LinkPatientBasePresenter
import ca.lorleria.feature.linkpatient.store.ui.LinkPatientContract.LinkPatientView
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.user.UserSession
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.getProfileDisplayName
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class LinkPatientPresenter @Inject constructor(
        @param:Named("aztec") private val barcodeWriter: Writer,
        @param:Named("dependentId") private val dependentId: String?,
        private val getProfiles: GetUserProfileUseCase,
        userManager: UserSession
) : LinkPatientBasePresenter() {

    private var linkedAccount: SharedProfile? = null
    /**
     * Both jobs are created as children of the inherited job and are replaced on each launch, so a
     * superseded run is cancelled first.
     */
    private var loadJob: Job = Job(job)
    private var linkJob: Job = Job(job)

    init {
        // A null or blank id means the user's own profile; a different id leaves linkedAccount
        // null so it is loaded in onTakeView.
        if (dependentId.isNullOrBlank()) linkedAccount = userManager.currentUser
        else if (userManager.currentUser != null) {
            val user = userManager.currentUser!!
            if (dependentId == user.userAccountGuid) linkedAccount = userManager.currentUser
        }
    }

    @Throws(WriterException::class, IllegalArgumentException::class)
    private suspend fun generateAztecBitmap(message: String): Bitmap {
        return withContext(Dispatchers.Default) {
            // Blank barcode text throws inside the coroutine, so the offline handler shows the
            // offline message.
            require(message.isNotBlank()) { "Aztec message not valid: $message" }
            BarcodeBitmap.fromMatrix(barcodeWriter.encode(message, BarcodeFormat.AZTEC, 500, 500))
        }
    }

    private fun startAccountLinking(accountToBeLinked: SharedProfile) {
        view.setLoading(true)
        linkJob.cancel()
        linkJob = launch(createErrorHandler(LinkingErrorMode.OfflineState)) {
            val bitmap = generateAztecBitmap(accountToBeLinked.patientLinkingBarcode)
            // The view may have detached while encoding ran on Dispatchers.Default.
            if (!hasView()) return@launch
            view.setLoading(false)
            view.showQrCode(bitmap)
        }
    }

    private fun showLinkedAccount(accountToBeLinked: SharedProfile) {
        if (!hasView()) return
        view.showPatientToken(accountToBeLinked.patientLinkingToken)
        // Animal profiles use the display-name helper; the others join first and last name, e.g.
        // "Ana" and "Lee" give "Ana Lee", and a null part prints as "null".
        val name = if (accountToBeLinked.personType != null && accountToBeLinked.personType == DependentType.ANIMAL) {
            accountToBeLinked.getProfileDisplayName()
        }
        else String.format("%s %s", accountToBeLinked.firstName, accountToBeLinked.lastName)
        view.showPatientName(name, accountToBeLinked.isDependent)
        view.showEmoji(accountToBeLinked.emoji)
        startAccountLinking(accountToBeLinked)
    }

    override fun onTakeView(v: LinkPatientView) {
        if (linkedAccount != null) showLinkedAccount(linkedAccount!!)
        else {
            // Reaching here with a blank id means the session had no current user at construction,
            // so this fails fast.
            check(!dependentId.isNullOrBlank()) { "Patient account not provided." }
            view.setLoading(true)
            loadJob.cancel()
            loadJob = launch(createErrorHandler(LinkingErrorMode.ErrorState)) {
                val profile = getProfiles.getProfile(dependentId, true)
                if (!hasView()) return@launch
                view.setLoading(false)
                // The profile is cached, so a later onTakeView shows it at once without fetching
                // again.
                linkedAccount = profile
                showLinkedAccount(profile)
            }
        }
    }

    override fun onDropView() {}

    /**
     * Both modes log the exception and, only when a view is attached, turn loading off before
     * showing their own message.
     */
    private fun createErrorHandler(context: LinkingErrorMode) = CoroutineErrors.createExceptionHandler { _, e ->
        Timber.e(e)
        if (context is LinkingErrorMode.ErrorState) {
            if (hasView()) {
                view.setLoading(false)
                view.showErrorMessage()
            }
        }
        else if (context is LinkingErrorMode.OfflineState) {
            if (hasView()) {
                view.setLoading(false)
                view.showOfflineMessage()
            }
        }
    }

    /**
     * Selects which message the error handler shows: OfflineState for barcode generation,
     * ErrorState for the profile fetch.
     */
    sealed class LinkingErrorMode {
        object OfflineState: LinkingErrorMode()
        object ErrorState: LinkingErrorMode()
    }
}
