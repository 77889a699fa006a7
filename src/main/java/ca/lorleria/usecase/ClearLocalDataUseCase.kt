/*
 * Clears locally cached data in five repositories, picking which ones from the boolean flags of a
 * ClearRequest. Callers pass a preset subclass or a custom ClearRequest to clear, which starts one
 * child coroutine per repository and suspends until all of them finish.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.AppointmentRepository
import ca.lorleria.datasources.repository.ArRepository
import ca.lorleria.datasources.repository.BulletinRepository
import ca.lorleria.datasources.repository.PatientConsentRepository
import ca.lorleria.datasources.repository.PatientRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll

@Singleton
class ClearLocalDataUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
    private val arRepository: ArRepository,
    private val bulletinsRepository: BulletinRepository,
    private val appointmentRepository: AppointmentRepository,
    private val consentRepository: PatientConsentRepository,
) {
    /**
     * Each flag selects one repository cache. The class is open so presets can fix a combination;
     * for example, ClearAllRequest sets all five flags to true.
     */
    open class ClearRequest(
        val clearPatients: Boolean,
        val clearARs: Boolean,
        val clearBulletins: Boolean,
        val clearAppointments: Boolean,
        val clearConsents: Boolean,
    )

    class ClearPatientsRequest: ClearRequest(
        clearPatients = true,
        clearARs = false,
        clearBulletins = false,
        clearAppointments = false,
        clearConsents = false,
    )

    class ClearBulletinsRequest: ClearRequest(
        clearPatients = false,
        clearARs = false,
        clearBulletins = true,
        clearAppointments = false,
        clearConsents = false,
    )

    class ClearAllRequest: ClearRequest(
        clearPatients = true,
        clearARs = true,
        clearBulletins = true,
        clearAppointments = true,
        clearConsents = true,
    )

    /**
     * coroutineScope returns only after every child ends, and if any clearing call throws, the
     * scope cancels the remaining children and rethrows that exception.
     */
    suspend fun clear(request: ClearRequest) = coroutineScope {
        /**
         * A false flag still launches a child, which ends at once without touching its repository.
         */
        listOf(
            async { if (request.clearPatients) patientRepository.clearPatientCache() },
            async { if (request.clearARs) arRepository.clearCache() },
            async { if (request.clearBulletins) bulletinsRepository.clearCache() },
            async { if (request.clearAppointments) appointmentRepository.clearCache() },
            async { if (request.clearConsents) consentRepository.clearCache() },
        ).joinAll()
    }
}
