/*
 * Hosts the placed-order screen: start puts the Order into the intent, and onCreate hands the
 * intent extras to an injected PlacedOrderFragment. The activity registers itself as the
 * presenter's navigator on create and clears it on destroy, turning navigator calls into back
 * navigation or opening the prescription detail screen.
 */
package ca.lorleria.feature.delivery.history.placed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.rx.detail.ui.RxDetailActivity
import ca.lorleria.network.api.data.Order
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class OrderPlacedActivity : BaseActivity(), PlacedOrderContract.PlacedOrderNavigator {

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            orderItem: Order
        ) {
            val intent = Intent(context, OrderPlacedActivity::class.java).apply {
                putExtra("extra_order", orderItem)
            }
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var orderPlacedFragment: Lazy<PlacedOrderFragment>

    @Inject
    lateinit var presenter: PlacedOrderContract.PlacedOrderPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once the activity is finishing, no layout, navigator or fragment is set up.
        if (isFinishing) return

        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setHomeUp(true)
        presenter.setNavigator(this)

        // The fragment is added only when the container is empty, so after recreation the restored
        // fragment is kept and no second copy is added; it gets "extra_order" through the copied
        // extras.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            orderPlacedFragment.get().arguments = intent.extras
            FragmentUtils.addFragment(
                supportFragmentManager,
                orderPlacedFragment.get(),
                R.id.main_content_container
            )
        }
    }

    override fun onDestroy() {
        // Checked because reading an uninitialized lateinit property throws, which would happen if
        // the presenter was never injected.
        if (this::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    override fun onDismiss() {
        onBackPressed()
    }

    override fun navigateToRxDetail(patientId: String, storeId: String, origRxNum: Int) {
        RxDetailActivity.startWithPatientId(this, patientId, origRxNum)
    }


}
