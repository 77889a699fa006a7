/*
 * Sends a create-or-update of a patient record along with any subset of its related lists, then
 * clears all local data. Callers build an UpdatePatientRequest subclass, set only the parts they
 * want to send, and pass it to updatePatient. The request fields map one to one onto the
 * repository call.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.data.AdtAddress
import ca.lorleria.network.api.data.AdtAllergy
import ca.lorleria.network.api.data.AdtCondition
import ca.lorleria.network.api.data.AdtPatient
import ca.lorleria.network.api.data.AdtPatientPlan
import ca.lorleria.network.api.data.AdtPhone
import ca.lorleria.network.api.messages.PatientUpdateResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdatePatientUseCase2 @Inject constructor(
    private val patientRepository: PatientRepository,
    private val clearCache: ClearLocalDataUseCase,
) {

    /**
     * Request made through a user account. The patient id is passed as an empty string.
     */
    class UserAccountUpdatePatientRequest(
        userAccountDependentId: String,
        storeId: String,
    ) : UpdatePatientRequest(userAccountDependentId, storeId, "")

    abstract class UpdatePatientRequest(
        private val userAccountDependentId: String,
        private val storeId: String,
        private val patientId: String,
    ) {
        /**
         * These fields are mutable and start as null. Each one is forwarded unchanged, so fields
         * left unset reach the repository as null.
         */
        var patient: AdtPatient? = null
        var addresses: List<AdtAddress>? = null
        var phones: List<AdtPhone>? = null
        var plans: List<AdtPatientPlan>? = null
        var allergies: List<AdtAllergy>? = null
        var conditions: List<AdtCondition>? = null
        /**
         * Defaults to true unless the caller turns eligibility validation off before calling
         * updatePatient.
         */
        var validatePatientEligibility: Boolean = true

        fun getUserAccountDependentId(): String = userAccountDependentId
        fun getStoreId(): String = storeId
        fun getPatientId(): String = patientId
    }

    suspend fun updatePatient(request: UpdatePatientRequest): PatientUpdateResponse {
        val response = patientRepository.createOrUpdatePatient(
            userAccountDependentId = request.getUserAccountDependentId(),
            storeId = request.getStoreId(),
            patientId = request.getPatientId(),
            patient = request.patient,
            addresses = request.addresses,
            phones = request.phones,
            plans = request.plans,
            allergies = request.allergies,
            conditions = request.conditions,
            validatePatientEligibility = request.validatePatientEligibility,
        )
        // Clearing runs only after createOrUpdatePatient returns, so a failed update clears
        // nothing. If clearing throws, that exception reaches the caller instead of the response.
        clearCache.clear(ClearLocalDataUseCase.ClearAllRequest())
        return response
    }
}
