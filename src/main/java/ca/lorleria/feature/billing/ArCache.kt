/*
 * Caches accounts-receivable records grouped first by shared profile and then by patient link, and
 * answers queries over that nesting. addAr fills the cache; getArDetails flattens it into
 * ARDetailsData rows, and the other queries are built on the same two map levels. Profile filters
 * use ProfileMatcher.isSameProfile rather than map-key equality, so a profile instance that is not
 * the stored key can still match.
 */
package ca.lorleria.feature.billing

import ca.lorleria.network.api.data.AR
import ca.lorleria.network.api.data.ARDetailsData
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.util.Preconditions
import ca.lorleria.util.ProfileMatcher
import app.result.SharedProfile

class ArCache {
    private val profileArs: MutableMap<SharedProfile, PatientArMap> = HashMap()

    /**
     * A profile is registered even when the link or list is null, so it appears in profiles with
     * no links. Adding the same link again replaces its earlier list.
     */
    fun addAr(pa: SharedProfile, patientLink: PatientLink?, ar: List<AR>?) {
        Preconditions.checkNotNull(pa)

        var patientArMap = profileArs[pa]
        if (patientArMap == null) {
            patientArMap = PatientArMap()
            profileArs[pa] = patientArMap
        }

        if (patientLink != null && ar != null) {
            patientArMap.arsByLink[patientLink] = ar
        }
    }

    /**
     * A null account means every profile. Only ARs with a non-null store become rows. For example,
     * one link holding two ARs, one of them with a null store, yields one row.
     */
    fun getArDetails(account: SharedProfile?): List<ARDetailsData> {
        val accountArs = ArrayList<ARDetailsData>()

        for ((sp, patientArMap) in profileArs) {
            if (account != null && !ProfileMatcher.isSameProfile(account, sp)) {
                continue
            }

            for ((patientLink, arList) in patientArMap.arsByLink) {
                for (ar in arList) {
                    if (ar.store != null) {
                        accountArs.add(ARDetailsData(sp, ar, patientLink))
                    }
                }
            }
        }

        return accountArs
    }

    private val allArDetails: List<ARDetailsData>
        get() = getArDetails(null)

    /**
     * Collects the links of every profile in HashMap iteration order. A link stored under two
     * profiles appears twice.
     */
    val patientLinks: List<PatientLink>
        get() {
            val accountLinks = ArrayList<PatientLink>()

            for ((_, value) in profileArs) {
                val patientArMap = value

                for ((key) in patientArMap.arsByLink) {
                    accountLinks.add(key)
                }
            }

            return accountLinks
        }

    fun clear() {
        profileArs.clear()
    }

    val profiles: List<SharedProfile>
        get() {
            val profiles = ArrayList<SharedProfile>()

            for ((account) in profileArs) {
                profiles.add(account)
            }

            return profiles
        }

    /**
     * True only when a matching profile holds a stored link that is active. Profiles registered
     * without links return false.
     */
    fun hasActiveLink(account: SharedProfile): Boolean {
        Preconditions.checkNotNull(account)

        for ((profile, patientArMap) in profileArs) {
            if (ProfileMatcher.isSameProfile(account, profile)) {
                for ((patientLink) in patientArMap.arsByLink) {
                    if (patientLink.isActive) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Only ARs that have a store count, because this goes through getArDetails.
     */
    fun hasAnyAr(): Boolean {
        return allArDetails.isNotEmpty()
    }

    inner class PatientArMap {
        var arsByLink: MutableMap<PatientLink, List<AR>> = HashMap()
    }
}
