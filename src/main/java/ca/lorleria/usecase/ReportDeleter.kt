package ca.lorleria.usecase

import ca.lorleria.datasources.repository.ReportRepository
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Deletes a patient's report on the server; a refused deletion throws, so the caller keeps its
 * list as it was.
 */
class ReportDeleter @Inject constructor(
    private val reportRepository: ReportRepository
) {
    suspend fun removeReport(patientId: String, reportId: String) {
        val response = reportRepository.deleteReport(patientId, reportId)
        response.body()?.close()
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        reportRepository.clearCache()
    }
}
