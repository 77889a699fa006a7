/*
 * Loads a patient's reports, sorts them newest first, and updates the store's online state along
 * the way. A non-stale result marks the store online, and a service-unavailable error marks it
 * offline. A network error during a refresh triggers one retry without refresh. Any other failure,
 * or a failed retry, is logged and rethrown to the caller.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.ReportRepository
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.ReportItem
import ca.lorleria.util.ErrorMessages
import javax.inject.Inject
import timber.log.Timber

class ReportListUseCase @Inject constructor(
    private val reportRepository: ReportRepository,
    private val storeRepository: StoreRepository
) {

    @Throws(Exception::class)
    suspend fun getReports(patientLink: PatientLink, refresh: Boolean, preferCache: Boolean): List<ReportItem> {
        try {

            val reportList = reportRepository.getReports(patientLink.patientId, refresh, preferCache)
            // markStoreOnline runs only for a non-stale result.
            if (!reportList.stale) {
                storeRepository.markStoreOnline(patientLink.storeId)
            }

            // Newest reports first.
            return reportList.value.sortedWith(NewestFirstComparator())

        } catch (t: Throwable) {
            Timber.e(t)
            // This offline mark happens before the retry decision. A successful fallback fetch
            // does not undo it.
            if (ErrorMessages.isServiceUnavailable(t)) {
                storeRepository.markStoreOffline(patientLink.storeId)
            }

            // On a network error during a refresh, fall back to a non-refresh fetch
            if (ErrorMessages.isNetworkError(t) && refresh) {
                try {
                    // The fallback's stale flag is not checked, so a successful retry never calls
                    // markStoreOnline.
                    val reportList = reportRepository.getReports(patientLink.patientId, false, preferCache)

                    // Newest reports first.
                    return reportList.value.sortedWith(NewestFirstSortedComparator())

                } catch (t2: Throwable) {
                    Timber.e(t2)
                    throw t2
                }
            }
            throw t
        }
    }

    /**
     * Passing second before first reverses the natural order, so dates of 1 Jan and 5 Jan sort as
     * 5 Jan, then 1 Jan. compareValues ranks null below any value, so reports with no
     * dateCompleted end up last.
     */
    private class NewestFirstComparator : Comparator<ReportItem> {
        override fun compare(first: ReportItem, second: ReportItem): Int {
            return compareValues(second.dateCompleted, first.dateCompleted)
        }
    }
    /**
     * Produces the same ordering as NewestFirstComparator and is applied to the fallback list.
     */
    private class NewestFirstSortedComparator : Comparator<ReportItem> {
        override fun compare(first: ReportItem, second: ReportItem): Int {
            return compareValues(second.dateCompleted, first.dateCompleted)
        }
    }
}
