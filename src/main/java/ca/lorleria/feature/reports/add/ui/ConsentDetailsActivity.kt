/*
 * Hosts the consent detail screen: a caller builds the launch intent with a consent, store and
 * patient, the activity shows a ConsentDetailFragment that receives those extras, and it passes
 * the finished action back as its result. The injected presenter gets this activity as its
 * navigator in onCreate and has it cleared in onDestroy.
 */
package ca.lorleria.feature.reports.add.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class ConsentDetailsActivity : BaseActivity(),
    ConsentDetailsContract.ConsentActionListener {

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            consent: PatientConsent,
            store: Store,
            patient: Patient,
        ): Intent {
            val intent = Intent(context, ConsentDetailsActivity::class.java)
            // No transition animation is played when this screen opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra("extra_patient_consent", consent)
            intent.putExtra("extra_store", store)
            intent.putExtra("patient", patient)
            return intent
        }
    }

    @Inject
    lateinit var editConsentFragment: Lazy<ConsentDetailFragment>

    @Inject
    lateinit var presenter: ConsentDetailsContract.ConsentDetailsPresenter

    /**
     * Every outcome, including Cancelled and Closed, is returned with RESULT_OK, so the caller
     * must read the parcelable result under this key to tell which action happened.
     */
    override fun onConsentActionResult(result: ConsentDetailsContract.ConsentActionResult) {
        val resultIntent = Intent()
        resultIntent.putExtra("extra_patient_consent_action_result", result)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the activity is already finishing, the layout, navigator and fragment setup are
        // skipped.
        if (isFinishing) return

        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setBackNavigationEnabled(true)
        presenter.setNavigator(this)

        // Create the fragment
        var fragment =
            supportFragmentManager.findFragmentById(R.id.main_content_container) as ConsentDetailFragment?
        if (fragment == null) {
            fragment = editConsentFragment.get()
            // The fragment receives the same extras that createIntent stored under the keys
            // "extra_patient_consent", "extra_store" and "patient".
            fragment.arguments = intent.extras
            FragmentUtils.addFragment(
                supportFragmentManager,
                fragment,
                R.id.main_content_container
            )
        }
    }

    override fun onDestroy() {
        // The presenter is lateinit, so the check avoids an UninitializedPropertyAccessException
        // when the activity is destroyed before injection.
        if (::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }
}
