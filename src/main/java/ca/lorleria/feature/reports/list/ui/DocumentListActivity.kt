/*
 * Hosts the report list fragment under bottom navigation and serves as the list presenter's view.
 * It turns the presenter's requests into launches of the consent details, new report and PDF
 * screens. Two result launchers feed back into the presenter: an OK result from adding a report
 * triggers presenter.refresh. An OK result from the consent screen does the same unless its action
 * was Closed. A redirect intent, passed in by startWithRedirect, is launched through the consent
 * launcher on first creation. Navigating up or dismissing finishes this screen and starts
 * HomeActivity.
 */
package ca.lorleria.feature.reports.list.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.home.ui.HomeActivity
import ca.lorleria.feature.menu.bottomnav.BottomNavController
import ca.lorleria.feature.reports.add.ui.ConsentDetailsActivity
import ca.lorleria.feature.reports.add.ui.ConsentDetailsContract
import ca.lorleria.feature.reports.add.ui.ReportAddActivity
import ca.lorleria.feature.reports.pdf.ui.PDFActivity
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import ui.binding.CommonNoDrawerWithNavBinding

class DocumentListActivity : BaseActivity(), ReportListContract.ReportListView {

    var context: Context? = null

    @Inject lateinit var documentListFragment: Lazy<ReportsListFragment>
    @Inject lateinit var presenter: ReportListContract.ReportListPresenter
    @Inject lateinit var flavorUtil: FlavorUtil

    /**
     * Registered in a field initializer so the launcher exists before the activity is started, as
     * the Activity Result API requires.
     */
    private val reportAddLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            presenter.refresh()
        }
    }

    private val consentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // If the result has no data or no extra under this key, action is null. Null is not
            // Closed, so the list still refreshes.
            val action = result.data
                ?.getParcelableExtra<ConsentDetailsContract.ConsentActionResult>("extra_patient_consent_action_result")

            if (action != ConsentDetailsContract.ConsentActionResult.Closed) {
                presenter.refresh()
            }
        }
    }

    /**
     * Sets the layout and bottom navigation, attaches the navigator and adds the ReportsListFragment
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }

        // The redirect intent is read back under the same key that startWithRedirect writes.
        val redirect = intent.extras?.getParcelable<Intent>("extra_redirect_intent")
        // Launched only when savedInstanceState is null, so a recreated activity does not launch
        // the redirect a second time. Its result comes back through consentLauncher like any
        // consent screen.
        if (redirect != null && savedInstanceState == null) {
            consentLauncher.launch(redirect)
        }

        setContentView(R.layout.activity_common_no_drawer)
        val commonNoDrawerWithNavBinding = CommonNoDrawerWithNavBinding.inflate(layoutInflater)
        setContentView(commonNoDrawerWithNavBinding.root)

        BottomNavController.attach(this, R.id.bottom_nav, null, flavorUtil)

        context = this
        toolbarHelper.setHomeAsUpEnabled(true)

        presenter.setNavigator(this)

        // After recreation the fragment manager restores the existing fragment. Checking for it
        // first keeps a second copy out of the container.
        val reportListFragment = supportFragmentManager.findFragmentById(R.id.main_content_container) as ReportsListFragment?
        if (reportListFragment == null) {
            FragmentUtils.addFragment(supportFragmentManager, documentListFragment.get(), R.id.main_content_container)
        }
    }

    override fun onDestroy() {
        if (this::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    /**
     * Returning true reports the up navigation as handled after finishing and opening the home
     * screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        HomeActivity.start(applicationContext, false)
        return true
    }

    /**
     * Going through consentLauncher means an OK result from the consent screen refreshes the list,
     * except when its action is Closed.
     */
    override fun showConsent(consent: PatientConsent, store: Store, patient: Patient) {
        val intent = ConsentDetailsActivity.createIntent(this, consent, store, patient)
        consentLauncher.launch(intent)
    }

    override fun navigateToNewReport() {
        // Goes through reportAddLauncher so the list refreshes only when the new report screen
        // returns RESULT_OK.
        reportAddLauncher.launch(ReportAddActivity.createIntent(this))
    }

    override fun openDocument(url: String, title: String) {
        PDFActivity.start(this, url, title)
    }

    /**
     * Shares the up-navigation path, so dismissing also finishes this screen and starts
     * HomeActivity.
     */
    override fun dismiss() {
        onSupportNavigateUp()
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, DocumentListActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION) }

            context.startActivity(intent)
        }

        /**
         * Starts a DocumentListActivity with a redirect intent used
         * to perform extra launch actions.
         *
         * @param context the context from which the Activity is originating
         * @param redirectIntent intent used to perform a secondary action on launch
         */
        @JvmStatic
        fun startWithRedirect(context: Context, redirectIntent: Intent) {
            // The redirect travels as a Parcelable extra. onCreate launches it only on the first
            // creation of the activity.
            val intent = Intent(context, DocumentListActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtra("extra_redirect_intent", redirectIntent)
            }

            context.startActivity(intent)
        }
    }
}
