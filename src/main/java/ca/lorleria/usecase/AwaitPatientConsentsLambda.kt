/*
 * Waits for the held deferred to finish and returns its consent list, or rethrows the exception it
 * failed with.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.PatientConsent
import kotlinx.coroutines.Deferred

internal class AwaitPatientConsentsLambda(
    private val deferred: Deferred<List<PatientConsent>>
) {
    suspend operator fun invoke(): List<PatientConsent> = deferred.await()
}
