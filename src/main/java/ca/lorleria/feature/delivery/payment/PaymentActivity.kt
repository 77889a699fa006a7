/*
 * Hosts the payment fragment and acts as the presenter's navigator, turning presenter requests
 * into screen changes and sub-activity launches. onCreate registers the activity with the
 * presenter, binds the toolbar title to the presenter's live title state and adds the fragment
 * once; onDestroy detaches it again. Card capture and web verification run through two result
 * launchers whose outcomes are fed back to the presenter. The companion starters put mode flags
 * into intent extras, which reach the fragment as its arguments.
 */
package ca.lorleria.feature.delivery.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import ca.lorleria.feature.cart.review.ui.CheckoutSummaryActivity
import ca.lorleria.feature.cart.ui.ShoppingCartActivity
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.common.ui.RequestCodes
import ca.lorleria.feature.delivery.consultation.ConsultationActivity
import ca.lorleria.feature.settings.payment.CapturePaymentMethodActivity
import ca.lorleria.feature.settings.twofactor.WebClientActivity
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import javax.inject.Inject

class PaymentActivity : BaseActivity(), PaymentContract.PaymentNavigator {

    @Inject
    lateinit var paymentFragment: dagger.Lazy<PaymentFragment>
    @Inject
    lateinit var presenter: PaymentContract.PaymentPresenter
    /**
     * Both launchers are registered as fields so that registration happens before the activity
     * starts, as the Activity Result API requires.
     */
    private val capturePaymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onPaymentMethodResult(it)
        }
    private val webClientLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onVerificationResult(it)
        }

    /**
     * An OK result passes the returned card id to the presenter; any other result is reported as a
     * dismissed CVV error.
     */
    private fun onPaymentMethodResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            val id = activityResult.data?.getStringExtra("extra_payment_card_id")
            presenter.onCardSelected(id!!)
        } else {
            presenter.onCvvErrorDismissed()
        }
    }

    /**
     * OK retries, CANCELED reports a cancelled verification and REQUEST_CODE_SECONDARY a CVV
     * error. Any other result code is ignored.
     */
    private fun onVerificationResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            presenter.onRetry()
        } else if (activityResult.resultCode == RESULT_CANCELED) {
            presenter.onVerificationCancelled()
        } else if (activityResult.resultCode == RequestCodes.REQUEST_CODE_SECONDARY) {
            presenter.onVerificationError()
        }
    }

    /**
     * Finishes this screen before opening the cart, so back navigation from the cart does not
     * return here.
     */
    override fun returnToCart() {
        finish()
        ShoppingCartActivity.start(this)
    }

    override fun openWebView(url: String) {
        webClientLauncher.launch(WebClientActivity.createIntent(this, url, getString(R.string.payment_card_verification)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skips all setup when the activity is already finishing, such as when the base class has
        // closed it during its own onCreate.
        if (isFinishing) {
            return
        }

        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.apply {
            setHomeUp(true)
        }

        // The title can come either as a resource id or as plain text, and whichever LiveData
        // emits last wins.
        presenter.state.titleResId.observe(this) { titleResourceId ->
            setTitleResource(titleResourceId)
        }
        presenter.state.titleText.observe(this) { titleText ->
            setTitle(titleText)
        }

        // The navigator is set before the fragment is added, so presenter calls made as the
        // fragment starts can reach this activity.
        presenter.setNavigator(this)

        // On recreation the fragment manager restores the old fragment, so a new one is added only
        // when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            // The fragment receives the launch extras, including the flags set by the start
            // methods below.
            paymentFragment.get().arguments = intent.extras
            FragmentUtils.addFragment(supportFragmentManager, paymentFragment.get(), R.id.main_content_container)
        }
    }

    override fun onDestroy() {
        // Guards against onDestroy running when injection never set the presenter, since reading
        // an unset lateinit would throw.
        if (::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    private fun setTitleResource(@StringRes titleResourceId: Int) {
        toolbarHelper.setTitleRes(titleResourceId)
    }

    private fun setTitle(titleText: String) {
        toolbarHelper.setTitle(titleText)
    }

    override fun onCardAdded() {
        ConsultationActivity.start(this)
    }

    override fun onCancelled() {
        onBackPressed()
    }

    override fun openExternalUrl(url: String) {
        capturePaymentLauncher.launch(CapturePaymentMethodActivity.buildIntent(this, url))
    }

    override fun closeScreen() {
        CheckoutSummaryActivity.start(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, supportsRxCounseling: Boolean, showCvvErrorMessage: Boolean) {
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("EXTRA_HAS_RX_COUNSELING_SUPPORT", supportsRxCounseling)
            intent.putExtra("EXTRA_SHOW_CVV_ERROR_MESSAGE", showCvvErrorMessage)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startEditCardOnly(context: Context) {
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("EXTRA_EDIT_CARD_ONLY", true)
            context.startActivity(intent)
        }
    }
}
