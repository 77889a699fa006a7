/*
 * Builds the home-screen state by starting five independent requests (profile chain items, cart
 * orders, notification emails, SMS numbers and preferences) at once inside one coroutine scope and
 * waiting for all of them. Each chain item is then expanded into one PatientHomeState per store,
 * with most per-store pieces coming from presenter helpers that take the matched patient link. The
 * results are grouped by profile and then by store, and returned in a HomeState2 together with the
 * notification lists and preferences. A failure in any request cancels the others and is rethrown
 * from load.
 */
package ca.lorleria.feature.home.ui

import ca.lorleria.config.ApiEndpoints
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.ProfileLinkFinder
import ca.lorleria.util.StringUtils
import app.result.SharedProfile
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Loads all home-screen data in parallel and returns a [HomeState2].
 *
 * Requests the profile chain items, the orders, the notification recipient lists (SMS and email)
 * and the preferences at the same time, then builds a [PatientHomeState] for every store of every profile.
 */
internal object HomeDataLoadLambda {

    /**
     * Loads all data and assembles the complete [HomeState2].
     *
     * @param presenter the presenter instance providing API access and repositories
     * @param afterSubmission passed to the chain item request and to the order loading
     * @return a fully populated [HomeState2]
     */
    suspend fun  load(presenter: HomePresenter2, afterSubmission: Boolean): HomeState2 = coroutineScope {
        // Patient, bulletins, rx chains, rx dispenses and reports are always requested, while
        // appointments, patient documents and consents depend on ApiEndpoints feature checks.
        val request = GetProfilePatientLinkDetailsUseCase.ChainItemRequest(afterSubmission).apply {
            includePatient       = true
            includeBulletins     = true
            includeRxChains      = true
            includeRxDispenses   = true
            includeAppointments  = ApiEndpoints.instance().isDependentLinkingEnabled()
            includePatientDocuments = ApiEndpoints.instance().isChangeAddressesEnabled()
            includeReports = true
            includeConsents      = ApiEndpoints.instance().isPseudoEnabled()
        }

        // All five requests are launched before the first await, so they overlap and the total
        // wait is set by the slowest one.
        val chainItemsDeferred = async { presenter.getProfilePatientLinkDetails.loadProfileLinks(request) }
        val ordersDeferred     = async { presenter.getCartOrders.getCartOrders(false, afterSubmission) }
        val emailsDeferred     = async { presenter.getNotificationEmailAddresses.getNotificationEmails() }
        val smsDeferred        = async { presenter.getNotificationSMSNumbers.getNotificationSmsList() }
        val prefsDeferred      = async { presenter.getNotificationPreferences.getNotificationPreferences() }

        val chainItems = chainItemsDeferred.await()
        val orders     = ordersDeferred.await()
        val notifySms  = smsDeferred.await()
        val notifyEmail = emailsDeferred.await()
        val prefs      = prefsDeferred.await()

        val stateMap: MutableMap<SharedProfile, MutableMap<Store, PatientHomeState>> = mutableMapOf()

        for (item in chainItems) {
            val profile = item.profile
            val stores = presenter.loadProfileStores(item)
            // Computed once per chain item from all of its links, so every store of that profile
            // sees the same value.
            val isAnyProfileActive = item.patientLinks.any { it.patientLink.isActive }

            // Insertion order keeps stores in the order loadProfileStores returned them.
            val profileMap = LinkedHashMap<Store, PatientHomeState>(stores.size)

            for (store in stores) {
                // matchedLink may be null, which gives an empty bulletin list and a null loading
                // error below.
                val matchedLink = presenter.findMatchingLink(item.patientLinks, profile, store)

                // Only a profile with a blank dependent id updates the active profile, and this
                // runs once for each of its stores.
                if (StringUtils.isBlank(profile.getDependentId())) {
                    presenter.updateActiveProfile(isAnyProfileActive, matchedLink?.patientLink)
                }

                val linkedProfile = ProfileLinkFinder.findLinkedProfile(
                    profile.getDependentId(), store.storeId, matchedLink,
                )
                val workflows = presenter.getActiveWorkflows(matchedLink)
                // The full order list is passed for every store.
                val rxItems   = presenter.getRxItems(profile, matchedLink, orders)
                val bulletin  = presenter.getNewStatementBulletin(matchedLink)
                val bulletins = matchedLink?.bulletins?.filterNotNull() ?: emptyList()
                val appts     = presenter.getUpcomingAppointments(matchedLink)
                val consents  = presenter.getPendingConsents(matchedLink)

                profileMap[store] = PatientHomeState(
                    profile,
                    matchedLink,
                    linkedProfile,
                    workflows,
                    rxItems,
                    bulletin,
                    bulletins,
                    appts,
                    consents,
                    matchedLink?.patientDataLoadingError,
                )
            }

            // If two chain items have equal profiles, the later store map replaces the earlier
            // one.
            stateMap[profile] = profileMap
        }

        return@coroutineScope HomeState2(
            stateMap,
            notifySms,
            notifyEmail,
            prefs,
        )
    }
}
