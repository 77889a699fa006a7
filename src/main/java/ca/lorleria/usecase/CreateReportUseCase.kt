package ca.lorleria.usecase

import ca.lorleria.datasources.repository.ReportRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.messages.CreateReportRequest
import ca.lorleria.network.api.messages.CreateReportResponse
import ca.lorleria.network.api.messages.ReportParameter
import ca.lorleria.util.ErrorMessages
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Submits a report for [patientLink][createReport] and, on success, hides the link's store.
 * On failure the error is logged and, when the service is unavailable, the store is removed
 * from the cache before the error is rethrown.
 */
@Singleton
class CreateReportUseCase @Inject constructor(
	private val reportRepository: ReportRepository,
	private val storeRepository: StoreRepository
) {
	suspend fun createReport(
		patientLink: PatientLink,
		reportType: String,
		params: List<ReportParameter>
	): CreateReportResponse {
		val request = CreateReportRequest(
			patientLink.patientId,
			reportType,
			params
		)

		try {
			val response = reportRepository.createReport(request)
			// hide the store
			storeRepository.markStoreOnline(patientLink.storeId)
			return response
		} catch (t: Throwable) {
			Timber.e(t)
			// The store is dropped from the cache only when the service is unavailable; the error
			// is rethrown in every case.
			if (ErrorMessages.instance.isServiceUnavailable(t)) {
				storeRepository.markStoreOffline(patientLink.storeId)
			}
			throw t
		}
	}
}
