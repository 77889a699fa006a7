/*
 * Picks the pharmacy selection for a store. A linked profile that is pending self-registration or
 * has mismatched data at that store is preferred, and the first match wins. Otherwise it falls
 * back to the app-wide pending store registration.
 */
package ca.lorleria.usecase

import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.user.UserSession
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoreLinkResolver @Inject constructor(
    private val userManager: UserSession,
    private val getPatientLinks: GetPatientLinks
) {

    private fun findCurrentStore(storeId: String): PharmacySelection? {

        val pharmacy = GlobalAppState.getInstance().pendingStoreRegistration ?: return null

        // Store ids compare case-insensitively, so a pending registration for "ab1" matches a
        // request for "AB1".
        if (!pharmacy.storeId.equals(storeId, true)) {
            return null
        }

        return pharmacy
    }

    suspend fun findStoreForDependent(dependentId: String?, storeId: String): PharmacySelection? {

        // The pending registration is only a fallback when there is no dependent id; with one it
        // stays null.
        val pharmacy = if (dependentId.isNullOrBlank()) {
            findCurrentStore(storeId)
        } else null

        val links = getPatientLinks.getLinkedProfiles(
            GetPatientLinks.DependentRequest(
                dependentId,
                false,
                false,
                false,
                true
            )
        )

        val filtered = links.filter { link ->
            link.isPendingSelfRegistration() || link.hasMismatchedData
        }.filter { link ->

            link.storeId.equals(storeId, true)
        }

        return (if (filtered.isNotEmpty()) PharmacySelection(filtered[0]) else pharmacy)
    }
}
