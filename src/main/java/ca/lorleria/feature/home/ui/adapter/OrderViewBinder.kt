/*
 * Renders an OrderUiModel as a home-list row saying the order has shipped, with the order number
 * as a tappable link and an optional tracking button. The adapter library calls getSupportedTypes
 * to learn which items this binder handles, then createViewHolder to inflate the row, then
 * bindViewHolder, which hands each item to OrderViewHolder.bind where all the work happens. Both
 * taps go to the optional HomeListener, and with no listener they do nothing.
 */
package ca.lorleria.feature.home.ui.adapter

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ca.lorleria.feature.delivery.history.OrderUiModel
import ca.lorleria.feature.home.ui.adapter.HomeAdapter2.HomeListener
import ca.lorleria.util.DateTimeParser
import ca.walmart.pharmacy.R
import mk.webfactory.viewbinderadapter.BinderViewHolder
import mk.webfactory.viewbinderadapter.SupportedTypes
import mk.webfactory.viewbinderadapter.TypeViewBinder
import ui.binding.ThvpDeliveryStatusBinding

class OrderViewBinder(val itemActionCallback: HomeListener? = null) :
    TypeViewBinder<OrderViewBinder.OrderViewHolder, OrderUiModel> {

    override fun getSupportedTypes(): SupportedTypes<out OrderUiModel> {
        return SupportedTypes.newBuilder<OrderUiModel>()
            .add(OrderUiModel::class.java)
            .build()
    }

    override fun bindViewHolder(viewHolder: OrderViewHolder?, orderUIModel: OrderUiModel) {
        // A null holder is skipped silently.
        viewHolder?.bind(orderUIModel)
    }

    override fun createViewHolder(
        viewGroup: ViewGroup?,
        layoutInflater: LayoutInflater?
    ): OrderViewHolder {
        // Inflates from the parent's context instead of the supplied inflater, and does not attach
        // the row to the parent because the list adds it.
        val binding = ThvpDeliveryStatusBinding.inflate(
            LayoutInflater.from(viewGroup?.context),
            viewGroup,
            false
        )
        return OrderViewHolder(binding,itemActionCallback)
    }

    class OrderViewHolder(val viewBinding: ThvpDeliveryStatusBinding, val itemActionCallback:HomeListener?) : BinderViewHolder(viewBinding.root) {
        fun bind(deliveryItem: OrderUiModel) {
            val orderNumber = deliveryItem.orderNumber
            val message =
                viewBinding.root.context.getString(R.string.delivery_order_x_have_been_shipped, orderNumber)
            val link = SpannableStringBuilder(message)

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // The details are passed on as they are, even when null.
                    itemActionCallback?.onBannerClick(deliveryItem.deliveryOrderDetails)
                }
            }
            // The span starts one character before the order number and ends after its last
            // character, so a three-character number at index 6 gets span 5 to 9.
            // INCLUSIVE_INCLUSIVE lets the span grow over text inserted at either end.
            link.setSpan(
                clickableSpan,
                link.indexOf(orderNumber) - 1,
                link.indexOf(orderNumber) + orderNumber.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
            viewBinding.title.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.title.setText(link, TextView.BufferType.SPANNABLE)
            val orderSubTitle = viewBinding.root.context.getString(
                R.string.order_date,
                DateTimeParser.formatShort(deliveryItem.orderDate, viewBinding.root.context)
            )
            viewBinding.description.text = orderSubTitle
            val deliveryUrl = deliveryItem.deliveryOrderDetails?.deliveryOrder?.deliveryTrackingUrl
            // Visibility is set in both branches because row views are recycled and would
            // otherwise keep the previous order's button state.
            if (deliveryUrl.isNullOrBlank()) {
                viewBinding.deliveryStatusButton.visibility = View.GONE
            } else {
                viewBinding.deliveryStatusButton.visibility = View.VISIBLE
                viewBinding.deliveryStatusButton.setOnClickListener {
                    itemActionCallback?.onMessageClick(deliveryUrl)
                }
                // Underline is added to the existing paint flags.
                viewBinding.deliveryStatusButton.paintFlags =
                    viewBinding.deliveryStatusButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // The tracking number comes through the same nullable chain, so it may be null
                // when it is formatted into the text.
                val text = viewBinding.root.context.getString(
                    R.string.delivery_tracking_x_x,
                    deliveryItem.deliveryOrderDetails?.deliveryOrder?.deliveryTrackingNumber
                )
                viewBinding.deliveryStatusButton.text = text
            }

        }
    }
}
