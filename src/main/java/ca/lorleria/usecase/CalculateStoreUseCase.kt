package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.data.AdtAddress
import ca.lorleria.network.api.data.AdtPatient
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalculateStoreUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
) {
    suspend fun calculateStoreId(patient: AdtPatient, addresses: List<AdtAddress>, validatePatientEligibility: Boolean): String {
        // This also stores the patient link as a side effect; callers get back only its store id.
        val patLink = patientRepository.calculateAndStorePatient(addresses, patient, validatePatientEligibility)
        return patLink.storeId
    }
}
