/*
 * Shows suggested transfer providers as RecyclerView rows. Each row gets title and body text built
 * from the provider name, a search button that reports through the callback, and an info icon that
 * opens a tooltip balloon. updateItems replaces the whole backing list and rebinds every row. The
 * view holder reads a provider only while binding. The callback takes no argument, so the owner
 * can't tell from the call alone which row was tapped.
 */
package ca.lorleria.feature.transfer.specifyprofileandpharmacy

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import ca.lorleria.network.api.data.SuggestedRxTransferProvider
import ca.walmart.pharmacy.R

import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec

import ui.binding.SuggestedTransferProviderItemBinding

class ProviderAdapter(
    private val callback: ProviderCallback
) : RecyclerView.Adapter<ProviderAdapter.ProviderViewHolder>() {

    interface ProviderCallback {
        fun onProviderSelected()
    }

    /**
     * Backing list: updateItems replaces it as a whole, and onBindViewHolder reads it by position.
     */
    private val providers = mutableListOf<SuggestedRxTransferProvider>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderViewHolder {
        val binding = SuggestedTransferProviderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProviderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
        val provider = providers[position]
        holder.bind(provider)
    }

    override fun getItemCount() = providers.size

    /**
     * Copies the given items into this adapter's own list, so later changes to the caller's list
     * don't show until this is called again. notifyDataSetChanged rebinds all rows: going from 3
     * providers to 2, both remaining rows are rebound.
     */
    fun updateItems(items: List<SuggestedRxTransferProvider>) {
        providers.clear()
        providers.addAll(items)
        notifyDataSetChanged()
    }

    inner class ProviderViewHolder(
        private val binding: SuggestedTransferProviderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context = itemView.context

        /**
         * Listeners are set again on every bind, replacing those left from the provider this
         * recycled row showed before.
         */
        fun bind(provider: SuggestedRxTransferProvider) {
            binding.providerTitle.text = context.getString(
                R.string.new_rx_suggested_transfer_provider_title_x,
                provider.providerName
            )
            binding.providerBody.text = context.getString(
                R.string.new_rx_suggested_transfer_provider_body_x,
                provider.providerName
            )

            // The view is passed along but never used, and the callback carries no provider.
            binding.searchButton.setOnClickListener { v ->
                onSelectClicked(v)
            }

            // The info icon reuses the title string as its content description, so screen readers
            // announce it with the provider's title.
            binding.providerInfo.contentDescription = context.getString(
                R.string.new_rx_suggested_transfer_provider_title_x,
                provider.providerName
            )

            setInfoClickListener()
        }

        private fun onSelectClicked(view: View) {
            callback.onProviderSelected()
        }

        private fun setInfoClickListener() {
            binding.providerInfo.setOnClickListener { v ->
                showInfoBalloon(v)
            }
        }

        /**
         * A new balloon is built on each tap. It is given the item view's view-tree lifecycle
         * owner so the library can tie the balloon to that lifecycle.
         */
        private fun showInfoBalloon(anchor: View) {
            val balloon =
                Balloon.Builder(context)
                    .setArrowSize(20)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setWidth(BalloonSizeSpec.WRAP)
                    .setHeight(BalloonSizeSpec.WRAP)
                    .setTextSize(15f)
                    .setBackgroundColor(context.resources.getColor(R.color.color_white, context.theme))
                    .setTextColor(context.resources.getColor(R.color.text_primary, context.theme))
                    .setTextGravity(Gravity.START)
                    .setText(context.getString(R.string.new_rx_suggested_transfer_provider_info))
                    .setCornerRadius(8f)
                    .setMarginRight(16)
                    .setMarginLeft(70)
                    .setPadding(10)
                    .setLifecycleOwner(itemView.findViewTreeLifecycleOwner())
                    .setOnBalloonClickListener { view -> onBalloonClicked(view) }
                    .build()

            // Shows the balloon below the info icon that was tapped.
            balloon.showAlignBottom(anchor)
        }

        // Clicks on the balloon are ignored.
        private fun onBalloonClicked(view: View) {
        }
    }
}
