/*
 * Hosts PaymentDetailFragment so a single invoice can be paid, and acts as the navigator for its
 * presenter. The store id and invoice number from createIntent reach the fragment as its
 * arguments. When the presenter asks for a URL, CapturePaymentMethodActivity is launched for a
 * result, and the outcome either selects the returned card or reloads payments. Opening a payment
 * hands the store id and payment number back to the caller and finishes. The navigator is set in
 * onCreate and cleared in onDestroy.
 */
package ca.lorleria.feature.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.order.RxRecord
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.refill.history.detail.ui.RefillDetailActivity
import ca.lorleria.feature.settings.payment.CapturePaymentMethodActivity
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class MakeInvoicePaymentActivity : BaseActivity(), PaymentContract.PaymentNavigator {

    @Inject
    lateinit var makePaymentFragment: Lazy<PaymentDetailFragment>
    @Inject
    lateinit var presenter: PaymentContract.PaymentPresenter

    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the activity reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onPaymentResult(result)
    }

    /**
     * An OK result must carry "extra_payment_card_id", otherwise the !! throws. Any other code,
     * such as a cancel, makes the presenter reload payments instead.
     */
    private fun onPaymentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val paymentCardId = result.data!!.getStringExtra("extra_payment_card_id")
            presenter.selectPaymentCard(paymentCardId!!)
        } else {
            presenter.loadPayments()
        }
    }


    /**
     * Returns the two keys that PaymentListActivity.onPaymentResult reads, then closes this
     * screen.
     */
    override fun openPayment(storeId: String, paymentNumber: String) {
        val data = Intent()
        data.putExtra("extra_store_id", storeId)
        data.putExtra("extra_payment_number", paymentNumber)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips layout and fragment setup if the activity is already finishing after
        // super.onCreate.
        if (isFinishing) {
            return
        }

        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setHomeUp(true)

        // Set before the fragment is added, so presenter navigation calls made while the fragment
        // starts reach this activity.
        presenter.setNavigator(this)
        // Adds the fragment only when the container is empty, so a restored fragment is reused
        // after recreation instead of being doubled.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            val fragment = makePaymentFragment.get()
            fragment.arguments = intent.extras
            FragmentUtils.addFragment(supportFragmentManager, fragment, R.id.main_content_container)
        }
    }

    override fun onDestroy() {
        // The presenter is lateinit, and this check avoids an UninitializedPropertyAccessException
        // if onDestroy runs before injection.
        if (::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    override fun openWorkflowItem(workflowItem: RxRecord) {
        RefillDetailActivity.startFromWorkflowItem(this, workflowItem)
    }

    override fun close() {
        onBackPressed()
    }

    /**
     * The capture screen's result comes back through resultLauncher to onPaymentResult.
     */
    override fun openUrl(url: String) {
        resultLauncher.launch(CapturePaymentMethodActivity.buildIntent(this, url))
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, storeId: String, invoiceNum: String): Intent {
            return Intent(context, MakeInvoicePaymentActivity::class.java)
                    .putExtra("extra_store_id", storeId)
                    .putExtra("extra_invoice_number", invoiceNum)
        }
    }
}
