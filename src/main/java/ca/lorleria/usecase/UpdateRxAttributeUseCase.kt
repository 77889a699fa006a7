/*
 * Sends one Rx attribute change for a patient through RxRepository, then rereads that Rx's detail
 * and marks the patient's store online. Requests are built from PatientAttributeRequest
 * subclasses, each fixing the attribute type string and taking the patientId from the PatientLink
 * it carries. UpdateAttributeUseCase names the same class.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.RxRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.messages.UpdateAttributeRequest
import ca.lorleria.util.ErrorMessages
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class UpdateRxAttributeUseCase @Inject constructor(
    private val rxRepository: RxRepository,
    private val storeRepository: StoreRepository
) {

    suspend fun updateAttribute(request: PatientAttributeRequest) {
        try {
            rxRepository.updateRxAttribute(request)
            // The detail read runs only after the update succeeds, and its result is unused; if
            // this read throws, the update has already been sent but the error path below still
            // runs.
            rxRepository.getRxDetail(request.patientId, request.origRxNum, false)
            // This comes last, so the store is marked online only when both repository calls
            // succeed.
            storeRepository.markStoreOnline(request.patientLink.storeId)
        } catch (ex: Throwable) {
            Timber.e(ex)
            // Whatever the error, it is logged and rethrown; only a service-unavailable error also
            // marks the store offline.
            if (ErrorMessages.instance.isServiceUnavailable(ex)) {
                storeRepository.markStoreOffline(request.patientLink.storeId)
            }
            throw ex
        }
    }

    /**
     * The PatientLink is kept so updateAttribute can reach its storeId; the patientId given to the
     * base class comes from the same link.
     */
    abstract class PatientAttributeRequest(
            val patientLink: PatientLink,
            origRxNum: Int,
            attributeType: String,
            attributeValue: String
    ) : UpdateAttributeRequest(attributeType, attributeValue, origRxNum, patientLink.patientId)

    class CustomDrugNameRequest(patientLink: PatientLink,
                                origRxNum: Int,
                                attributeValue: String
    ) : PatientAttributeRequest(patientLink, origRxNum, "CustomDrugName", attributeValue)

    /**
     * For example, enabled = true sends the attribute value "On" and enabled = false sends "Off".
     */
    class RefillNotificationsRequest(patientLink: PatientLink,
                                     origRxNum: Int,
                                     enabled: Boolean
    ) : PatientAttributeRequest(patientLink, origRxNum, "RefillNotifications",
            if (enabled) "On" else "Off")

    class ExcludeRxFromSuggestedRefillsRequest(patientLink: PatientLink,
                                               origRxNum: Int,
                                               attributeValue: String
    ) : PatientAttributeRequest(patientLink, origRxNum, "ExcludeRxFromSuggestedRefills", attributeValue)
}

typealias UpdateAttributeUseCase = UpdateRxAttributeUseCase
