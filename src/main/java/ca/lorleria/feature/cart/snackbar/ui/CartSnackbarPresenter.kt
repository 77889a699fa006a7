/*
 * Collects the repository's cart-count stream on the main dispatcher and forwards each value to
 * one bound snackbar view. Each bind cancels the previous collection first, so at most one view is
 * updated at a time.
 */
package ca.lorleria.feature.cart.snackbar.ui

import ca.lorleria.datasources.repository.CartRepository
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Presents a snackbar with the number of items in the user's cart
 */
class CartSnackbarPresenter @Inject constructor(
    private val cartRepository: CartRepository
) : CoroutineScope {

    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    /**
     * Starts as an idle child of job, so the first bind's cancel call has a target.
     */
    private var viewJob: Job = Job(job)

    fun bind(viewHolderToBind: SnackbarView) {
        viewJob.cancel()
        viewJob = launch {
            cartRepository.observeCartCount().collect(ItemCountCollector(viewHolderToBind))
        }
    }

    fun cancel() {
        job.cancel()
    }

    interface SnackbarView {
        fun hide()
        fun showItemCount(itemCount: Int)
        fun dismiss()
    }
}
