/*
 * Shows the items of one delivery order in a RecyclerView, one row per DeliveryOrderItem from the
 * fixed list passed in. Each row shows the description, an underlined prescription number that is
 * hidden when it is null or zero, and the amount the patient pays as currency. Tapping the number
 * passes the item's patientId and rxNum to the rxNumClicked callback.
 */
package ca.lorleria.feature.delivery.history.details

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.network.api.data.DeliveryOrderItem
import ui.binding.OrderInnerItemBinding
import java.util.Locale

class DeliveryDetailsAdapter(
    private val items: List<DeliveryOrderItem>,
    private val rxNumClicked: (String, Int) -> Unit
) : RecyclerView.Adapter<DeliveryDetailsAdapter.DetailsItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DetailsItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsItemViewHolder {
        val binding: OrderInnerItemBinding =
            OrderInnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailsItemViewHolder(binding)
    }

    inner class DetailsItemViewHolder(private val viewBinding: OrderInnerItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: DeliveryOrderItem) {
            viewBinding.orderItemPrescriptionName.text = item.description

            // The whole number text is underlined so it reads as a link; the text is built even
            // for a null or zero number, but the view is hidden just below.
            val content = SpannableString(item.rxNum.toString())
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            if (item.rxNum != null && item.rxNum != 0) {
                viewBinding.orderItemPrescriptionNo.visibility = View.VISIBLE
            } else {
                viewBinding.orderItemPrescriptionNo.visibility = View.GONE
            }
            viewBinding.orderItemPrescriptionNo.text = content
            // The listener is attached on every row, but the view can only be tapped while it is
            // visible, which needs a non-zero rxNum.
            viewBinding.orderItemPrescriptionNo.setOnClickListener {
                rxNumClicked.invoke(item.patientId, item.rxNum!!)
            }

            // With an English default locale, patientPays of 12.5 gives "$12.50"; a locale that
            // uses a comma decimal separator gives "$12,50".
            val amount = String.format(Locale.getDefault(), "$%.2f", item.patientPays)
            viewBinding.orderItemAmount.text = amount
        }
    }
}
