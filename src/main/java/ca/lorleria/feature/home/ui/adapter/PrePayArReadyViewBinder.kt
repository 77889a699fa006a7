/*
 * Shows a fixed prepay account tile for each BulletinId item. The adapter picks this binder
 * through getSupportedTypes. It creates a holder from the view binding. Each bind then sets the
 * click listener, which calls the callback passed to the constructor.
 */
package ca.lorleria.feature.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import mk.webfactory.viewbinderadapter.BinderViewHolder
import mk.webfactory.viewbinderadapter.SupportedTypes
import mk.webfactory.viewbinderadapter.TypeViewBinder
import ui.binding.HomePrePayArAccountBinding

/**
 * Shows the prepay account tile for a BulletinId item. Tapping it calls onPrePayAccountClicked on
 * the shared callback.
 */
class PrePayArReadyViewBinder (private val itemActionCallback: HomeAdapter.HomeActionListener):
        TypeViewBinder<PrePayArReadyViewBinder.PrePayArReadyViewHolder, BulletinId> {

    override fun getSupportedTypes(): SupportedTypes<BulletinId> {
        return SupportedTypes.newBuilder<BulletinId>().add(BulletinId::class.java).build()
    }

    /**
     * The BulletinId value is not used. Each bind replaces the container's click listener, so a
     * recycled holder never keeps more than one.
     */
    override fun bindViewHolder(viewHolder: PrePayArReadyViewHolder, prePayAr: BulletinId) {
        viewHolder.bindClickListener()
    }

    override fun createViewHolder(viewGroup: ViewGroup, layoutInflater: LayoutInflater): PrePayArReadyViewHolder {
        val binding = HomePrePayArAccountBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return PrePayArReadyViewHolder(binding)
    }

    /**
     * Declared inner so its click listener can reach the outer binder's itemActionCallback.
     */
    inner class PrePayArReadyViewHolder(private val binding: HomePrePayArAccountBinding): BinderViewHolder(binding.root) {

        fun bindClickListener() {
            binding.prePayArContainer.setOnClickListener {
                itemActionCallback.onPrePayAccountClicked()
            }
        }
    }
}
