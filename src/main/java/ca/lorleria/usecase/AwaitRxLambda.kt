/*
 * Suspends until the held deferred finishes and returns its list, or rethrows its failure.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.Rx
import kotlinx.coroutines.Deferred

internal class AwaitRxLambda(
    private val deferred: Deferred<List<Rx>>
) {
    suspend operator fun invoke(): List<Rx> = deferred.await()
}
