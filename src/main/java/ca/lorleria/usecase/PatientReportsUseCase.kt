/*
 * Loads the report schema for a patient link and records the link's store as online or offline
 * from the outcome. A success marks the store online and returns the schema items, while a failure
 * is logged, may mark the store offline, and is rethrown.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.ReportRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.ReportSchemaItem
import ca.lorleria.util.ErrorMessages
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PatientReportsUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    private val storeRepository: StoreRepository,
) {
    suspend operator fun invoke(patientLink: PatientLink): List<ReportSchemaItem> {
        try {
            val response = reportRepository.getReportSchema(patientLink.patientId)
            // Reached only when the schema call succeeds; if this call throws, it also lands in
            // the catch below.
            storeRepository.markStoreOnline(patientLink.storeId)
            return response.value
        } catch (error: Throwable) {
            Timber.e(error)

            // Only a service-unavailable error marks the store offline; every error is
            // logged and rethrown unchanged.
            if (ErrorMessages.instance.isServiceUnavailable(error)) {
                storeRepository.markStoreOffline(patientLink.storeId)
            }

            throw error
        }
    }

}
