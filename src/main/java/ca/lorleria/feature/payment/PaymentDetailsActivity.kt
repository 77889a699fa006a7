/*
 * Shows the details of one payment in PaymentDetailFragment2. It takes the store id, payment
 * number and success flag from its intent extras and gives them to the fragment as arguments.
 * Requests from the presenter either open a refill detail screen for a prescription or dismiss the
 * screen through a back press. The navigator is registered in onCreate and released in onDestroy,
 * so no callbacks reach a destroyed activity.
 */
package ca.lorleria.feature.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.order.RxRecord
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.refill.history.detail.ui.RefillDetailActivity
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

/**
 * Hosts PaymentDetailFragment2 and forwards presenter navigation requests to other screens.
 */
class PaymentDetailsActivity : BaseActivity(), PaymentContract2.PaymentNavigator {

    @Inject
    lateinit var paymentDetailsFragment: Lazy<PaymentDetailFragment2>

    @Inject
    lateinit var presenter: PaymentContract2.PaymentPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is already finishing after super.onCreate, no layout or fragment is
        // created.
        if (isFinishing) {
            return
        }

        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setHomeUp(true)

        presenter.setNavigator(this)
        // Adds the fragment only on a first creation. After recreation, the fragment manager has
        // already restored it into the container.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            val fragment = paymentDetailsFragment.get()
            fragment.arguments = intent.extras
            FragmentUtils.addFragment(supportFragmentManager, fragment, R.id.main_content_container)
        }
    }


    override fun onDestroy() {
        // Guards the lateinit presenter in case injection never happened before destruction.
        if (::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    override fun navigateToWorkflow(workflowItem: RxRecord) {
        RefillDetailActivity.startFromWorkflowItem(this, workflowItem)
    }

    override fun onDismiss() {
        onBackPressed()
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, storeId: String, paymentNumber: String, showPaymentSuccessful: Boolean) {
            val intent = Intent(context, PaymentDetailsActivity::class.java)
            // NEW_TASK allows starting from a non-activity context. CLEAR_TOP removes activities
            // above an existing instance of this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("extra_store_id", storeId)
            intent.putExtra("extra_payment_number", paymentNumber)
            intent.putExtra("extra_show_payment_successful", showPaymentSuccessful)
            context.startActivity(intent)
        }


        /**
         * Same as launch, but with the success flag set to false.
         */
        @JvmStatic
        fun start(context: Context, storeId: String, paymentNumber: String) {
            launch(context, storeId, paymentNumber, false)
        }
    }
}
