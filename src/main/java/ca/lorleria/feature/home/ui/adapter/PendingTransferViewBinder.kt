/*
 * Adapts PendingTransfer items into a fixed transfer-in-progress layout for the binder-based
 * adapter. getSupportedTypes lets the adapter send PendingTransfer items to this binder.
 * createViewHolder inflates the view binding and wraps it. bindViewHolder has nothing from the
 * item to show, so binding does no work.
 */
package ca.lorleria.feature.home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import mk.webfactory.viewbinderadapter.BinderViewHolder
import mk.webfactory.viewbinderadapter.SupportedTypes
import mk.webfactory.viewbinderadapter.TypeViewBinder
import ui.binding.TransferInProgressBinding

class PendingTransferViewBinder: TypeViewBinder<PendingTransferViewBinder.PendingTransferViewHolder, PendingTransfer> {

    override fun getSupportedTypes(): SupportedTypes<PendingTransfer> {
        return SupportedTypes.newBuilder<PendingTransfer>().add(PendingTransfer::class.java).build()

    }

    /**
     * A null view holder is skipped without error. The pendingTransfer values are never read, so
     * every transfer looks the same.
     */
    override fun bindViewHolder(viewHolder: PendingTransferViewHolder?, pendingTransfer: PendingTransfer) {
        viewHolder?.bind()
    }

    override fun createViewHolder(viewGroup: ViewGroup, layoutInflater: LayoutInflater): PendingTransferViewHolder {
        // Inflates with the parent's context rather than the supplied layoutInflater. Passing
        // false leaves attaching the row to the RecyclerView.
        val binding = TransferInProgressBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return PendingTransferViewHolder(binding)
    }

    class PendingTransferViewHolder(private val binding: TransferInProgressBinding): BinderViewHolder(binding.root) {

        fun bind() {
            // The layout is static, nothing to bind
        }

        fun getBinding(): TransferInProgressBinding {
            return binding
        }
    }
}
