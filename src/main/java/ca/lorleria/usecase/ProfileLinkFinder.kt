/*
 * Picks the pharmacy selection for a store. It first checks the given bundle's patient link on
 * that store, which qualifies when it awaits code confirmation or has mismatched data. Failing
 * that, it returns the app-wide pending store registration when no profile id is given and the
 * stores match. Otherwise it returns null.
 */
package ca.lorleria.usecase

import app.order.PatientBundle
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.home.ui.adapter.PharmacySelection

class ProfileLinkFinder {

    companion object {
        @JvmStatic
        fun findLinkedProfile(profileId: String?, storeId: String, link: PatientBundle?): PharmacySelection? {

            val patientLink = link?.patientLink
            if (patientLink != null
                && patientLink.storeId.equals(storeId, ignoreCase = true)
                && (patientLink.isAwaitingCodeConfirmation() || patientLink.hasMismatchedData)) {
                return PharmacySelection(patientLink)
            }

            // Both store checks ignore case. The pending registration counts only when profileId
            // is null or blank, so an existing profile never picks it up.
            val pending = GlobalAppState.getInstance().getPendingStoreRegistration()
            if (profileId.isNullOrBlank()
                && pending != null
                && pending.storeId.equals(storeId, ignoreCase = true)) {
                return pending
            }

            return null
        }
    }
}
