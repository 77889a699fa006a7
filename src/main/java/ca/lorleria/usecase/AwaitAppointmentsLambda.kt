/*
 * Suspends until the held deferred completes and returns its appointment list, rethrowing any
 * failure it ended with.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.Appointment
import kotlinx.coroutines.Deferred

internal class AwaitAppointmentsLambda(
    private val deferred: Deferred<List<Appointment>>
) {
    suspend operator fun invoke(): List<Appointment> = deferred.await()
}
