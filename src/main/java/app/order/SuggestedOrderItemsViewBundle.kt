/*
 * Keeps suggested Rx chain entries and returns filtered views of them, either by store id ignoring
 * case or by matching profile. It can also return the distinct profiles sorted by display name.
 */
package app.order

import app.result.SharedProfile
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.ProfileMatcher
import ca.lorleria.util.RxFormatter
import java.io.Serializable

class SuggestedOrderItemsViewBundle(rxItems: List<RxChainEntry>) : Serializable {

    /**
     * Sorting is done once here, so every filtered list keeps drug-name order.
     */
    private var rxItems: List<RxChainEntry> = rxItems.sortedWith { l1, l2 ->
        compareByDrugName(l1, l2)
    }

    fun getItemsForStore(store: Store): List<RxChainEntry> {
        return rxItems.filter { it.store.storeId.equals(store.storeId, true) }
    }

    fun getItemsForProfile(profile: SharedProfile): List<RxChainEntry> {
        return rxItems.filter { ProfileMatcher.isSameProfile(it.profile, profile) }
    }

    fun getProfiles(): List<SharedProfile> {

        val profiles = mutableMapOf<SharedProfile, MutableList<RxChainEntry>>()

        // Entries are grouped per profile, but only the map keys, meaning the distinct profiles,
        // are returned.
        rxItems.forEach { item ->
            val items = profiles.getOrPut(item.profile) { mutableListOf() }
            items.add(item)
        }

        return ProfileMatcher.sortByDisplayName(profiles.keys)
    }

    override fun toString(): String {
        return "SuggestedOrderItemsViewBundle{ rxItems=$rxItems}"
    }

   private fun compareByDrugName(l1: RxChainEntry, l2: RxChainEntry): Int {
      // Only drugLine1 of each Rx decides the order, compared through RxFormatter.compareNames.
      val o1Name = l1.rx.drugLine1
      val o2Name = l2.rx.drugLine1
      return RxFormatter.compareNames(o1Name, o2Name)
   }
}
