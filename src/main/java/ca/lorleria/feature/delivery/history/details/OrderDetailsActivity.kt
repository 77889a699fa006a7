/*
 * Hosts the delivery order detail screen. `Launcher.start` puts a `DeliveryOrderDetail` into the
 * intent under "extra_delivery_order_details". `onCreate` hands all intent extras to the injected
 * fragment as its arguments, and the fragment reads the detail back with the same key. The
 * activity registers itself as the presenter's navigator, so presenter requests to open a tracking
 * link, go back or open a refill detail are carried out here. `onDestroy` detaches it again.
 */
package ca.lorleria.feature.delivery.history.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.refill.history.detail.ui.RefillDetailActivity
import ca.lorleria.usecase.DeliveryOrderUseCase
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class OrderDetailsActivity : BaseActivity(), OrderDetailsContract.OrderDetailsNavigator {
    @Inject
    lateinit var orderDetailsFragment: Lazy<OrderDetailsFragment>
    @Inject
    lateinit var presenter: OrderDetailsContract.OrderDetailsPresenter

    companion object Launcher {
        @JvmStatic fun start(context: Context, deliveryOrderDetails: DeliveryOrderUseCase.DeliveryOrderDetail) {
            val intent = Intent(context, OrderDetailsActivity::class.java)
            intent.putExtra("extra_delivery_order_details", deliveryOrderDetails)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops setup when the activity is already finishing after `super.onCreate`, so no layout
        // is set and no navigator is registered.
        if (isFinishing) return
        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setHomeUp(true)
        presenter.setNavigator(this)

        // A fragment already in the container was restored after recreation; adding another would
        // stack a second copy over it.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            // `dagger.Lazy.get()` returns the same instance on each call, so the arguments set
            // here belong to the fragment added just below.
            orderDetailsFragment.get().arguments = intent.extras
            FragmentUtils.addFragment(
                supportFragmentManager,
                orderDetailsFragment.get(),
                R.id.main_content_container
            )
        }
    }

    override fun onDestroy() {
        // `onDestroy` can run without the presenter having been injected, and reading an
        // uninitialized `lateinit` throws.
        if (this::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    /**
     * Hands the raw tracking link to whatever app handles `ACTION_VIEW` for that URI.
     */
    override fun openTrackingUrl(trackingUrl: String) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(trackingUrl)
        )
        startActivity(intent)
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun openRefillDetail(patientId: String, storeId: String, rxNum: Int) {
        RefillDetailActivity.startFromRxNumber(this, patientId, storeId, rxNum)
    }

}
