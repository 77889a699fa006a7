/*
 * Shows a pharmacy profile's phone numbers as one row per phone type, each row holding a nested
 * list of that type's numbers. setItems groups the models by a case-insensitive type key into a
 * sorted map, and binding reads that map by position. A delete in a nested list reaches the holder
 * and is passed on to the listener given to the constructor. removeItem strips a model from every
 * group but keeps the group's key, so an emptied group stays as a row with its views hidden.
 */
package ca.lorleria.feature.settings.pharmacy.updateprofilephonenumber

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.PharmacyProfileTypeListBinding
import ca.lorleria.feature.settings.pharmacy.PharmacyProfilePhonesUIModel
import ca.lorleria.util.AccessibilityUtils
import java.util.SortedMap
import app.codes.PhoneType.getPhoneTypeLabel

class PhoneNumberAdapter(private val callback: OnPhoneNumberSelectedListener) : RecyclerView.Adapter<PhoneNumberAdapter.PhoneNumberViewHolder>() {

    /**
     * Keys are ordered by PhoneType's comparator, so adapter positions follow the Mobile, Office,
     * Home, Other order, with unknown types after them.
     */
    private var dataset = sortedMapOf <PhoneType, List<PharmacyProfilePhonesUIModel>>()

    private fun groupByPhoneType(items: List<PharmacyProfilePhonesUIModel>): SortedMap<PhoneType, List<PharmacyProfilePhonesUIModel>> {

        // groupByTo fills mutable ArrayLists, which removeItem later casts and edits. Equal keys
        // ignore case, so "home" and "HOME" share one group, and the key kept is built from the
        // first item seen with that hint.
        val result = items.groupByTo(HashMap()) { item ->
            PhoneType(item.descriptionHint)
        }
        // The comparator orders by sortOrder, then by the case-insensitive hint, so every type
        // outside the four known ones keeps its own key.
        return result.toSortedMap(PhoneTypeComparator())
    }

    fun clear() {
        dataset.clear()
        notifyDataSetChanged()
    }


    override fun getItemCount() = dataset.size

    override fun onBindViewHolder(holder: PhoneNumberViewHolder, position: Int) {
        // keys and values iterate in the same sorted order, so the same position yields a group
        // and its own type label; elementAt walks the map, so each bind costs time linear in the
        // number of groups.
        holder.bind(dataset.values.elementAt(position), dataset.keys.elementAt(position).descriptionHint)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneNumberViewHolder {
        val binding = PharmacyProfileTypeListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhoneNumberViewHolder(binding)
    }

    fun removeItem(item: Any) {
        // The item is compared with == against every group, so every equal copy in every group is
        // removed.
        dataset.forEach { (_, value) ->
            // The grouped lists are mutable, so items are removed in place
            (value as MutableList<PharmacyProfilePhonesUIModel>).removeAll { it == item }
        }
        notifyDataSetChanged()

    }

    fun setItems(items: List<PharmacyProfilePhonesUIModel>) {
        dataset.clear()
        dataset.putAll(groupByPhoneType(items))
        notifyDataSetChanged()
    }

    inner class PhoneNumberViewHolder(private val viewBinding: PharmacyProfileTypeListBinding) : RecyclerView.ViewHolder(viewBinding.root), PhoneNumberListAdapter.DeleteCallback {
        /**
         * An empty group hides both the label and the list, which is how groups emptied by
         * removeItem disappear while still counted by getItemCount.
         */
        fun bind(phoneNumbers: List<PharmacyProfilePhonesUIModel>, phoneDescriptionHint: String) {
            viewBinding.phoneNumberRecyclerView.visibility = if (phoneNumbers.isEmpty()) View.GONE else View.VISIBLE
            viewBinding.phoneTypeLabel.visibility = if (phoneNumbers.isNotEmpty()) View.VISIBLE else View.GONE
            viewBinding.phoneNumberRecyclerView.hasFixedSize()
            // A new nested adapter is created on each bind, with this holder as its delete
            // callback.
            viewBinding.phoneNumberRecyclerView.adapter = PhoneNumberListAdapter(phoneNumbers, this)
            viewBinding.phoneNumberRecyclerView.layoutManager = LinearLayoutManager(viewBinding.root.context)

            viewBinding.phoneTypeLabel.text = getPhoneTypeLabel(viewBinding.root.context, phoneDescriptionHint)
            AccessibilityUtils.setHeading(viewBinding.phoneTypeLabel)
        }

        override fun onPhoneNumberDeleted(model: PharmacyProfilePhonesUIModel) {
            // Deletion is reported through the outer listener's onPhoneNumberSelected.
            callback.onPhoneNumberSelected(model)
        }
    }

    //Allow comparison by a Descriptor
    class PhoneType(val descriptionHint: String) : Comparable<PhoneType> {

        /**
         * Example: "MOBILE" gives 1, "Other" gives 4, and "Fax" gives 99.
         */
        val sortOrder: Int
            get() {
                return when {
                    descriptionHint.equals("Mobile", ignoreCase = true) -> 1
                    descriptionHint.equals("Office", ignoreCase = true) -> 2
                    descriptionHint.equals("Home", ignoreCase = true) -> 3
                    descriptionHint.equals("Other", ignoreCase = true) -> 4
                    else -> 99
                }
            }

        override fun equals(other: Any?): Boolean {
            if (other !is PhoneType) return false

            return descriptionHint.equals(other.descriptionHint, ignoreCase = true)
        }

        override fun hashCode(): Int {
            // The hint is lowercased so that hints which differ only in case hash alike, matching
            // equals.
            return descriptionHint.lowercase().hashCode()
        }

        override fun compareTo(other: PhoneType): Int {
            // sortOrder lies between 1 and 99, so the subtraction cannot overflow. For example,
            // "Fax" against "Pager" gives 0 here and falls back to "fax" before "pager".
            val byOrder = sortOrder - other.sortOrder
            return if (byOrder != 0) byOrder else descriptionHint.lowercase().compareTo(other.descriptionHint.lowercase())
        }
    }//end Class PhoneType

    private class PhoneTypeComparator : Comparator<PhoneType> {
        override fun compare(a: PhoneType, b: PhoneType) = a.compareTo(b)
    }

    interface OnPhoneNumberSelectedListener {
        fun onPhoneNumberSelected(model: PharmacyProfilePhonesUIModel)
    }
}
