/*
 * Shows a list of shared profiles as rows, each inflated from DeliveryUserBinding. The list is
 * taken at construction and is never replaced, so showing a different list needs a new adapter.
 * Each row shows the formatted full name, and the avatar is hidden for animal profiles.
 */
package ca.lorleria.feature.delivery.options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.result.SharedProfile
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.util.TextFormatUtils
import ui.binding.DeliveryUserBinding

/**
 * Adapter responsible to populating [DeliveryUserBinding]
 */
class DeliveryOptionsAdapter(data: List<SharedProfile>) :
    RecyclerView.Adapter<DeliveryOptionsAdapter.ProfileViewHolder>() {
    private val items: List<SharedProfile> = data
    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val binding = DeliveryUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProfileViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ProfileViewHolder(private val binding: DeliveryUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SharedProfile) {
            binding.userNameTxt.text = TextFormatUtils.getFullDisplayName(item)
            // Both branches set visibility because holders are recycled; without the else branch,
            // an avatar hidden for an animal would stay hidden on a person's row.
            if (item.personType == DependentType.ANIMAL) {
                binding.profileAvatarImg.visibility = View.GONE
            } else {
                binding.profileAvatarImg.visibility = View.VISIBLE
            }
        }

    }
}
