package ca.lorleria.usecase

import ca.lorleria.network.api.data.PatientLink
import app.result.SharedProfile
import app.order.PatientBundle
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.ProfileMatcher
import okhttp3.internal.toImmutableList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetProfilePatientLinkDetailsUseCase @Inject constructor(
    private val getProfiles: GetUserProfileUseCase,
    private val getPatientLinks: PatientLinkUseCase,
    private val getPatientLinkDetails: FetchPatientDataUseCase,
    private val flavorUtil: FlavorUtil
) {

    /**
     * Profiles are loaded first, then all links in one call; the same preferCache flag applies to
     * both fetches.
     */
    suspend fun loadProfileLinks(request: FetchOptions): List<ChainItemResult> {
        // Fetch all profiles first, then fetch all links for all profiles.
        return getProfiles.getProfiles(request.isPreferCache).let {
            fetchProfileLinks(it, request)
        }
    }

    suspend fun getProfileLinks(
        request: DependentFetchOptions
    ): ProfileWithLinks {
        val profile = getProfiles
            .getProfile(request.dependentId, request.isPreferCache)

        val links = getPatientLinks.getPatientLinks(request.isPreferCache)
            .filter {
                // Keeps only links whose dependent id matches the requested profile.
                it.matchesDependentId(profile.dependentId)
            }

        // Here the refresh flag is not set, so it keeps its default, unlike the batch path in
        // fetchProfileLinks.
        val requestBuilder = FetchPatientDataUseCase
            .PatientLinksFetchRequest(links, request.isPreferCache).apply {
                appointments = request.includeAppointments
                bulletins = request.includeBulletins
                patientDocuments = request.includePatientDocuments
                patient = request.includePatient
                reports = request.includeReports
                consents = request.includeConsents
                rxChains = request.includeRxChains
                rxDispenses = request.includeRxDispenses
            }

        return getPatientLinkDetails.fetchPatientDataBatch(requestBuilder).let {
            ProfileWithLinks(profile, it)
        }
    }

    /**
     * Construct bundles representing our current profiles and all patient link data.
     */
    private suspend fun fetchProfileLinks(
        profiles: List<SharedProfile>,
        request: FetchOptions
    ): List<ChainItemResult> {

        // On some flavors, need to limit what we show
        val hideDependentsWithoutLinks = flavorUtil.isThvpFlavor()

        // Fetch all patient links in a single go
        val patientLinks = getPatientLinks.getPatientLinks(request.isPreferCache)

        // Collate all patient links into one bundle
        val allLinks = mutableListOf<PatientLink>()

        // Filter and collate links across all profiles into a single collection
        for (link in patientLinks) {
            // Links whose dependent is not among the loaded profiles are dropped, so no patient
            // data is fetched for them.
            if (ProfileMatcher.containsProfile(profiles, link.userAccountDependentId)) {
                allLinks += link
            }
        }

        /**
         * Step 2 is to fetch all patient data in batch form.
         */
        val bulkFetchRequest = FetchPatientDataUseCase.PatientLinksFetchRequest(
            allLinks, request.isPreferCache
        ).apply {
            appointments = request.includeAppointments
            bulletins = request.includeBulletins
            patientDocuments = request.includePatientDocuments
            patient = request.includePatient
            reports = request.includeReports
            consents = request.includeConsents
            rxChains = request.includeRxChains
            rxDispenses = request.includeRxDispenses
            refresh = request.refresh
        }
        // One batch call covers the links of every profile, and the results are split per profile
        // below.
        val fetchedPatientData =
            getPatientLinkDetails.fetchPatientDataBatch(bulkFetchRequest)

        val profileWithLinks = mutableListOf<ChainItemResult>()

        /**
         * Step 3 is to construct all PatientBundle records assigned to the corresponding
         * bundle.
         */
        for (profile in profiles) {
            val linksForProfile = mutableListOf<PatientBundle>()

            // Every bundle is checked against every profile, so the cost grows with profiles times
            // bundles.
            for (bundle in fetchedPatientData) {
                // A pseudo profile never receives bundles, so its list is always empty.
                if (!profile.isPseudoProfile()
                    && bundle.patientLink.matchesDependentId(profile.dependentId)
                ) {
                    linksForProfile += bundle
                }
            }

            // When hiding is on, a dependent with no bundles is left out, and so is a pseudo
            // dependent. A primary profile is always listed, even with an empty list. Output order
            // follows the profiles list.
            if (hideDependentsWithoutLinks) {
                if (profile.isDependent) {
                    // Hide dependents not linked to a patient.
                    if (linksForProfile.size > 0) {
                        profileWithLinks += ChainItemResult(profile, linksForProfile)
                    }
                } else {
                    // Always include the primary
                    profileWithLinks += ChainItemResult(profile, linksForProfile)
                }
            } else {
                // Include dependents even without links
                profileWithLinks += ChainItemResult(profile, linksForProfile)
            }
        }
        return profileWithLinks
    }

    /**
     * Every flag starts false and is set after construction. refresh is only read by
     * loadProfileLinks.
     */
    open class FetchOptions(val isPreferCache: Boolean) {

        var includeAppointments = false

        var includeBulletins = false

        var includePatientDocuments = false

        var includePatient = false

        var includeReports = false

        var includeConsents = false

        var includeRxChains = false

        var includeRxDispenses = false

        var refresh = false


    }

    /**
     * Profile with all of its patient link data.
     */
    open class ProfileWithLinks(
        val profile: SharedProfile,
        val patientLinks: List<PatientBundle>
    ) {
        /**
         * A link counts if it is active or its registration is in progress; the result is a
         * read-only list.
         */
        fun getActiveOrPendingLinks(): List<PatientBundle> {
            return patientLinks.filter { b ->
                b.patientLink.isActive || b.patientLink.isRegistrationInProgress
            }.toImmutableList()
        }

        val activeLinks: List<PatientBundle>
            get() = patientLinks.filter { b ->
                b.patientLink.isActive
            }.toImmutableList()

        /**
         * Capability checks look only at active or pending links, so support on any other link is
         * ignored.
         */
        fun anySupportsChangeAddresses(): Boolean {
            return getActiveOrPendingLinks().any { b ->
                b.patientLink.supportsChangeAddresses
            }
        }

        fun anySupportsChangeAllergies(): Boolean {
            return getActiveOrPendingLinks().any { b ->
                b.patientLink.supportsChangeAllergiesOrConditions
            }
        }

        fun anySupportsChangePhone(): Boolean {
            return getActiveOrPendingLinks().any { b ->
                b.patientLink.supportsChangePhone
            }
        }

        fun anySupportsChangePlan(): Boolean {
            return getActiveOrPendingLinks().any { b ->
                b.patientLink.supportsChangePlan
            }
        }

    }

    /**
     * A request for every profile's links; the flags start off and callers switch on what they
     * show.
     */
    open class ChainItemRequest(preferCache: Boolean = false) : FetchOptions(preferCache)

    class ChainItemResult(
        profile: SharedProfile,
        patientLinks: List<PatientBundle>
    ) : ProfileWithLinks(profile, patientLinks) {

        fun isActive(): Boolean = activeLinks.isNotEmpty()
    }

    /**
     * dependentId may be null; it is passed to getProfile unchanged.
     */
    open class DependentFetchOptions(
        val dependentId: String?,
        preferCache: Boolean
    ) : FetchOptions(
        preferCache
    )


}

/**
 * The name some callers still use for [GetProfilePatientLinkDetailsUseCase].
 */
typealias ProfileLinksUseCase = GetProfilePatientLinkDetailsUseCase
