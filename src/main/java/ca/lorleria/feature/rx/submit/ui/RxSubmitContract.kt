/*
 * Defines the contract between the prescription-submit screen's presenter and its two views: one
 * for errors and one for navigation. The presenter keeps its data in LiveData holders that the UI
 * observes, and it reports progress through the RxSubmitResult hierarchy. Photo actions go out
 * with a request code through openPhotoCapture and come back under the same code.
 */
package ca.lorleria.feature.rx.submit.ui

import app.result.SharedProfile
import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ca.lorleria.entity.rx.RxAttachment
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.StoreList

interface RxSubmitContract {
    companion object {
        /**
         * These codes travel through the photo capture screen and back in onActivityResult, so the
         * returned photo can be matched to the request that asked for it.
         */
        const val REQUEST_CAPTURE_PHOTO = 1001
        const val REQUEST_PICK_PHOTO = 1002
    }

    interface RxSubmitErrorView : ItemCallback<RxSubmitPresenter> {
        fun showError(e: Throwable)
        fun showErrorResource(@StringRes resId: Int)
        fun showErrorMessage(message: String?)
    }

    interface RxSubmitContractView {
        fun showPhotoGallery(uri: Uri?)
        fun showPhotoUpload()
        fun openShoppingCart()
        fun onBackRequested()
        fun openPhotoCapture(
            photoItem: RxAttachment?,
            requestCode: Int,
            useCamera: Boolean
        )
    }

    /**
     * Results fall into two groups: PendingResult means the screen is still active, and DoneResult
     * means the flow has ended with success or cancellation.
     */
    sealed class RxSubmitResult {
        open class PendingResult : RxSubmitResult()
        open class DoneResult : RxSubmitResult()

        object IdleResult : PendingResult()
        /**
         * Has the same shape as MessageResult, with an error message that defaults to null.
         */
        class DefaultMessageResult(
            errMsg:String? = null
        ) : MessageResult(errMsg)
        object SkippedResult : PendingResult()
        open class MessageResult(var errMsg: String? = null) : PendingResult()
        object SuccessResult : DoneResult()
        object CancelledResult : DoneResult()
    }

    /**
     * Each field is a separate LiveData, so observers can react to loading, form, profile, store
     * and result changes on their own.
     */
    class RxSubmitState {
        val loading = MutableLiveData<Boolean>()
        val submitItem = MutableLiveData<RxSubmitNewItem>()
        val profiles = MutableLiveData<List<SharedProfile>>()
        val stores = MutableLiveData<StoreList>()
        val result = MutableLiveData<RxSubmitResult>()
    }

    abstract class RxSubmitPresenter : NavigatingPresenter<RxSubmitErrorView, RxSubmitContractView>() {
        /**
         * Declared var, so the whole state holder can be swapped; observers attached to the old
         * LiveData instances would then stop getting updates.
         */
        var state = RxSubmitState()

        abstract fun checkStore(store: Store?): Boolean
        abstract fun onNewPhoto(newPhotoItem: RxAttachment?, requestCode: Int)

        abstract fun requestPhotoCapture(requestCode: Int)
        /**
         * Takes the user's choice between camera and gallery for a given request code, which the
         * view receives in openPhotoCapture.
         */
        abstract fun onPhotoSourceChosen(
            photoItem: RxAttachment?,
            requestCode: Int,
            useCamera: Boolean
        )

        abstract fun selectProfile(iProfile: SharedProfile?)
        abstract fun selectFillOption(option: Int)
        abstract fun selectStore(store: Store?)
        abstract fun confirmSubmit()
        abstract fun submit()
        abstract fun onPhotoReceived(uri: Uri?)
    }
}
