/*
 * Hosts the delivery-or-pickup step of checkout and performs navigation for its presenter.
 * onCreate binds this activity to the presenter as its Navigator, passes in the CheckoutState from
 * the launching intent, and adds the options fragment once. The presenter calls back through the
 * Navigator methods to open the cart, consultation, payment, summary or card verification screens.
 * Verification results return through a launcher and become presenter callbacks.
 */
package ca.lorleria.feature.delivery.options

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import ca.lorleria.App
import ca.lorleria.feature.cart.review.ui.CheckoutSummaryActivity
import ca.lorleria.feature.cart.ui.ShoppingCartActivity
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.common.ui.RequestCodes
import ca.lorleria.feature.delivery.CheckoutState
import ca.lorleria.feature.delivery.consultation.ConsultationActivity
import ca.lorleria.feature.delivery.payment.PaymentActivity
import ca.lorleria.feature.settings.twofactor.WebClientActivity
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

/**
 * Activity for configuring options for delivery or pickup.
 */
class DeliveryActivity : BaseActivity(), DeliveryContract.Navigator {

    companion object {

        @JvmStatic
        fun start(context: Context, checkoutState: CheckoutState) {
            val intent = Intent(context, DeliveryActivity::class.java)
            // NEW_TASK lets start run with a non-activity context, as restartWithCheckoutState
            // does with the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("extra_checkout_state", checkoutState)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: DeliveryContract.Presenter

    @Inject
    lateinit var deliveryFragment: Lazy<DeliveryOptionsFragment>

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity reaches the started state.
     */
    private val cardVerificationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(result)
    }

    /**
     * Maps the verification screen's result code to one presenter callback; a code that matches
     * none of the three branches is ignored.
     */
    private fun handleActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode

        when (resultCode) {
            Activity.RESULT_OK -> {
                presenter.onVerificationSuccess()
            }
            Activity.RESULT_CANCELED -> {
                presenter.onVerificationCancelled()
            }
            RequestCodes.REQUEST_CODE_SECONDARY -> {
                presenter.onVerificationError()
            }
        }
    }

    /**
     * Finishes this screen before opening the cart, so the delivery step does not stay on the back
     * stack.
     */
    override fun returnToCart() {
        finish()
        ShoppingCartActivity.start(this)
    }

    override fun openCardVerification(url: String) {
        cardVerificationLauncher.launch(
                WebClientActivity.createIntent(
                        this,
                        url,
                        getString(R.string.payment_card_verification)
                )
        )
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If base class setup has already finished the activity, skip building the screen and
        // binding the presenter.
        if (isFinishing) {
            return
        }

        setContentView(R.layout.activity_common_no_drawer)

        toolbarHelper.setHomeUp(true)

        presenter.setNavigator(this)

        val checkoutState = intent.getParcelableExtra<CheckoutState>("extra_checkout_state")
        // A missing extra falls back to a CheckoutState built from two empty lists, so the
        // presenter always receives a non-null state.
        presenter.setCheckoutState(
            checkoutState ?: CheckoutState(
                ArrayList(),
                ArrayList()
            )
        )

        // After recreation the fragment manager restores the existing fragment, so adding only
        // into an empty container avoids a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(
                    supportFragmentManager,
                    deliveryFragment.get() as Fragment,
                    R.id.main_content_container
            )
        }
    }

    override fun onDestroy() {
        // The guard avoids an access error if the activity is destroyed before the presenter was
        // injected.
        if (::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    override fun restartWithCheckoutState(checkoutState: CheckoutState) {
        start(App.appContext, checkoutState)
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun openConsultation() {
        ConsultationActivity.start(this)
    }

    override fun openPayment(supportsRxCounseling: Boolean, showCvvErrorMessage: Boolean) {
        PaymentActivity.start(this, supportsRxCounseling, showCvvErrorMessage)
    }

    override fun openCheckoutSummary() {
        CheckoutSummaryActivity.start(this)
    }
}
