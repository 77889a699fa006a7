/*
 * Builds prescription records by pairing each workflow of a prescription with its patient and
 * store. One path loads a single patient, that patient's store and one prescription. The other
 * goes through active patient bundles in order and fetches each link's prescription list. It
 * flattens the results into one record per workflow, and any failure other than cancellation adds
 * nothing after it is logged.
 */
package ca.lorleria.usecase

import app.order.RxRecord
import app.order.PatientBundle
import ca.lorleria.util.ErrorMessages
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Use case for retrieving prescription records from a given patient.
 */
@Singleton
class GetPatientRxs @Inject constructor(
    private val getPatientLinks: GetPatientLinks,
    private val getStore: GetStore,
    private val getRx: GetRx,
    private val getRxDispenses: GetRxDispenses
) {

    /**
     * Gets a prescription's records.
     */
    suspend fun getRxs(
        patientId: String,
        rxNum: Int
    ): List<RxRecord> {

        // The patient must be loaded first because its storeId selects the store fetched on the
        // next line.
        val patient = getPatientLinks.getPatient(patientId, true)
        val store = getStore.getStore(patient.storeId, true)

        val fetchedRx = getRx.getRx(patientId = patientId, rxNum)
        // One record per workflow: a prescription with three workflows yields three records, and
        // one with none yields an empty list.
        return fetchedRx.workflows.map { workflows ->
            RxRecord(patient, store, fetchedRx, workflows)
        }
    }

    /**
     * Queries stores that an active patient record is linked to for available prescriptions
     * and workflows, then combines them.
     */
    suspend fun getRxsForLinks(patLinkWrappers: List<PatientBundle>): List<RxRecord> {
        if (patLinkWrappers.isEmpty()) return emptyList()
        // Inactive links are dropped before any query, so a list holding only inactive bundles
        // also returns empty.
        val activePatLinks = patLinkWrappers.filter { it.patientLink.isActive }

        // Links are queried one after another; a failing link contributes no records
        return activePatLinks.map { patWrapper ->
            try {
                val rxs = getRxDispenses.getRxList(
                    patWrapper.patientLink,
                    false
                )

                rxs.flatMap { rx ->
                    rx.workflows.map { workflows ->
                        RxRecord(
                            patWrapper.patientLink,
                            patWrapper.store,
                            rx,
                            workflows
                        )
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of having it swallowed
                // as an empty result.
                throw e
            } catch (e: Throwable) {
                Timber.e(e)
                if (ErrorMessages.instance.isServiceUnavailable(e)) {
                } else if (ErrorMessages.isNetworkError(e)) {
                } else if (ErrorMessages.instance.isApiError(e)) {
                }
                emptyList<RxRecord>()
            }
        }.flatten()
    }
}
