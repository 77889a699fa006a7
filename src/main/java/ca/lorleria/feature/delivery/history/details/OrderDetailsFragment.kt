/*
 * Renders one delivery order. `onViewCreated` reads the detail from the arguments, observes
 * `presenter.state.details`, attaches itself to the presenter and asks it to load the detail. Each
 * emitted value goes through `showOrderDetails`, which fills in the order number, status and date,
 * carrier, tracking number, address and a per-patient list of items. Taps on the tracking number
 * and on rx numbers go back to the presenter, which routes them through its navigator.
 */
package ca.lorleria.feature.delivery.history.details

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.network.api.data.DeliveryOrderItem
import ca.lorleria.usecase.DeliveryOrderUseCase
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.DateTimeParser
import ca.lorleria.util.TextFormatUtils
import ca.walmart.pharmacy.R
import org.threeten.bp.ZoneId
import ui.binding.FragmentOrderDetailsBinding
import javax.inject.Inject

class OrderDetailsFragment @Inject constructor() : BaseFragment(), OrderDetailsContract.OrderDetailsView {

    @Inject
    lateinit var presenter: OrderDetailsContract.OrderDetailsPresenter
    private lateinit var viewBinding: FragmentOrderDetailsBinding
    private lateinit var orderDetailsAdapter: OrderGroupAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOrderDetailsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroy() {
        // Pairs with `takeView` in `onViewCreated`.
        presenter.dropView(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null cast: the arguments must hold the detail under the key used by
        // `OrderDetailsActivity.start`, or this line throws.
        val details = arguments?.getSerializable(
            "extra_delivery_order_details"
        ) as DeliveryOrderUseCase.DeliveryOrderDetail

        viewBinding.orderItemsRecyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.orderItemsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // Registered before `loadDetails`, so anything the presenter puts into `state.details`
        // reaches `showOrderDetails`. Because the owner is `viewLifecycleOwner`, updates stop once
        // the view is destroyed, and a recreated view receives the latest value again.
        presenter.state.details.observe(viewLifecycleOwner) {
            showOrderDetails(it)
        }

        presenter.takeView(this)

        presenter.loadDetails(details)
        applyStatusLabelStyle()
    }

    private fun applyStatusLabelStyle() {
        AccessibilityUtils.setHeading(viewBinding.orderDetailsStatusLabel)
    }

    private fun showOrderDetails(details: DeliveryOrderUseCase.DeliveryOrderDetail) {
        val order = details.deliveryOrder

        viewBinding.orderNo.text =
            String.format(getString(R.string.order_no), order.deliveryOrderNumber)
        // "Shipped" shows the shipped label with `dateShipped`, while "Received" and "Finalized"
        // both show the delivered label with `dateReceived`. Any other status hides both the
        // status and the date.
        if (order.status == "Shipped") {
            viewBinding.orderDetailsStatus.visibility = View.VISIBLE
            viewBinding.orderDetailsStatus.text =
                viewBinding.root.context.getString(R.string.order_status_shipped)
            val localDateTime  = DateTimeParser.parseLocalDateTime(
                order.dateShipped,
                ZoneId.systemDefault()
            )
            // If parsing gives null, the text is set to null and the date view stays empty.
            viewBinding.orderDetailsDate.text =
                localDateTime?.format(
                    DateTimeParser.getShortMonthDayYearFormatter(
                        viewBinding.root.context
                    )
                )
        } else if (order.status == "Received" ||
            order.status == "Finalized"
        ) {
            viewBinding.orderDetailsStatus.visibility = View.VISIBLE
            viewBinding.orderDetailsStatus.text =
                viewBinding.root.context.getString(R.string.order_status_delivered)
            val localDateTime  = DateTimeParser.parseLocalDateTime(
                order.dateReceived,
                ZoneId.systemDefault()
            )
            viewBinding.orderDetailsDate.text =
                localDateTime?.format(
                    DateTimeParser.getShortMonthDayYearFormatter(
                        viewBinding.root.context
                    )
                )
        } else {
            viewBinding.orderDetailsStatus.visibility = View.GONE
            viewBinding.orderDetailsDate.visibility = View.GONE
        }

        if (order.deliveryCarrierText.isNullOrBlank()) {
            viewBinding.orderDetailsCarrier.visibility = View.GONE
        } else {
            viewBinding.orderDetailsCarrier.visibility = View.VISIBLE
            viewBinding.orderDetailsCarrier.text = order.deliveryCarrierText
        }

        // A blank tracking number still shows the label, with " - " in place of the number.
        if (order.deliveryTrackingNumber.isNullOrBlank()) {
            viewBinding.orderDetailsTrackingNo.text =
                getString(R.string.order_tracking_no, " - ")
        } else {
            val trackingNoStr =
                getString(R.string.order_tracking_no, order.deliveryTrackingNumber)
            // The number is made clickable only when there is a non-blank URL to open.
            if (order.deliveryTrackingUrl.isNotBlank()) {
                val span = SpannableStringBuilder(trackingNoStr)
                // The clickable range starts at the first occurrence of the tracking number in the
                // formatted string and runs to its end. For example, if the number starts at index
                // 13 of a 20-character string, indices 13 to 19 are clickable.
                span.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        presenter.onTrackingUrlClicked(order.deliveryTrackingUrl)
                    }
                },
                    span.indexOf(order.deliveryTrackingNumber),
                    span.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Without `LinkMovementMethod` the `TextView` does not pass taps to the
                // `ClickableSpan`.
                viewBinding.orderDetailsTrackingNo.movementMethod = LinkMovementMethod.getInstance()
                viewBinding.orderDetailsTrackingNo.setText(span, TextView.BufferType.SPANNABLE)
            } else {
                viewBinding.orderDetailsTrackingNo.text = trackingNoStr
            }
        }

        viewBinding.orderDetailsAddress1.text = order.address1
        viewBinding.orderDetailsCityprovcode.text = TextFormatUtils.joinCityProvincePostal(
            order.city,
            order.prov,
            order.postal
        )

        //All group names with its associated patient
        val map = mutableMapOf<String, MutableList<DeliveryOrderItem>>()
        // Groups items by the patient's joined name, with "" when there is no patient, so patients
        // with the same joined name share one group. `mutableMapOf` keeps insertion order, so
        // items A (Ann), B (no patient), C (Ann) give [("Ann", [A, C]), ("", [B])].
        details.deliveryOrderItemDetailList.forEach {
            val patientName = it.patient?.let { patient ->
                TextFormatUtils.joinNameWithFallback(
                    patient.firstName,
                    patient.lastName,
                    "")
            } ?: ""
            // `isNullOrEmpty` is true for a name not yet in the map, which starts a new list.
            // After that, the list is never empty.
            if (map[patientName].isNullOrEmpty()) {
                map[patientName] = mutableListOf(it.deliveryOrderItem)
            } else {
                map[patientName]?.add(it.deliveryOrderItem)
            }
        }
        val orderItems = mutableListOf<Pair<String, List<DeliveryOrderItem>>>()
        for((k,v) in map) {
            orderItems.add(k to v)
        }

        // A new adapter is built on each emission instead of updating the old one. The click
        // callback adds the `storeId` read again from the fragment arguments, not from the emitted
        // `details`.
        orderDetailsAdapter = OrderGroupAdapter(orderItems.toList()) { patientId: String, rxNum: Int ->
            val details = arguments?.getSerializable(
                "extra_delivery_order_details"
            ) as DeliveryOrderUseCase.DeliveryOrderDetail
            presenter.onRxNumClicked(patientId, details.store.storeId, rxNum)
        }
        viewBinding.orderItemsRecyclerView.adapter = orderDetailsAdapter
    }


}
