package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.data.AdtPatientPlan
import ca.lorleria.network.api.messages.PatientUpdateResponse
import javax.inject.Inject
import javax.inject.Singleton

// `updatePatientPlans` calls into the patient repository to update a patient's plans with a given list of plans.
@Singleton
class UpdatePatientPlansUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
) {
    @Throws(Exception::class)
    suspend fun updatePatientPlans(patientId: String, plans: List<AdtPatientPlan>):
            PatientUpdateResponse {
        return patientRepository.updatePatientPlans(patientId, plans)
    }
}
