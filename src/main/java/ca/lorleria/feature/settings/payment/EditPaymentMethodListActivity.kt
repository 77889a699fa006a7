/*
 * Hosts the saved-card list fragment and acts as the presenter's navigator to the card capture
 * screen. openCapturePayment launches the capture activity through a result launcher, and the
 * returned result code becomes onCaptureSucceeded or onCaptureCancelled on the presenter. The
 * navigator is set in onCreate and cleared in onDestroy.
 */
package ca.lorleria.feature.settings.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.settings.payment.EditPaymentMethodListContract.EditPaymentMethodListPresenter
import ca.lorleria.feature.settings.payment.EditPaymentMethodListContract.EditPaymentMethodNavigator
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class EditPaymentMethodListActivity : BaseActivity(), EditPaymentMethodNavigator {

    @Inject
    lateinit var editPaymentMethodListFragment: Lazy<PaymentMethodsFragment>

    @Inject
    lateinit var presenter: EditPaymentMethodListPresenter

    /**
     * Registered at construction, because result launchers must be registered before the activity
     * starts.
     */
    private val captureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onCaptureResult(this, result)
        }

    /**
     * Any code other than RESULT_OK, such as a back press out of the capture screen, counts as
     * cancelled. The returned card id extra is not read.
     */
    private fun onCaptureResult(activity: EditPaymentMethodListActivity, result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            activity.presenter.onCaptureSucceeded()
        } else {
            activity.presenter.onCaptureCancelled()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setHomeUp(true)
        presenter.setNavigator(this)
        // After recreation, the fragment manager has already restored the fragment, so a new one
        // is added only on first creation and two lists never stack.
        var fragment = supportFragmentManager.findFragmentById(R.id.main_content_container)
        if (fragment == null) {
            fragment = editPaymentMethodListFragment.get()
            FragmentUtils.addFragment(supportFragmentManager, fragment, R.id.main_content_container)
        }
    }

    override fun onDestroy() {
        if (this::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    override fun openCapturePayment(url: String) {
        captureLauncher.launch(CapturePaymentMethodActivity.buildIntent(this, url))
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, EditPaymentMethodListActivity::class.java))
        }
    }
}
