/*
 * Hosts the medication transfer flow: on first creation it puts either the HBM transfer fragment
 * or the standard transfer fragment into the main container, switches to a success confirmation
 * screen when a transfer is continued or submitted, and from there opens the home screen. The
 * three injected presenters get this activity as their navigator in onCreate and have it cleared
 * in onDestroy, so fragments report back through the listener methods here. Callers start it
 * through the companion methods, which put the transfer data that the standard fragment reads from
 * this activity's intent.
 */
package ca.lorleria.feature.transfer.medication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.cart.ui.ShoppingCartActivity
import ca.lorleria.feature.common.successconfirmation.ConfirmationType
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.home.ui.HomeActivity
import ca.lorleria.feature.transfer.TransferInfo
import ca.lorleria.network.api.data.SuggestedRxTransferList
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class TransferMedicationActivity : BaseActivity(), MedicationContract.MedicationListener,
    TransferMedicationContract.TransferMedicationListener,
    SuccessConfirmationContract.ConfirmationListener {

    /**
     * Both transfer fragments are held lazily, so onCreate obtains only the one it actually adds.
     */
    @Inject
    lateinit var transferMedicationFragment: Lazy<TransferMedicationFragment>

    @Inject
    lateinit var transferMedicationHbmFragment: Lazy<TransferMedicationHbmFragment>

    @Inject
    lateinit var successConfirmationFragment: SuccessConfirmationFragment

    @Inject
    lateinit var presenter: MedicationContract.MedicationViewModel

    @Inject
    lateinit var hbmPresenter: TransferMedicationContract.TransferMedicationBasePresenter

    @Inject
    lateinit var successConfirmationPresenter: SuccessConfirmationContract.SuccessConfirmationPresenter

    //========== SUCCESS CONFIRMATION FRAGMENT ==========
    override fun onContinue() {
        // Hides the toolbar and its up arrow before the confirmation screen appears, and
        // invalidateOptionsMenu makes the options menu be rebuilt for that state.
        toolbarHelper.setHomeUp(false)
        toolbarHelper.isShown = false
        invalidateOptionsMenu()

        val bundle = Bundle()
        bundle.putSerializable("view_type", ConfirmationType.TRANSFER)
        successConfirmationFragment.arguments = bundle

        FragmentUtils.addFragment(
            supportFragmentManager,
            successConfirmationFragment,
            R.id.main_content_container
        )
    }

    override fun onBackPressed() {
        // finish runs after the default back handling, so a back press always closes this activity
        // even when super only popped a fragment.
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is already finishing after the base setup, no layout, navigators or
        // fragments are set up.
        if(isFinishing) {
            return
        }
        setContentView(R.layout.activity_common_no_drawer)

        toolbarHelper.setHomeUp(true)
        toolbarHelper.isShown = true

        // Each presenter gets this activity as its navigator here, and onDestroy clears all three.
        presenter.setNavigator(this)
        hbmPresenter.setNavigator(this)
        successConfirmationPresenter.setNavigator(this)

        val mainFrag = supportFragmentManager.findFragmentById(R.id.main_content_container)

        val shouldBeginHbm = intent.getBooleanExtra("extra_begin_hbm", false)
        // On recreation the fragment manager restores the earlier fragment into the container, so
        // a fragment is added only when the container is empty, which avoids a duplicate.
        if (mainFrag == null) {
            // The HBM screen needs both the caller's request and the endpoint flag; for example,
            // the extra set to true with the flag off still gets the standard fragment.
            if (shouldBeginHbm && ApiEndpoints.getInstance().isHbmTransferEnabled()) {
                FragmentUtils.addFragment(
                    supportFragmentManager,
                    transferMedicationHbmFragment.get(),
                    R.id.main_content_container
                )
            } else {
                FragmentUtils.addFragment(
                    supportFragmentManager,
                    transferMedicationFragment.get(),
                    R.id.main_content_container
                )
            }
        }
    }

    override fun onDestroy() {
        // Each check is needed because reading an unassigned lateinit property throws, for example
        // if the activity is destroyed before injection assigned it.
        if (::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        if (::hbmPresenter.isInitialized) {
            hbmPresenter.clearNavigator()
        }
        if (::successConfirmationPresenter.isInitialized) {
            successConfirmationPresenter.clearNavigator()
        }
        super.onDestroy()
    }

    override fun openShoppingCart() {
        ShoppingCartActivity.start(this)
    }

    /**
     * A submitted transfer leads to the same confirmation screen as continuing.
     */
    override fun onTransferSubmitted() {
        onContinue()
    }

    override fun onConfirmed() {
        HomeActivity.start(this, false)
    }

    companion object {
        @JvmStatic
        fun startWithPharmacy(context: Context, transferInfo: TransferInfo, selectedPharmacy: SuggestedRxTransferList?, shouldBeginHbmIntegration: Boolean) {
            val intent = Intent(context, TransferMedicationActivity::class.java)
            // The standard fragment reads this extra with a non-null assertion, so both start
            // methods must put it.
            intent.putExtra("extra_transfer_data", transferInfo)
            // selectedPharmacy may be null here, while startWithoutPharmacy leaves this extra out
            // entirely.
            intent.putExtra("extra_selected_hbm_pharmacy", selectedPharmacy)
            intent.putExtra("extra_begin_hbm", shouldBeginHbmIntegration)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startWithoutPharmacy(context: Context, transferInfo: TransferInfo, shouldBeginHbmIntegration: Boolean) {
            val intent = Intent(context, TransferMedicationActivity::class.java)
            intent.putExtra("extra_transfer_data", transferInfo)
            intent.putExtra("extra_begin_hbm", shouldBeginHbmIntegration)
            context.startActivity(intent)
        }
    }
}
