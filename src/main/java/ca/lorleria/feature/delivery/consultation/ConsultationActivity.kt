package ca.lorleria.feature.delivery.consultation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import ca.lorleria.feature.cart.review.ui.CheckoutSummaryActivity
import ca.lorleria.feature.cart.ui.ShoppingCartActivity
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.delivery.consultation.ConsultationContract.ConsultationNavigator
import ca.lorleria.feature.delivery.consultation.ConsultationContract.ConsultationPresenter
import ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses.UpdatePharmacyProfileAllergiesAndDiagnosesActivity
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class ConsultationActivity : BaseActivity(),
    ConsultationNavigator {

    @Inject
    lateinit var consultationFragment: Lazy<ConsultationFragment>
    @Inject
    lateinit var presenter: ConsultationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When super.onCreate has already finished this activity, skip the layout, toolbar,
        // navigator and fragment setup.
        if (isFinishing) return
        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setHomeUp(true)
        toolbarHelper.setShown(true)
        presenter.setNavigator(this)
        // On recreation the fragment manager restores the earlier fragment into this container, so
        // adding another would stack a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(supportFragmentManager, consultationFragment.get(), R.id.main_content_container)
        }
    }

    override fun onDestroy() {
        // The presenter is lateinit, and reading it before assignment throws, so clear the
        // navigator only if it was set.
        if (::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy();
    }

    override fun openCheckoutSummary() {
        CheckoutSummaryActivity.start(this)
    }

    override fun openAllergiesAndDiagnoses(patientLink: PatientLink?) {
        // No launch while finishing. A null patientLink opens nothing.
        if (isFinishing) {
            return
        }
        patientLink?.let {
            resultLauncher.launch(UpdatePharmacyProfileAllergiesAndDiagnosesActivity.newIntent(this, patientLink))
        }
    }

    override fun openShoppingCart() {
        // Finishing first takes this screen off the back stack, so back from the cart does not
        // return here.
        finish()
        ShoppingCartActivity.start(this)
    }

    override fun close() {
        finish()
    }

    private fun handlePatientResult(result: ActivityResult){
        if (result.resultCode == Activity.RESULT_OK) {
            // RESULT_OK must carry a Patient under "patient", because the cast does not accept
            // null.
            val patient = result.data?.getSerializableExtra("patient") as Patient
            presenter.applyPatientResult(patient, true)
        } else {
            // Any other result code reports no patient and no refresh.
            presenter.applyPatientResult(null, false)
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity is started, as
     * registerForActivityResult requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handlePatientResult)

    companion object {

        @JvmStatic
        fun start(context: Context) {
            with(Intent(context, ConsultationActivity::class.java)) {
                context.startActivity(this)
            }
        }
    }
}
