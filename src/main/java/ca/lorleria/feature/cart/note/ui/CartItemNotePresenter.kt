/*
 * Lets the user view and change the comment on one order item. On attach it shows the item's
 * current comment, then the item with the profile's display name. Saving cancels any pending
 * update, launches a new one, and closes the screen once it succeeds. A failure is logged, hides
 * progress, re-enables saving and shows the empty state. Cancelling stops the pending save and
 * closes the screen.
 */
package ca.lorleria.feature.cart.note.ui

import app.result.SharedProfile
import ca.lorleria.network.api.data.OrderItem
import ca.lorleria.usecase.OrderItemCommentUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.TextFormatUtils
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class CartItemNotePresenter
@Inject
constructor(
    private val updateCartItemComment: OrderItemCommentUseCase,
    @Named("orderItem") private val orderItem: OrderItem,
    @Named("patientAccount") private val profile: SharedProfile
) : AddNotePharmacistContract.Presenter() {

    // Holds the in-flight save; made with the presenter's job as parent, so it can be cancelled
    // before any save starts.
    private var commentJob: Job = Job(job)

    override fun saveNote(newComment: String) {
        view.setProgressVisible(true)
        view.setSaveEnabled(false)
        // Cancels an earlier save so only the latest comment gets sent.
        commentJob.cancel()
        commentJob =
            launch(createExceptionHandler()) {
                updateCartItemComment.updateOrderItemComment(
                    orderItem,
                    newComment
                )
                // Skips the view calls if the view was dropped while the update ran.
                if (!hasView()) return@launch
                view.setProgressVisible(false)
                view.closeScreen()
            }
    }

    override fun cancelNote() {
        commentJob.cancel()
        view.closeScreen()
    }

    override fun onTakeView(v: AddNotePharmacistContract.View) {
        v.showNote(orderItem.comment)

        // The name is computed synchronously, so progress is shown and hidden in the same pass.
        v.setProgressVisible(true)
        val profileName = TextFormatUtils.getProfileDisplayName(profile)
        v.setProgressVisible(false)
        view.showItem(profileName, orderItem)
    }

    override fun onDropView() {}

    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _: CoroutineContext, err: Throwable ->
            Timber.e(err)
            if (!hasView()) return@createExceptionHandler
            view.setProgressVisible(false)
            view.setSaveEnabled(true)
            view.showEmpty()
        }
    }
}
