/*
 * Loads education content for one prescription together with its store details, running both
 * requests at the same time. It then shows them as one wrapper with the drug image, or shows an
 * empty state. Loading starts each time a view attaches, and each restart cancels the earlier
 * load. A failure in either request is logged and falls back to the empty state.
 */
package ca.lorleria.feature.rx.education.ui

import ca.lorleria.network.api.data.Rx
import ca.lorleria.usecase.GetRxEducationUseCase
import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.Preconditions
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class RxEducationPresenter @Inject constructor(
        @Named("patientId") patientId: String,
        @Named("rx") rx: Rx,
        @Named("storeId") storeId: String,
        @Named("drugImage") drugImage: ByteArray?,
        getRxEducation: GetRxEducationUseCase,
        getStores: StoreUseCase
) : RxEducationContract.RxEducationPresenter() {
    private val patientId: String
    private val rx: Rx
    private val storeId: String
    private var rxDetail: RxEducationWrapper? = null
    private val rxEducationUseCase: GetRxEducationUseCase
    private val storesUseCase: StoreUseCase
    private val drugImage: ByteArray
    private var educationJob: Job = Job(parentJob)

    init {
        this.patientId = patientId
        this.rx = rx
        this.storeId = storeId
        rxEducationUseCase = getRxEducation
        storesUseCase = getStores
        // A missing image becomes a zero-length array, which the wrapper's isDrugImageAvailable
        // reports as false.
        this.drugImage = if (drugImage != null) drugImage else ByteArray(0)
        // Construction fails when rxNum is -1, so no load is ever attempted with that number.
        Preconditions.checkArgument(rx.rxNum != -1, "RxEducationPresenter: rxNum = -1")
    }

    private fun loadRxEducation() {
        view.setLoading(true)
        educationJob.cancel()

        educationJob = launch(createErrorHandler()) {
                // Both requests start before either is awaited, so they overlap; the total wait is
                // roughly the slower of the two.
                val rxEducationDeferred = async {
                    rxEducationUseCase.getRxEducation(patientId, storeId, rx.rxNum, false)
                }
                val storeDeferred = async {
                    storesUseCase.getStore(storeId, true)
                }

                val rxEducation = rxEducationDeferred.await()
                val store = storeDeferred.await()
                val wrapper = RxEducationWrapper(rx, rxEducation, store, drugImage)

                // The view may be dropped while the requests are awaited, and the results are then
                // discarded.
                if(!hasView()) {
                    return@launch
                }

                // Content without sections counts as empty, so rxDetail only ever holds a result
                // that had sections.
                if (wrapper.rxEducation.sections != null) {
                    rxDetail = wrapper
                    view.setLoading(false)
                    view.showRxDetails(wrapper)
                } else {
                    view.setLoading(false)
                    view.showEmptyState()
                }
            }
    }

    private fun createErrorHandler() = CoroutineErrors.createExceptionHandler { _, _e ->
        Timber.e(_e)
        if(hasView()) {
            view.setLoading(false)
            view.showEmptyState()
        }
    }

    override fun attachView(view: RxEducationContract.RxEducationView) {
        loadRxEducation()
    }

    override fun onDropView() {}
}
