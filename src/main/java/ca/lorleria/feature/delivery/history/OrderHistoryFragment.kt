/*
 * Shows a customer's order history as two lists, placed orders and shipped orders, with a filter
 * spinner and pull-to-refresh. onViewCreated sets up both lists, the listeners and the observers
 * of presenter.state, then takes the view and starts the first load. The retrieveAll flag is
 * shared by the spinner, the refresh listener and that first load, so each of them uses the
 * current filter. Taps on list items go straight to the presenter.
 */
package ca.lorleria.feature.delivery.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.network.api.data.Order
import ca.lorleria.usecase.DeliveryOrderUseCase.DeliveryOrderDetail
import ui.binding.OrderHistoryFragmentBinding
import javax.inject.Inject

class OrderHistoryFragment @Inject constructor() : BaseFragment(), OrderHistoryContract.View,
    OrderHistoryAdapter.Callback {

    @Inject
    lateinit var presenter: OrderHistoryContract.Presenter

    private lateinit var viewBinding: OrderHistoryFragmentBinding
    private val placedAdapter = OrderHistoryAdapter(this)
    private val shippedAdapter = OrderHistoryAdapter(this)
    /**
     * False until the spinner moves to position 1.
     */
    private var retrieveAll = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = OrderHistoryFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * The view is dropped in onDestroy, while it is taken in onViewCreated.
     */
    override fun onDestroy() {
        presenter.dropView(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.placedOrdersRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = placedAdapter
        }
        with(viewBinding.shippedOrdersRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = shippedAdapter
        }
        // A refresh reloads with whatever filter is currently set.
        viewBinding.refreshLayout.setOnRefreshListener { presenter.refreshOrders(retrieveAll) }
        viewBinding.filterSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // Only position 1 turns retrieveAll on, and any other position turns it off. A
                // reload happens only when the flag changes, so selecting position 0 while the
                // flag is already false loads nothing and does not repeat the load started at the
                // end of onViewCreated.
                if (retrieveAll != (position == 1)) {
                    retrieveAll = position == 1
                    presenter.loadOrders(retrieveAll, false)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        with(presenter.state) {
            isLoading.observe(viewLifecycleOwner) { loading ->
                viewBinding.loadingIndicator.isVisible = loading
                // Whenever any load finishes, the pull-to-refresh spinner is stopped, even if the
                // load did not come from a refresh.
                if (!loading) viewBinding.refreshLayout.isRefreshing = false
            }
            // Any list that is sent shows the placed list and hides its placeholder. The no-orders
            // observers below can hide the list again.
            recentOrders.observe(viewLifecycleOwner) { orders ->
                viewBinding.emptyPlacedOrdersView.isVisible = false
                viewBinding.placedOrdersRecyclerView.isVisible = true
                placedAdapter.submitItems(orders)
            }
            shippedOrders.observe(viewLifecycleOwner) { orders ->
                viewBinding.emptyShippedOrdersView.isVisible = false
                viewBinding.shippedOrdersRecyclerView.isVisible = true
                shippedAdapter.submitItems(orders)
            }
            // Both noOrders and noRecentOrders drive the same placed-orders placeholder.
            noOrders.observe(viewLifecycleOwner) { empty -> showNoPlacedOrders(empty) }
            noRecentOrders.observe(viewLifecycleOwner) { empty -> showNoPlacedOrders(empty) }
            noShippedOrders.observe(viewLifecycleOwner) { empty ->
                viewBinding.emptyShippedOrdersView.isVisible = empty
                viewBinding.shippedOrdersRecyclerView.isVisible = !empty
            }
        }
        // The observers are attached before the view is taken and the first load starts.
        presenter.takeView(this)
        presenter.loadOrders(retrieveAll, false)
    }

    /**
     * A false value does nothing. Only a later recentOrders list brings the placed list back.
     */
    private fun showNoPlacedOrders(empty: Boolean) {
        if (!empty) return
        viewBinding.emptyPlacedOrdersView.isVisible = true
        viewBinding.placedOrdersRecyclerView.isVisible = false
    }

    override fun onDeliveryOrderClicked(item: DeliveryOrderDetail) {
        presenter.openOrderDetails(item)
    }

    override fun onOrderClicked(item: Order) {
        presenter.openPlacedOrder(item)
    }
}
