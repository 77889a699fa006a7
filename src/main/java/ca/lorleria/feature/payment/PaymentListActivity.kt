/*
 * Hosts the store payments list with bottom navigation and serves as the list presenter's
 * navigator. Opening an invoice that passes canMakePayment starts MakeInvoicePaymentActivity for a
 * result. On RESULT_OK, the store id and payment number it returns are passed to
 * presenter.loadPaymentList. A successful payment opens PaymentDetailsActivity, and the navigator
 * is bound to the activity's lifetime.
 */
package ca.lorleria.feature.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.menu.bottomnav.BottomNavController
import ca.lorleria.network.api.data.ARInvoice
import ca.lorleria.network.api.data.canMakePayment
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject
import ui.binding.CommonNoDrawerWithNavBinding

class PaymentListActivity : BaseActivity(), PaymentListContract.PaymentListNavigator {

    @Inject
    lateinit var paymentListFragment: Lazy<StorePaymentsFragment>

    @Inject
    lateinit var presenter: PaymentListContract.PaymentListPresenter

    @Inject
    lateinit var flavorUtil: FlavorUtil

    /**
     * Registered during construction, which the Activity Result API requires before the activity
     * starts.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onPaymentResult(result)
    }

    /**
     * Both extras are required on an OK result, and the !! throws if either is missing. Cancelled
     * or other results are ignored.
     */
    private fun onPaymentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val storeId = result.data?.getStringExtra("extra_store_id")
            val paymentNumber = result.data?.getStringExtra("extra_payment_number")
            presenter.loadPaymentList(storeId!!, paymentNumber!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }

        setContentView(CommonNoDrawerWithNavBinding.inflate(layoutInflater).root)
        // Bottom navigation is attached after the layout is set, because it looks up
        // R.id.bottom_nav in that view.
        BottomNavController.attach(this, R.id.bottom_nav, null, flavorUtil)
        toolbarHelper.setHomeUp(true)
        presenter.setNavigator(this)
        // Adds the list fragment only when the container is empty, which keeps a restored instance
        // after recreation.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(supportFragmentManager, paymentListFragment.get(), R.id.main_content_container)
        }
    }

    override fun onDestroy() {
        // Prevents access to an uninjected lateinit presenter during early destruction.
        if (::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    /**
     * Invoices that fail canMakePayment are ignored without any feedback. Payable ones return
     * their result to onPaymentResult.
     */
    override fun openInvoice(storeId: String, invoice: ARInvoice) {
        if (invoice.canMakePayment) {
            resultLauncher.launch(MakeInvoicePaymentActivity.createIntent(this, storeId, invoice.invoiceNumber))
        }
    }


    /**
     * Starts the details screen with NEW_TASK and CLEAR_TOP, as set inside
     * PaymentDetailsActivity.launch.
     */
    override fun openPaymentSuccess(storeId: String, paymentNumber: String, showPaymentSuccessful: Boolean) {
        PaymentDetailsActivity.launch(this, storeId, paymentNumber, showPaymentSuccessful)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PaymentListActivity::class.java)
            // NEW_TASK allows a non-activity context to start this screen. CLEAR_TOP reuses an
            // existing instance by clearing the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
}
