/*
 * Collects a new prescription (front and back photos, a profile, a store and a fill option), adds
 * it to the cart, uploads both photos and may check out in the background. Profile links load when
 * a view attaches and are cached in profileDetails. Profile and store selection read that cache to
 * build store lists and resolve the patient link. Store lookups only match under the profile
 * chosen by selectProfile, so that call has to come first. Submission runs in one coroutine
 * guarded by submitInProgress. Failures in either coroutine go through a shared handler that stops
 * loading and posts a result.
 */
package ca.lorleria.feature.rx.submit.ui

import android.net.Uri
import ca.lorleria.App
import app.order.PatientBundle
import app.result.SharedProfile
import ca.lorleria.datasources.repository.CartRepository
import ca.lorleria.entity.rx.RxAttachment
import ca.lorleria.feature.rx.submit.ui.RxSubmitContract.RxSubmitErrorView
import ca.lorleria.feature.rx.submit.ui.RxSubmitContract.RxSubmitPresenter
import ca.lorleria.feature.rx.submit.ui.RxSubmitContract.RxSubmitResult
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.StoreList
import ca.lorleria.network.api.messages.AddNewRxToCartResponse
import ca.lorleria.network.api.messages.CheckoutCartRequestBody
import ca.lorleria.usecase.AddRxToCart
import ca.lorleria.usecase.CartOrdersUseCase
import ca.lorleria.usecase.CheckoutCartUseCase
import ca.lorleria.usecase.OrderFileUploadUseCase
import ca.lorleria.usecase.ProfileLinksUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.FetchOptions
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.ProfileWithLinks
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import com.scanlibrary.Utils
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class RxSubmitViewModel @Inject constructor(
    private val cartRepository: CartRepository,
    private val getProfilePatientLinkDetails: ProfileLinksUseCase,
    private val addNewRxToCart: AddRxToCart,
    private val uploadNewRxFileContent: OrderFileUploadUseCase,
    private val getCartOrders: CartOrdersUseCase,
    private val checkoutCart: CheckoutCartUseCase
) : RxSubmitPresenter() {

    /**
     * The single item every callback edits and republishes. onDropView publishes a fresh item but
     * leaves this one, so choices survive reattaching.
     */
    private val submitItem = RxSubmitNewItem()
    /**
     * Stays null until loadProfiles finishes. Until then, active profiles and store lists come
     * back empty and store lookups return null.
     */
    private var profileDetails: Map<SharedProfile, ProfileWithLinks>? = null
    /**
     * Set by the first confirmSubmit. After that, every photo change re-validates, so
     * SkippedResult appears or clears at once.
     */
    private var validationRequested = false

    /**
     * Built as children of the presenter's job, so cancelling that job cancels these too.
     */
    private var submitJob: Job = Job(job)
    private var profilesJob: Job = Job(job)
    /**
     * Cleared in invokeOnCompletion, which runs whether the submission completes, fails or is
     * cancelled.
     */
    private var submitInProgress = false

    //region View Callbacks

    override fun onPhotoSourceChosen(photoItem: RxAttachment?, requestCode: Int, useCamera: Boolean) {
        navigator?.openPhotoCapture(photoItem, requestCode, useCamera)
    }

    override fun onNewPhoto(newPhotoItem: RxAttachment?, requestCode: Int) {

        // 1001 is the request code of the front photo
        if(requestCode == 1001)
            // Any request code other than 1001 fills the back slot.
            submitItem.frontCapturedPhotoItem = newPhotoItem
        else
            submitItem.backCapturedPhotoItem = newPhotoItem

        // The same instance is reassigned so observers see the changed photo.
        state.submitItem.value = submitItem

        if(validationRequested) validatePhotos()
    }

    override fun onPhotoReceived(uri: Uri?) {
        navigator?.showPhotoGallery(uri)
    }

    override fun requestPhotoCapture(requestCode: Int) {

        // 1001 is the request code of the front photo
        if(requestCode == 1001)
            // Clears the slot for the side about to be captured. Once validation is requested,
            // this immediately posts SkippedResult.
            submitItem.frontCapturedPhotoItem = null
        else
            submitItem.backCapturedPhotoItem = null

        state.submitItem.value = submitItem

        if(validationRequested) validatePhotos()
    }

    override fun selectProfile(iProfile: SharedProfile?) {
        // A null profile gives a null id, which only matches a profile whose dependentId is also
        // null. Otherwise the store list is empty.
        submitItem.selectedProfileId = iProfile?.dependentId
        state.stores.value = getStoresForDependent(iProfile?.dependentId)
    }

    override fun selectStore(store: Store?) {

        store?:return

        // Offline stores finish with SuccessResult without any patient lookup. Stores whose link
        // lacks supportsAddNewRxToCart post CancelledResult. Otherwise the result is cleared and
        // patientId is copied from the link; with no link, patientId keeps its earlier value.
        when {
            store.isOffline ->  { state.result.value = RxSubmitResult.SuccessResult }

            !canAddNewRxToCart(store) -> { state.result.value = RxSubmitResult.CancelledResult }

            else -> {
                state.result.value = null
                findStoreEntry(store.storeId)?.let { submitItem.patientId = it.patientLink.patientId }
            }
        }
    }

    override fun selectFillOption(option: Int) {
        // Only option 1 lets checkoutEligibleOrders try a background checkout.
        submitItem.fillOption = option
    }

    override fun confirmSubmit() {
        validationRequested = true
        // Submission starts only when both photos are present.
        if(validatePhotos())
            submitNewRx(submitItem)
    }

    override fun submit() {
        navigator?.onBackRequested()
    }

    //endregion

    //region Presenter Methods

    override fun checkStore(store: Store?): Boolean {
        store?:return false
        // Unlike canAddNewRxToCart, this checks the fill-later flag.
        return findStoreEntry(store.storeId)?.patientLink?.supportsAddNewRxToCartFillLater == true
    }

    //endregion

    //region Private Methods

    private fun getActiveProfiles(): List<SharedProfile> {

        // A profile counts when any of its links is active or has registration in progress.
        // distinct drops repeated profiles.
        return profileDetails?.values?.filter { details ->
            details.patientLinks.any { it.patientLink.isActive || it.patientLink.isRegistrationInProgress }
        }?.map { it.profile }?.distinct() ?: emptyList()

    }

    private fun getStoresForDependent(dependentId: String?): StoreList {

        // Looks up the key by dependentId, then its value. If several profiles share an id, the
        // first one wins.
        val details = profileDetails?.keys?.firstOrNull { it.dependentId == dependentId }?.let { profileDetails?.get(it) }

        if (details == null)
            return StoreList(ArrayList())

        // Stores are sorted by name ignoring case, then deduplicated. For example, "b Pharm" and
        // "A Pharm" become "A Pharm", "b Pharm".
        return StoreList(details.patientLinks.filter { it.patientLink.isActive || it.patientLink.isRegistrationInProgress }.map { it.store }.sortedWith { store, store2 -> compareStoreNames(store, store2) }.distinct().toMutableList())
    }

    private fun compareStoreNames(store: Store, store2: Store): Int {
        return store.name.compareTo(store2.name, ignoreCase = true)
    }

    private fun findStoreEntry(storeId: String): PatientBundle? {

        // Store ids are compared ignoring case, only among links of the selected profile.
        val details = profileDetails?.keys?.firstOrNull { submitItem.selectedProfileId == it.dependentId }?.let { profileDetails?.get(it) }

        return details?.patientLinks?.firstOrNull { it.patientLink.storeId.equals(storeId, ignoreCase = true) }
    }

    private fun canAddNewRxToCart(store: Store?): Boolean {

        store?:return false

        return findStoreEntry(store.storeId)?.patientLink?.supportsAddNewRxToCart == true
    }

    private fun submitNewRx(newItem: RxSubmitNewItem) {

        // A submission already running is left to finish, so a double tap cannot
        // add the prescription to the cart twice.
        if (submitInProgress) return
        // The flag is set before launch and cleared on completion. Any earlier job is cancelled.
        // Failures post DefaultMessageResult with a user-friendly message.
        submitInProgress = true
        submitJob.cancel()
        submitJob = launch(createErrorHandler(RxSubmitResult.DefaultMessageResult())) {

            state.loading.value = true

            // The steps must stay in this order: adding to the cart returns the order, item and
            // file ids that the uploads need. Finalized images are deleted only after both uploads
            // succeed, and checkout comes last.
            val request = CartRequestMapper.toCartRequest(newItem)

            val result = addNewRxToCart.addRxToCart(request)

            uploadRxFiles(result, newItem)

            Utils.deleteFinalizedImages(App.appContext)

            checkoutEligibleOrders()

            // Reached only on success. On failure the error handler resets loading instead.
            state.loading.value = false
        }
        submitJob.invokeOnCompletion { submitInProgress = false }
    }

    private suspend fun checkoutEligibleOrders() {

        // A fill option other than 1, or a cart count other than exactly 1 (for example 2), opens
        // the shopping cart instead of checking out.
        if (submitItem.fillOption != 1) {
            navigator?.openShoppingCart()
            return
        }

        if (cartRepository.getCartCount() != 1) {
            navigator?.openShoppingCart()
            return
        }

        val orders = getCartOrders.getCartOrders(false, false).data

        val eligibleOrders = orders
                .filter { order -> order.eligibleForBackgroundCheckout }

        // Orders are checked out one at a time. A thrown failure stops the loop and goes to the
        // error handler.
        eligibleOrders.forEach { order ->

            checkoutCart.checkoutCart(
                    body = CheckoutCartRequestBody(orderId = order.orderId)
            )
        }

        navigator?.showPhotoUpload()
    }

    private suspend fun uploadRxFiles(result: AddNewRxToCartResponse, newItem: RxSubmitNewItem) {

        val orderId = result.orderId
        val orderItemId = result.orderItemId

        // files[0] receives the front photo and files[1] the back photo. The response must list at
        // least two files, and both photos must be set, which confirmSubmit checks before
        // submitting.
        val file = result.files[0]
        val photoUri = newItem.frontCapturedPhotoItem!!.uri
        val body = readUriToRequestBody(photoUri)
        uploadNewRxFileContent.uploadOrderFile(orderId, orderItemId, file.id, body)

        val backFile = result.files[1]
        val backPhotoUri = newItem.backCapturedPhotoItem!!.uri
        val backFileBody = readUriToRequestBody(backPhotoUri)
        uploadNewRxFileContent.uploadOrderFile(orderId, orderItemId, backFile.id, backFileBody)

    }

    private fun validatePhotos(): Boolean {

        // SkippedResult marks a missing photo. The return value is true only when both photos are
        // set.
        if(submitItem.frontCapturedPhotoItem == null || submitItem.backCapturedPhotoItem == null)
            state.result.value = RxSubmitResult.SkippedResult
        else
            state.result.value = null

        return state.result.value == null
    }

    private fun readUriToRequestBody(uri: Uri): RequestBody {

        // The whole file is read into memory. A null stream uploads an empty body instead of
        // failing.
        val inputStream: InputStream? = App.appContext.contentResolver.openInputStream(uri)
        val bytes: ByteArray

        return if (inputStream != null) {
            bytes = inputStream.use { it.readBytes() }
            bytes.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        } else {
            bytes = ByteArray(0)
            bytes.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        }

    }

    private fun createErrorHandler(ifError: RxSubmitResult): CoroutineExceptionHandler {

        return CoroutineErrors.createExceptionHandler { _, throwable ->

            state.loading.value = false

            Timber.e(throwable)

            // With no view, loading is reset and the error logged, but no result is posted and no
            // images are deleted.
            if (!hasView()) return@createExceptionHandler

            // Only message results get the friendly text. DefaultMessageResult, from the submit
            // path, also deletes finalized images. IdleResult, from profile loading, is posted as
            // it is.
            if (ifError is RxSubmitResult.MessageResult) {

                if (ifError is RxSubmitResult.DefaultMessageResult)
                    Utils.deleteFinalizedImages(App.appContext)

                ifError.errMsg = ErrorMessages.getUserFriendlyMessage(throwable)
            }

            state.result.value = ifError
        }
    }

    //endregion

    //region Overrides

    override fun onTakeView(view: RxSubmitErrorView) {

        // Republishes the retained item and reloads profiles every time a view attaches.
        state.submitItem.setValue(submitItem)

        loadProfiles()
    }

    override fun onDropView() {
        state.submitItem.value = RxSubmitNewItem()
    }

    //endregion

    private fun loadProfiles() {
        if (!hasView())
            return

        state.loading.value = true

        // A reattach cancels any earlier profile load. associateBy keeps the last entry for equal
        // profiles.
        profilesJob.cancel()
        profilesJob = launch(createErrorHandler(RxSubmitResult.IdleResult)) {

            profileDetails = getProfilePatientLinkDetails.loadProfileLinks(FetchOptions(false))
                    .associateBy { it.profile }

            // Loading is cleared here only on success. A failure posts IdleResult through the
            // handler.
            state.profiles.value = getActiveProfiles()
            state.loading.value = false
        }
    }

}
