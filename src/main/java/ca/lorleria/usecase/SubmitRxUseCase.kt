/*
 * Completes a prescription workflow on the server and updates the store's online or offline status
 * to match the outcome.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.RxRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.RxWorkflow
import ca.lorleria.util.ErrorMessages
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SubmitRxUseCase @Inject constructor(
    private val rxRepository: RxRepository,
    private val storeRepository: StoreRepository,
) {
    suspend fun submitRx(storeId: String, patientId: String, rx: Rx, rxWorkflow: RxWorkflow) {
        try {
            // The store is marked online only after the workflow update succeeds.
            rxRepository.markRxWorkflowAsCompleted(patientId, rx, rxWorkflow)
            storeRepository.markStoreOnline(storeId)
        } catch (e: Throwable) {
            Timber.e(e)
            if (ErrorMessages.instance.isServiceUnavailable(e)) {
                storeRepository.markStoreOffline(storeId)
            }
            throw e
        }
    }
}
