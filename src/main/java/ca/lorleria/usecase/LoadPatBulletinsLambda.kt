/*
 * On each call, takes the bulletins value and cache preference from the held request and hands
 * them, with the stored link, to the use case's bulletin loader, returning its list.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.PatBulletin
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.usecase.FetchPatientDataUseCase.FetchRequest

internal class LoadPatBulletinsLambda(
    private val useCase: FetchPatientDataUseCase,
    private val link: PatientLink,
    private val request: FetchRequest
) {
    suspend operator fun invoke(): List<PatBulletin> {
        val bulletins = request.bulletins
        val preferCache = request.preferCache
        // No catch surrounds this call, so failures from the loader propagate to the caller as
        // thrown.
        return useCase.loadPatBulletins(link, bulletins, preferCache)
    }
}
