/*
 * Shows a placed order: onViewCreated reads the Order from the arguments, observes the presenter's
 * loading, message, order and groups LiveData, then attaches itself and calls loadOrder. Observers
 * are registered before takeView and loadOrder, so values the presenter sets while loading reach
 * the UI. Item taps in the group list are routed back to the presenter's onPrescriptionClick,
 * which leads to navigation.
 */
package ca.lorleria.feature.delivery.history.placed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.delivery.history.placed.PlacedOrderContract.PlacedOrderPresenter
import ca.lorleria.feature.delivery.history.placed.PlacedOrderContract.PlacedOrderView
import ca.lorleria.network.api.data.Order
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import org.threeten.bp.ZoneId
import ui.binding.OrderPlacedDetailsBinding
import javax.inject.Inject

class PlacedOrderFragment @Inject constructor() : BaseFragment(), PlacedOrderView {
    @Inject
    lateinit var presenter: PlacedOrderPresenter
    private lateinit var viewBinding: OrderPlacedDetailsBinding
    private lateinit var orderPlacedAdapter: OrderGroupAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = OrderPlacedDetailsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * Detaches this view from the presenter, pairing with the takeView call in onViewCreated.
     */
    override fun onDestroy() {
        presenter.dropView(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires an Order stored under extra_order; a missing or different value makes this
        // non-null cast throw.
        val order =  arguments?.getSerializable("extra_order") as Order
        viewBinding.orderItemsRecyclerView.layoutManager = LinearLayoutManager(context)
        with(viewBinding.orderItemsRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        with(presenter) {
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // and never touch a stale viewBinding.
            state.loading.observe(viewLifecycleOwner) { isLoading ->
                setLoadingVisible(isLoading)
            }
            state.message.observe(viewLifecycleOwner) { message ->
                showToast(message)
            }
            state.order.observe(viewLifecycleOwner) { orderModel ->
                bindOrder(orderModel)
            }
            state.groups.observe(viewLifecycleOwner) { groups ->
                bindOrderGroups(groups)
            }

            takeView(this@PlacedOrderFragment)
            loadOrder(order)
        }

    }

    private fun setLoadingVisible(isLoading: Boolean) {
        // The spoken loading announcement is made only when loading turns on, not when it ends.
        if (isLoading) {
            viewBinding.loadingIndicatorView.announceForAccessibility(
                getString(
                    R.string.acc_loading
                )
            )
        }
        viewBinding.loadingIndicatorView.isVisible = isLoading
    }
    private fun showToast(msg: String) = ToastHelper.showMessage(msg)

    private fun bindOrder(order: Order) {
        viewBinding.orderConfirmationNo.text = String.format(
            getString(R.string.order_confirmation_no), order.storeOrderReference
        )
        // Parsed in the device's default time zone, then formatted as a short month, day and year
        // using the view's context.
        val orderDate = DateTimeUtils.parseLocalDateTime(order.orderDateTime, ZoneId.systemDefault())
        val orderDateStr = orderDate?.format(DateTimeUtils.getShortMonthDayYearFormatter(viewBinding.root.context))
        viewBinding.orderPlacedOn.text = String.format(getString(R.string.order_date), orderDateStr)
    }

    private fun bindOrderGroups(groups: List<Pair<String, List<OrderItemUiModel>>>) {
        // A new adapter replaces the old one on every groups emission. Taps with a null patientId
        // are ignored, and the callback's rxNum and storeId are swapped into the order
        // onPrescriptionClick expects.
        orderPlacedAdapter = OrderGroupAdapter(groups) { patientId, rxNum, storeId ->
            presenter.onPrescriptionClick(patientId ?: return@OrderGroupAdapter, storeId, rxNum)
        }
        viewBinding.orderItemsRecyclerView.adapter = orderPlacedAdapter
    }
}
