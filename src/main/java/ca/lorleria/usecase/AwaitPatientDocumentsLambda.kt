/*
 * Suspends until the wrapped deferred completes, then returns its patient document list; a failure
 * stored in the deferred is rethrown here.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.PatientDocument
import kotlinx.coroutines.Deferred

internal class AwaitPatientDocumentsLambda(
    private val deferred: Deferred<List<PatientDocument>>
) {
    suspend operator fun invoke(): List<PatientDocument> = deferred.await()
}
