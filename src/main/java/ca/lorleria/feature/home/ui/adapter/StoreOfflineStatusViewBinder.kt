/*
 * Shows a pharmacy-offline alert row in the home list for any StoreOfflineItem. The item holds no
 * data, so binding only makes the row visible, and the row's padding is set once when its holder
 * is built.
 */
package ca.lorleria.feature.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ca.lorleria.util.ViewUtils
import ca.walmart.pharmacy.R
import mk.webfactory.viewbinderadapter.BinderViewHolder
import mk.webfactory.viewbinderadapter.SupportedTypes
import mk.webfactory.viewbinderadapter.TypeViewBinder
import ui.binding.PharmacyOfflineAlertBinding

class StoreOfflineStatusViewBinder :
    TypeViewBinder<StoreOfflineStatusViewBinder.StoreOfflineStatusViewHolder, StoreOfflineItem> {

    override fun getSupportedTypes(): SupportedTypes<out StoreOfflineItem> {
        return SupportedTypes.newBuilder<StoreOfflineItem>()
            .add(StoreOfflineItem::class.java)
            .build()
    }

    override fun bindViewHolder(
        holder: StoreOfflineStatusViewHolder,
        offlineStatusItem: StoreOfflineItem
    ) {
        holder.show()
    }

    override fun createViewHolder(
        viewGroup: ViewGroup,
        layoutInflater: LayoutInflater
    ): StoreOfflineStatusViewHolder {
        // Inflates from the parent's context instead of the supplied inflater, and does not attach
        // the row to the parent.
        val binding = PharmacyOfflineAlertBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return StoreOfflineStatusViewHolder(binding)
    }

    class StoreOfflineStatusViewHolder(viewBinding: PharmacyOfflineAlertBinding) :
        BinderViewHolder(viewBinding.root) {

        /**
         * Padding is applied once per holder here rather than on every bind. Horizontal padding
         * comes from the shared screen dimension, and vertical padding is 16dp converted to pixels
         * for the device density.
         */
        init {
            val horizontalPadding =
                itemView.resources.getDimensionPixelSize(R.dimen.default_screen_horizontal_padding)
            val verticalPadding = ViewUtils.dpToPx(16f, itemView.resources)
            viewBinding.root.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
        }

        /**
         * Visibility is the only state bind sets, and it is set to visible on every bind.
         */
        fun show() {
            itemView.visibility = View.VISIBLE
        }
    }
}
