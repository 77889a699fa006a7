/*
 * Forwards a patient id and a report id to the report repository's processing call and returns
 * nothing.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.ReportRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProcessReport @Inject constructor(
    private val reportRepository: ReportRepository
) {
    suspend fun processReport(patientId: String, reportId: String) {
        reportRepository.processReport(patientId, reportId)
    }
}
