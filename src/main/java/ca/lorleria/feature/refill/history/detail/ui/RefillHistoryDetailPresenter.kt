/*
 * Loads a refill's patient link, prescription, store and patient, then shows them in the detail
 * view, and can mark the refill's workflow as completed. Data comes through the workflow item's
 * store and rx, or through the injected store id and rx number when both are set. Opening the view
 * refreshes with preferCache true, while a user refresh passes false. Refresh and mark-completed
 * each run in their own job, which is cancelled before being replaced. A shared error handler logs
 * the failure, then hides loading and shows an error if a view is still attached.
 */
package ca.lorleria.feature.refill.history.detail.ui

import app.order.RxRecord
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.RxDetail
import ca.lorleria.usecase.GetRxUseCase
import ca.lorleria.usecase.GetPatientUseCase
import ca.lorleria.usecase.PatientLinkUseCase
import ca.lorleria.usecase.StoreUseCase
import ca.lorleria.usecase.SubmitRxUseCase
import ca.lorleria.util.CoroutineErrors

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import timber.log.Timber

class RefillHistoryDetailPresenter @Inject constructor(
    private val getPatientLinks: PatientLinkUseCase,
    private val getRxs : GetRxUseCase,
    private val getStores : StoreUseCase,
    private val getPatient: GetPatientUseCase,
    private val markRxWorkflowAsCompleted : SubmitRxUseCase,
    @Named("workflowItem") private val workflowItem: RxRecord?,
    @Named("storeId") private val storeId : String?,
    @Named("patientId") patientId : String?,
    @Named("rxNumber") rxNum : Int?
) : RefillDetailContract.RefillDetailPresenter() {

    private var patient : Patient? = null

    /**
     * The workflow item's patient link wins; without it the injected patientId must be non-null,
     * or construction throws.
     */
    private val patientId : String = workflowItem?.patientLink?.patientId ?: patientId!!
    /**
     * A missing rx number becomes 0, which loadData treats the same as a missing store id.
     */
    private val rxNum = rxNum ?: 0

    private val workflow = workflowItem?.rxWorkflow
    private val rx = workflowItem?.rx
    private val store = workflowItem?.store

    /**
     * These start as child jobs of the presenter's job, so the first cancel() always has a job to
     * act on.
     */
    private var refreshJob: Job = Job(job)
    private var markCompletedJob: Job = Job(job)

    override fun onTakeView(v: RefillDetailContract.RefillDetailView) {
        refresh(true)
    }

    override fun onDropView() {}

    override fun loadRxDetail(item: RxDetail) {}

    override fun updateRxDetail(item: RxDetail) {}

    override fun refresh() {
        refresh(false)
    }

    private fun refresh(preferCache : Boolean) {

        view.showLoading(true)
        // Cancelling the earlier refresh keeps an older result from overwriting a newer one.
        refreshJob.cancel()
        refreshJob = launch(createExceptionHandler(RefillAction.RefreshAction)) {
            val dataWrapper = loadData(preferCache)

            // The view may have been dropped while loadData was suspended.
            if (!hasView()) return@launch
            view.showLoading(false)

            // If any piece is missing, loading is hidden but neither the detail nor an error is
            // shown.
            if(dataWrapper.rx == null || dataWrapper.store == null || dataWrapper.patient == null) return@launch

            this@RefillHistoryDetailPresenter.patient = dataWrapper.patient

            // Without a workflow item, a record is built from the loaded data using the rx's first
            // workflow, so an empty workflows list throws here.
            view.showRefillDetail(
                workflowItem ?:
                RxRecord(
                    dataWrapper.patientLink,
                    dataWrapper.store,
                    dataWrapper.rx,
                    dataWrapper.rx.workflows[0]),
                this@RefillHistoryDetailPresenter.patient
            )
        }
    }

    private fun createExceptionHandler(action: RefillAction): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, t ->
            Timber.e(t)
            when (action) {
                is RefillAction.RefreshAction -> {
                    Timber.d("Error with markRxWorkflowAsCompleted")
                    if (hasView()) {
                        view.showLoading(false)
                        view.showError()
                    }
                }
                is RefillAction.MarkCompletedAction -> {
                    if (hasView()) {
                        view.showLoading(false)
                        view.showError()
                    }
                }
            }
        }
    }

    private suspend fun loadData(preferCache: Boolean) : RefillDetailBundle{
        // The link is fetched first because both branches need its patientId; the remaining calls
        // then run in parallel.
        val link = getPatientLinks.getPatient(patientId, true)
        // Without a store id or rx number, the rx and store come from the workflow item
        return if(storeId == null || rxNum == 0){
            // This branch needs a workflow item, since store and rx come only from it and the !!
            // calls throw on null.
            val rxDeferred = async{getRxs.getRxCached(
                store!!.storeId,
                link.patientId,
                rx!!.origRxNum,
                rx.rxNum,
                preferCache
            )}
            val patientDeferred = async{getPatient.fetchPatientByLink(link, preferCache)}
            RefillDetailBundle(link, rxDeferred.await(), patientDeferred.await(), store!!)
        } else{
            val rxDeferred = async { getRxs.getRx(link.patientId, rxNum) }
            val patientDeferred = async { getPatient.fetchPatient(link.patientId, storeId, preferCache) }
            // The store lookup always passes false, whatever preferCache is.
            val storeDeferred = async { getStores.getStore(storeId, false) }
            RefillDetailBundle(link, rxDeferred.await(), patientDeferred.await(), storeDeferred.await())
        }
    }

    override fun markAsCompleted() {

        // Nothing can be completed without a workflow item, because workflow is only set from it.
        if (workflow == null) return
        markCompletedJob.cancel()
        markCompletedJob = launch(createExceptionHandler(RefillAction.MarkCompletedAction)) {
            markRxWorkflowAsCompleted.submitRx(
                store!!.storeId,
                patientId,
                rx!!,
                workflow
            )

            if (!hasView()) return@launch
            // The button is hidden only after submitRx succeeds; a failure goes to the error
            // handler instead.
            view.hideMarkAsComplete()
        }
    }

    /**
     * Tells the shared error handler which action failed.
     */
    private sealed class RefillAction {
        object RefreshAction : RefillAction()
        object MarkCompletedAction : RefillAction()
    }
}
