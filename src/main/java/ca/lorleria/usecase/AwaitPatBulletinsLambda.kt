/*
 * Suspends on the held deferred and returns its bulletin list; a failed or cancelled deferred
 * throws instead.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.PatBulletin
import kotlinx.coroutines.Deferred

internal class AwaitPatBulletinsLambda(
    private val deferred: Deferred<List<PatBulletin>>
) {
    suspend operator fun invoke(): List<PatBulletin> = deferred.await()
}
