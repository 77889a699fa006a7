/*
 * Suspends on the held deferred and returns its report item list; a failed or cancelled deferred
 * throws instead.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.ReportItem
import kotlinx.coroutines.Deferred

internal class AwaitReportItemsLambda(
    private val deferred: Deferred<List<ReportItem>>
) {
    suspend operator fun invoke(): List<ReportItem> = deferred.await()
}
