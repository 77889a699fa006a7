/*
 * Loads accounts-receivable records from the AR repository for a single patient id, for a given
 * list of patient links, or for every active patient link flagged as having receivables. The
 * active-patient path reads the links from the patient repository, filters them and hands them to
 * the list path. The list path fetches each link's AR, optionally drops failures after logging
 * them, and optionally drops records with no statements.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.ArRepository
import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.data.AR
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.util.mapConcurrently
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountsReceivableUseCase @Inject constructor(
    private val arRepository: ArRepository,
    private val patientRepository: PatientRepository,
) {
    suspend fun getAr(patientId: String, preferCache: Boolean): AR {
        return arRepository.fetchAr(patientId, preferCache).value
    }

    suspend fun getArsForPatientLinks(
        patientLinks: List<PatientLink>,
        ignoreErrors: Boolean,
        onlyWithStatements: Boolean,
        preferCache: Boolean
    ): List<AR> {
        // Each link's AR is fetched concurrently. When ignoreErrors is false, a failure is
        // rethrown and ends the whole call; otherwise it is logged and becomes null, which
        // filterNotNull then removes.
        return mapConcurrently(patientLinks) {
            try {
                arRepository.fetchAr(it.patientId, preferCache).value
            } catch (e: Throwable) {
                if (ignoreErrors) {
                    Timber.e(e)
                    null
                } else throw e
            }
        }
            .filterNotNull()
            // when requested, only include if there are statements
            .filter { onlyWithStatements.not() || it.statementList.isNotEmpty() }
    }

    suspend fun getArsForActivePatients(
        ignoreErrors: Boolean,
        onlyWithStatements: Boolean,
        preferCache: Boolean
    ): List<AR> {
        // Patient Links that have accounts receivable
        val patientLinks = patientRepository.getPatientLinks(preferCache)
            .value
            .filter { patientLink ->
                patientLink.isActive && patientLink.hasAccountsReceivable
            }

        return getArsForPatientLinks(patientLinks, ignoreErrors, onlyWithStatements, preferCache)
    }
}
