/*
 * Reads patient links from PatientRepository. When any include flag is set, it uses the detailed
 * fetch. Otherwise it uses a plain read that honours preferCache. The request classes carry the
 * three include flags plus preferCache, and the subclasses add a patient id or a dependent id.
 * Convenience overloads build requests with every flag false. getLinkedProfiles narrows the plain
 * list to the links that belong to one dependent.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.network.api.data.PatientLink
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetPatientLinks @Inject constructor(
    private val patientRepository: PatientRepository
) {

    /**
     * preferCache is read only when all three include flags are false; the detailed repository
     * calls take no cache argument.
     */
    open class PatientRequestOptions(
        val includeNotifications: Boolean,
        val includeStoreFeatures: Boolean,
        val includeCaregivers: Boolean,
        val preferCache: Boolean,
    )

    class DependentRequest(
        val dependentId: String?,
        includeNotifications: Boolean,
        includeStoreFeatures: Boolean,
        includeCaregivers: Boolean,
        preferCache: Boolean
    ) : PatientRequestOptions(includeNotifications, includeStoreFeatures, includeCaregivers, preferCache)

    class PatientIdRequest(
        val patientId: String,
        includeNotifications: Boolean,
        includeStoreFeatures: Boolean,
        includeCaregivers: Boolean,
        preferCache: Boolean
    ) : PatientRequestOptions(includeNotifications, includeStoreFeatures, includeCaregivers, preferCache)

    /**
     * Flags (false, true, false, preferCache = true) go to fetchPatientLinks with store features,
     * and the cache preference is dropped. Flags (false, false, false, true) read
     * getPatientLinks(true).value. A DependentRequest passed here is not filtered by its
     * dependentId.
     */
    suspend fun getPatientLinks(request: PatientRequestOptions): List<PatientLink> {
        return if (request.includeNotifications || request.includeStoreFeatures || request.includeCaregivers) {
            patientRepository.fetchPatientLinks(
                request.includeNotifications,
                request.includeStoreFeatures,
                request.includeCaregivers
            )
        } else {
            patientRepository.getPatientLinks(request.preferCache).value
        }
    }

    /**
     * Uses the same routing as getPatientLinks, but for one patient: any true flag calls
     * getPatientLinkDetailed, and otherwise getPatientLink is called with preferCache.
     */
    suspend fun getPatient(request: PatientIdRequest): PatientLink {
        return if (request.includeNotifications || request.includeStoreFeatures || request.includeCaregivers) {
            patientRepository.getPatientLinkDetailed(
                request.patientId,
                request.includeNotifications,
                request.includeStoreFeatures,
                request.includeCaregivers
            )
        } else {
            patientRepository.getPatientLink(request.patientId, request.preferCache)
        }
    }

    suspend fun getPatientLinks(preferCache: Boolean): List<PatientLink> {
        return getPatientLinks(PatientRequestOptions(false, false, false, preferCache))
    }

    suspend fun getPatient(patientId: String, preferCache: Boolean): PatientLink {
        return getPatient(PatientIdRequest(patientId, false, false, false, preferCache))
    }

    /**
     * Always goes through the plain, flag-free path, so the include flags on profileRequest have
     * no effect here. A dependentId of "abc" keeps a link whose userAccountDependentId is "ABC"
     * and drops links with a blank one.
     */
    suspend fun getLinkedProfiles(profileRequest: DependentRequest): List<PatientLink> {
        val links = getPatientLinks(profileRequest.preferCache)
        val dependentId = profileRequest.dependentId

        return links

            // Without a dependent id, only links that have no dependent account id match.
            .filter {
                val linkDependentId = it.userAccountDependentId
                if (dependentId.isNullOrBlank()) {
                    linkDependentId.isNullOrBlank()
                } else {
                    !linkDependentId.isNullOrBlank() && linkDependentId.equals(dependentId, ignoreCase = true)
                }
            }
    }
}

/**
 * Lets callers refer to GetPatientLinks by this second name.
 */
typealias PatientLinkUseCase = GetPatientLinks
