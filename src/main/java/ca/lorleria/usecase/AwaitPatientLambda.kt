/*
 * Waits on the held deferred and returns its single patient, rethrowing whatever exception it
 * completed with.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.Patient
import kotlinx.coroutines.Deferred

internal class AwaitPatientLambda(
    private val deferred: Deferred<Patient>
) {
    suspend operator fun invoke(): Patient = deferred.await()
}
