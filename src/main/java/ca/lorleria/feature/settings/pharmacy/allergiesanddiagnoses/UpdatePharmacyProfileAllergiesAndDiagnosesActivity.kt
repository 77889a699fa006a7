/*
 * Hosts the allergies and diagnoses fragment for one patient link and acts as the presenter's
 * navigator. It sets itself on the presenter in onCreate and clears itself in onDestroy, so the
 * presenter reaches no destroyed activity. Each navigator exit finishes it with or without a
 * result. A success screen opened for a result can close it with RESULT_OK as well.
 */
package ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.order.PatientBundle
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdatePharmacyProfileSuccessActivity
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class UpdatePharmacyProfileAllergiesAndDiagnosesActivity : BaseActivity(),
    AllergiesAndDiagnosesContract.AllergiesAndDiagnosesNavigator {

    @Inject
    lateinit var presenter: AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter

    @Inject
    lateinit var allergiesAndDiagnosesFragment: Lazy<AllergiesAndDiagnosesFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If super.onCreate already began finishing the activity, no layout or navigator is set
        // up.
        if (isFinishing) {
            return
        }
        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setHomeUp(true)
        presenter.setNavigator(this)

        // After recreation the restored fragment is kept instead of stacking a second one.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(supportFragmentManager, allergiesAndDiagnosesFragment.get(), R.id.main_content_container)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The success screen closes this one with it, passing the result on to the caller.
        if (requestCode == REQUEST_SUCCESS && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        // The check avoids the exception that reading an unset lateinit throws.
        if (this::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    /**
     * Finishing without setResult gives the caller RESULT_CANCELED.
     */
    override fun onDone() {
        finish()
    }

    /**
     * The bundle is not passed back; the caller only gets RESULT_OK.
     */
    override fun onPatientLinkExtendedLoaded(patientBundle: PatientBundle) {
        setResult(RESULT_OK)
        finish()
    }

    override fun returnPatient(patient: Patient) {
        // The caller reads the patient from the "patient" extra.
        setResult(RESULT_OK, Intent().putExtra("patient", patient))
        finish()
    }

    override fun navigateToProfileSuccess() {
        // Its result returns to onActivityResult under REQUEST_SUCCESS.
        UpdatePharmacyProfileSuccessActivity.start(this, REQUEST_SUCCESS)
    }

    companion object {
        private const val REQUEST_SUCCESS = 1003

        /**
         * Callers reading the link must use the same "extra_patient_link" key.
         */
        @JvmStatic
        fun newIntent(context: Context, patientLink: PatientLink): Intent =
            Intent(context, UpdatePharmacyProfileAllergiesAndDiagnosesActivity::class.java)
                .putExtra("extra_patient_link", patientLink)

        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int, patientLink: PatientLink) {
            activity.startActivityForResult(newIntent(activity, patientLink), requestCode)
        }
    }
}
