/*
 * Hosts the profile and pharmacy selection screen. It inflates a shared layout, adds the injected
 * fragment when the container is empty, and registers itself as the presenter's navigator. Through
 * that registration, the presenter's navigation requests arrive at the Listener methods here,
 * which open the medication or benefit provider screens. The navigator is set in onCreate and
 * cleared in onDestroy. start launches the screen and puts the optional dependent ID into the
 * intent.
 */
package ca.lorleria.feature.transfer.specifyprofileandpharmacy

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ca.lorleria.feature.benefitprovider.BenefitProviderActivity
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.transfer.TransferInfo
import ca.lorleria.feature.transfer.medication.TransferMedicationActivity
import ca.lorleria.network.api.data.SuggestedRxTransferList
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R

import dagger.Lazy

import javax.inject.Inject

class TransferProfileAndPharmacySelectionActivity : BaseActivity(), TransferProfileAndPharmacyContract.Listener {
    // -- Injected members ----------------------------------------------------

    @Inject
    lateinit var presenter: TransferProfileAndPharmacyContract.Presenter

    @Inject
    lateinit var transferProfileAndPharmacySelectionFragment: Lazy<SpecifyProfileAndPharmacyFragment>

    // -- Activity lifecycle --------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is already finishing after super.onCreate, setup stops here. That is
        // why onDestroy checks that presenter is initialized before using it.
        if (isFinishing) {
            return
        }

        setContentView(R.layout.activity_common_no_drawer)

        toolbarHelper.actionBar.setDisplayHomeAsUpEnabled(true)
        toolbarHelper.actionBar.setHomeButtonEnabled(true)

        // From here on, the presenter's navigation calls reach navigateToMedication,
        // navigateToBenefitProvider and navigateToMedicationWithPharmacy.
        presenter.setNavigator(this)

        // Load the main content fragment.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            // After recreation the fragment manager already holds the fragment, so the null check
            // keeps a second copy from being added. Through Lazy, the fragment is only created
            // when this branch runs.
            FragmentUtils.addFragment(
                supportFragmentManager,
                transferProfileAndPharmacySelectionFragment.get(),
                R.id.main_content_container
            )
        }
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    // -- Listener ------------------------------------------------------------

    override fun navigateToMedication(transferInfo: TransferInfo) {
        // The medication screen is opened with false here and with true in the pharmacy variant
        // below.
        TransferMedicationActivity.startWithoutPharmacy(this, transferInfo, false)
    }

    override fun navigateToBenefitProvider(transferInfo: TransferInfo) {
        BenefitProviderActivity.launch(this, transferInfo)
    }

    override fun navigateToMedicationWithPharmacy(
        transferInfo: TransferInfo,
        selectedPharmacy: SuggestedRxTransferList?,
    ) {
        TransferMedicationActivity.startWithPharmacy(this, transferInfo, selectedPharmacy, true)
    }

    companion object {
        private const val EXTRA_DEPENDENT_ID = "extra_dependent_id"

        /**
         * Launch the profile and pharmacy selection activity.
         *
         * @param context Android context
         * @param dependentId Optional dependent ID
         */
        @JvmStatic
        fun start(context: Context, dependentId: String? = null) {
            val intent = Intent(context, TransferProfileAndPharmacySelectionActivity::class.java)
            // A null dependentId still puts the key into the intent, with a null value.
            intent.putExtra(EXTRA_DEPENDENT_ID, dependentId)
            context.startActivity(intent)
        }
    }
}
