/*
 * Bundles one linked patient's Rx profile with the shared profile and store it belongs to, in one
 * of two states. In the online state the store must match the link. In the offline state, built
 * through createOffline, an error is held in place of the Rx profile. buildRxItems turns each
 * chain of the Rx profile into an RxChainEntry, and equality and hashing rest only on the patient
 * link.
 */
package app.order

import app.result.SharedProfile
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Rx
import ca.lorleria.network.api.data.RxProfile
import ca.lorleria.network.api.data.RxTransferOutInfo
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.Preconditions
import java.util.Objects

/**
 * The RxProfile, PatientLink, and Store for a linked patient.
 */
class PatientRxSummary {
    val profile: SharedProfile
    val patientLink: PatientLink
    val store: Store
    val rxProfile: RxProfile?

    // Optional Error info
    val transferOutInfo: RxTransferOutInfo? = null
    val error: Throwable?

    /**
     * Constructor for online data.
     */
    constructor(profile: SharedProfile,
                patientLink: PatientLink,
                store: Store,
                rxProfile: RxProfile?
    ) {
        this.profile = profile
        this.patientLink = patientLink
        this.store = store
        this.rxProfile = rxProfile
        // Store IDs are compared ignoring case, so a link ID of ab12 passes against a store ID of
        // AB12; the offline constructor skips this check entirely.
        Preconditions.checkArgument(patientLink.storeId.equals(store.storeId, true), "Patient link with wrong store!")
        this.error = null
    }

    /**
     * Reached only through createOffline; it leaves rxProfile null, so isRxProfileEmpty is true
     * and buildRxItems returns an empty list.
     */
    private constructor(
        profile: SharedProfile,
        patientLink: PatientLink,
        store: Store,
        error: Throwable
    ) {
        this.profile = profile
        this.patientLink = patientLink
        this.store = store
        this.error = error
        this.rxProfile = null
    }

    fun hasError(): Boolean {
        return error != null
    }

    fun isRxProfileEmpty(): Boolean {
        // A null profile counts as empty, which is always the case in the offline state.
        return rxProfile?.isEmpty ?: true
    }

    /**
     * Build a list of prescription chain items for this patient.
     * If there is no Rx profile or it is empty, the list is empty.
     */
    fun buildRxItems(): List<RxChainEntry> {
        if (isRxProfileEmpty()) {
            return emptyList()
        }

        val items = rxProfile!!.rxChainList
        val entries = ArrayList<RxChainEntry>(items.size)
        for (item in items) {
            // Chains whose most recent item is Rx.NULL are skipped, since RxChainEntry rejects
            // Rx.NULL in its init check.
            val rx = item.getMostRecentChainItem()
            if (rx != Rx.NULL) {
                val entry = RxChainEntry(profile, patientLink, store, rx, item, item.relevancySortOrder)
                entries.add(entry)
            }
        }

        return entries
    }

    /**
     * Only the patient link is compared, so an online and an offline summary for the same link are
     * equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || obj.javaClass != PatientRxSummary::class.java) {
            return false
        }
        val other = obj as PatientRxSummary?

        // Two entries are "equal" if their patient link is equal.
        return patientLink == other!!.patientLink
    }

    override fun toString(): String {
        return PatientRxSummary::class.java.simpleName +
                "[patientLink=" + patientLink +
                ", store=" + store +
                ", rxProfile=" + rxProfile +
                ", error=" + error +
                "]"
    }

    override fun hashCode(): Int {
        return Objects.hash(patientLink)
    }

    companion object Factory {
        /**
         * Construct a PatientRxSummary for an offline patient.
         */
        fun createOffline(
            profile: SharedProfile,
            patientLink: PatientLink,
            store: Store,
            offlineError: Throwable
        ): PatientRxSummary {
            return PatientRxSummary(
                profile, patientLink, store,
                offlineError
            )
        }
    }
}
