/*
 * Waits for the wrapped deferred to complete and returns its chain item list, rethrowing any
 * stored failure.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.RxChainItem
import kotlinx.coroutines.Deferred

internal class AwaitRxChainItemsLambda(
    private val deferred: Deferred<List<RxChainItem>>
) {
    suspend operator fun invoke(): List<RxChainItem> = deferred.await()
}
