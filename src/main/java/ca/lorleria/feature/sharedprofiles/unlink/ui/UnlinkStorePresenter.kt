/*
 * Loads one store by its injected id each time a view attaches, and shows it only if that view is
 * still attached when the load finishes.
 */
package ca.lorleria.feature.sharedprofiles.unlink.ui

import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.util.CoroutineErrors
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UnlinkStorePresenter @Inject constructor(
    private val getStores: StoreUseCase,
    @Named("storeId") private val storeId: String,
) : ProfileUnlinkedContract.ProfileUnlinkedPresenter() {

    private var loadJob: Job = Job(parentJob)

    override fun onTakeView(v: ProfileUnlinkedContract.ProfileUnlinkedView) {
        // Cancels the previous attach's load, so a stale result cannot also reach the view.
        loadJob.cancel()
        loadJob = launch(CoroutineErrors.createDefaultHandler()) {
            val store = getStores.getStore(storeId, true)
            // The view may detach while getStore is suspended.
            if (!hasView()) return@launch
            view.showStore(store)
        }
    }

    override fun onDropView() {}
}
