/*
 * Hosts the order-history screen: on creation it inflates a layout with a bottom navigation bar,
 * registers itself as the presenter's navigator and adds the injected history fragment to the main
 * container. The presenter calls back through the Navigator methods, each of which launches
 * another screen or goes back. onDestroy clears the navigator so the presenter keeps no reference
 * to a destroyed activity.
 */
package ca.lorleria.feature.delivery.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.delivery.history.details.OrderDetailsActivity
import ca.lorleria.feature.delivery.history.placed.OrderPlacedActivity
import ca.lorleria.feature.menu.bottomnav.BottomNavController
import ca.lorleria.network.api.data.Order
import ca.lorleria.usecase.DeliveryOrderUseCase.DeliveryOrderDetail
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject
import ui.binding.CommonNoDrawerWithNavBinding

/**
 * Activity that hosts the [OrderHistoryFragment].
 *
 * #### Launching:
 * [OrderHistoryActivity.start]
 */
class OrderHistoryActivity : BaseActivity(), OrderHistoryContract.Navigator {

    /**
     * Wrapped in Lazy so the fragment is only created on the first get(), which onCreate calls
     * only when the container is still empty.
     */
    @Inject
    lateinit var orderHistoryFragment: Lazy<OrderHistoryFragment>

    @Inject
    lateinit var presenter: OrderHistoryContract.Presenter

    @Inject
    lateinit var flavorUtil: FlavorUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // cancels creation of the activity if it is already finishing
        if (isFinishing) {
            return
        }

        val binding = CommonNoDrawerWithNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BottomNavController.attach(this, R.id.bottom_nav, null, flavorUtil)
        toolbarHelper.setHomeUp(true)

        // The navigator is set before the fragment is added, so presenter calls made on the
        // fragment's behalf can already reach this activity.
        presenter.setNavigator(this)
        // After recreation, the fragment manager restores the fragment into this container, so
        // adding it again would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(
                supportFragmentManager,
                orderHistoryFragment.get(),
                R.id.main_content_container
            )
        }
    }

    override fun onDestroy() {
        // Reading an unassigned lateinit property throws, so the navigator is cleared only when
        // the presenter was actually injected.
        if (::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    override fun navigateToOrderPlaced(order: Order) {
        OrderPlacedActivity.start(this, order)
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun navigateToOrderDetails(deliveryOrderDetails: DeliveryOrderDetail) {
        OrderDetailsActivity.start(this, deliveryOrderDetails)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, OrderHistoryActivity::class.java))
        }
    }
}
