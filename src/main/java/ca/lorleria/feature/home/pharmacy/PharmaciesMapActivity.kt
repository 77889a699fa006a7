/*
 * Runs the pharmacy map screen. It inflates the layout, wires up the drawer toggle, the drawer
 * menu and the bottom navigation, and adds the injected map fragment to the main container once.
 * Navigation directions from the pharmacy search view model arrive through navigate. Each one
 * either launches a child screen through ActivityResultLauncherActivity and passes its result to a
 * callback, or hands a linking step to a PatientLinkNavigator. That navigator reports back through
 * its live data to handleInteraction, which may close the screen and return to home. The drawer
 * toggle is created only in onCreate, so the later lifecycle callbacks do nothing if onCreate
 * returned early.
 */
package ca.lorleria.feature.home.pharmacy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import ui.binding.PharmacyBinding
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.home.ui.HomeActivity
import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.feature.linkpatient.ui.PatientLinkNavigator
import ca.lorleria.feature.menu.bottomnav.BottomNavController
import ca.lorleria.feature.menu.drawer.DrawerHelper
import ca.lorleria.feature.menu.drawer.DrawerMenuPresenter
import ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity
import ca.lorleria.feature.pharmacy.ui.PharmacyMapFragment
import ca.lorleria.feature.pharmacy.ui.PharmacySearchViewModel
import ca.lorleria.feature.pharmacy.ui.PharmacyView
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsActivity
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsContract
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprActivity
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprChoice
import ca.lorleria.mvi.MviFragment
import ca.lorleria.mvi.NavDirection
import ca.lorleria.mvi.observeNavigation
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.VerificationCodeRecipient
import ca.lorleria.util.ActivityResultLauncherActivity
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.FragmentUtils
import ca.lorleria.util.ToolbarUtils
import dagger.Lazy
import app.order.ErrorDisplay
import app.security.SecurityQuiz
import javax.inject.Inject

class PharmaciesMapActivity @Inject constructor() : MviFragment<PharmacyView.PharmacyNavigation>() {

    companion object {

        /**
         * The intent always carries BROWSE under "extra_pharmacies_map_intention". The same extras
         * become the map fragment's arguments in onCreate, and showPharmacyDetails reads this key
         * back.
         */
        private fun createIntent(context: Context) =
            Intent(context, PharmaciesMapActivity::class.java).apply {
                putExtra("extra_pharmacies_map_intention", PharmacyView.SelectionMode.BROWSE)
            }

        @JvmStatic
        fun start(context: Context) {
            val intent = createIntent(context)
            // This flag, together with overridePendingTransition in startFromActivity, opens the
            // screen with no transition animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startFromActivity(activity: Activity) {
            start(activity)
            // Passing zero for both resources removes the enter and exit animation of the
            // transition that start has just queued.
            activity.overridePendingTransition(0, 0)
        }

        /**
         * Relays a link result from the live-data observer to the private handleInteraction, using
         * an explicit activity reference.
         */
        private fun observeInteraction(activity: PharmaciesMapActivity, interactionResult: PatientLinkNavigator.LinkResult) {
            activity.handleInteraction(interactionResult)
        }
    }

    @Inject
    lateinit var flavorUtil: FlavorUtil

    @Inject
    lateinit var mainDrawerDataBinder: DrawerMenuPresenter

    @Inject
    lateinit var pharmacyAllFragment: Lazy<PharmacyMapFragment>

    /**
     * Stays null until onCreate gets past the isFinishing check, so every later use goes through a
     * safe call.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Holds the drawer binding for unbinding in onDestroy. It stays null if DrawerHelper.attachTo
     * returns null.
     */
    private var drawerSession: DrawerHelper.DrawerHandle? = null
    /**
     * Created at construction with this activity. It drives the patient-link steps and publishes
     * their outcomes on resultLiveData.
     */
    private val interactionStore = PatientLinkNavigator(this)

    /**
     * The callback runs only when the result is RESULT_OK, data is present and the choice extra
     * exists. A cancel or a missing extra ends the flow silently, without calling the callback.
     */
    private fun showLinkOrNprChoice(storeId: String, callback: (choice: LinkOrNprChoice) -> Unit) {
        val intent = LinkOrNprActivity.createIntent(context = this, storeId = storeId)
        ActivityResultLauncherActivity.launch(this, intent) { resultCode: Int, data: Intent? ->
            if (resultCode != Activity.RESULT_OK) {
                return@launch
            }

            if (data == null) {
                return@launch
            }

            data.getSerializableExtra("extra_link_or_npr_choice")?.let {
                // The cast assumes the extra holds a LinkOrNprChoice. Any other serializable type
                // throws ClassCastException.
                callback(it as LinkOrNprChoice)
            }
        }
    }

    /**
     * Opens the details screen with system credentials turned off. The selected store is reported
     * back only when the details screen succeeds and this screen runs in BROWSE mode.
     */
    private fun showPharmacyDetails(
        storeId: String,
        dependentId: String?,
        mapDetailsIntention: PharmacyDetailsContract.DetailsIntention?,
        lastKnownLocation: Location?,
        callback: (selectedStoreId: String) -> Unit,
    ) {
        val intent = PharmacyDetailsActivity.createIntent(
            context = this,
            storeId = storeId,
            dependentId = dependentId,
            currentLocation = lastKnownLocation,
            useSystemCredentials = false,
            detailsIntention = mapDetailsIntention,
        )
        ActivityResultLauncherActivity.launch(this, intent) { resultCode: Int, data: Intent? ->
            if (resultCode != Activity.RESULT_OK) {
                return@launch
            }

            if (data == null) {
                return@launch
            }

            // only in browse mode is the selected pharmacy passed back
            val mode: PharmacyView.SelectionMode? =
                this@PharmaciesMapActivity.intent.getSerializableExtra("extra_pharmacies_map_intention") as PharmacyView.SelectionMode?
            if (mode == PharmacyView.SelectionMode.BROWSE) {
                // Here intent resolves to the local details intent built above, not the activity's
                // own intent, because the local val shadows the property.
                BaseActivity.pushIntent(intent)
                // The callback receives the storeId passed into this method; nothing is read from
                // the returned data.
                callback(storeId)
            }
        }
    }

    /**
     * Four statuses always close the screen. NAVIGATED_BACK closes it only when it comes from
     * PHARMACY_SELF_REG_VALIDATE_QUESTIONS; from any other source it is ignored, as is every other
     * status.
     */
    private fun handleInteraction(interactionResult: PatientLinkNavigator.LinkResult) {
        // A result can arrive while the activity is already finishing. Returning here avoids a
        // second back press and a second HomeActivity start.
        if (isFinishing) {
            return
        }

        if (interactionResult.status === PatientLinkNavigator.LinkResultStatus.ACTIVATED_PATIENT_LINK ||
            interactionResult.status === PatientLinkNavigator.LinkResultStatus.DELETED_PENDING_STORE_REGISTRATION ||
            interactionResult.status === PatientLinkNavigator.LinkResultStatus.EXPLICITLY_CANCELLED ||
            interactionResult.status === PatientLinkNavigator.LinkResultStatus.FATAL_ERROR
        ) {
            onBackPressed()
        } else if (interactionResult.source === PatientLinkNavigator.PatientLinkSource.PHARMACY_SELF_REG_VALIDATE_QUESTIONS) {
            if (interactionResult.status === PatientLinkNavigator.LinkResultStatus.NAVIGATED_BACK) {
                onBackPressed()
            }
        }
    }

    /**
     * Each direction type maps to one helper. Directions of any other type fall through without
     * action.
     */
    override fun navigate(navDirection: NavDirection) {
        when (navDirection) {
            is PharmacyView.PharmacyNavigation.NavigateToLinkOrNprSelection -> {
                showLinkOrNprChoice(navDirection.storeId, navDirection.callback)
            }

            is PharmacyView.PharmacyNavigation.NavigateToNpr -> {
                openNewPatientRegistration(navDirection.storeId, navDirection.dependentId)
            }

            is PharmacyView.PharmacyNavigation.NavigateToNextSelfRegLinking -> {
                showSecurityQuiz(navDirection.pendingUserStoreRegistration, navDirection.securityQuiz, navDirection.verificationCodeRecipients)
            }

            is PharmacyView.PharmacyNavigation.NavigateToPatientLinkingError -> {
                showPatientLinkingError(
                    navDirection.storeId,
                    navDirection.patientLinkingError,
                    navDirection.pendingPatientLink
                )
            }

            is PharmacyView.PharmacyNavigation.NavigateToFirstSelfRegLinking -> {
                linkPatient(navDirection.storeId, navDirection.dependentId)
            }

            is PharmacyView.PharmacyNavigation.NavigateToPharmacyDetails -> {
                showPharmacyDetails(
                    navDirection.storeId,
                    navDirection.dependentId,
                    navDirection.mapDetailsIntention,
                    navDirection.lastKnownLocation,
                    navDirection.storeSelectedForLinkingCallback
                )
            }
        }
    }

    /**
     * After the default back handling, HomeActivity is always started. Every exit through this
     * method, including those in handleInteraction, therefore lands on the home screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        HomeActivity.start(this,false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The toggle must see configuration changes to keep its drawer indicator correct.
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class may already have finished the activity. Returning early skips the layout,
        // the observers and the fragment.
        if (isFinishing) return

        val binding = PharmacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observe navigation events from the view model
        observeNavigation(PharmacySearchViewModel::class)

        val toolbarHelper = toolbarHelper
        // Setup drawer toggle
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            ca.walmart.pharmacy.R.string.acc_hamburger_button,
            0
        )
        // Kept for onPostCreate, onConfigurationChanged and onOptionsItemSelected, which all run
        // after onCreate.
        drawerToggle = toggle

        // Setup drawer data
        drawerSession = DrawerHelper
            .attachTo(this)
            ?.setDrawerToggle(toggle)
            ?.bind(mainDrawerDataBinder)

        // The toolbar is looked up by id from the inflated layout so that ids can be given to its
        // image buttons.
        val toolbar = findViewById<Toolbar>(ca.walmart.pharmacy.R.id.toolbar)

        // Assign IDs to ImageButtons in the Toolbar
        ToolbarUtils.assignImageButtonIds(
            toolbar,
            ca.walmart.pharmacy.R.id.toolbar_menu_image_button
        )

        BottomNavController.attach(
            this,
            ca.walmart.pharmacy.R.id.bottom_nav,
            BottomNavController.Tab.PHARMACIES,
            flavorUtil
        )

        // The observer is tied to this activity's lifecycle, so link results are delivered only
        // while it is at least started.
        interactionStore.resultLiveData.observe(this) { interactionResult ->
            observeInteraction(
                this@PharmaciesMapActivity,
                interactionResult
            )
        }

        // After recreation the fragment manager restores the existing fragment. Adding one only
        // into an empty container prevents two map fragments from stacking.
        if (supportFragmentManager.findFragmentById(ca.walmart.pharmacy.R.id.main_content_container) == null) {
            // The map fragment gets the launch extras as its arguments, including the selection
            // mode set in createIntent.
            pharmacyAllFragment.get().arguments = intent.extras
            FragmentUtils.addFragment(supportFragmentManager, pharmacyAllFragment.get(), ca.walmart.pharmacy.R.id.main_content_container)
        }
    }

    override fun onDestroy() {
        // The drawer session is unbound before super.onDestroy, while the activity is still
        // intact.
        drawerSession?.unbind()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle gets the first chance to handle a tap on the hamburger or home item; any
        // other item goes to the default handling.
        return drawerToggle?.onOptionsItemSelected(item) == true || super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Syncing after the state has been restored makes the indicator match whether the drawer
        // is open or closed.
        drawerToggle?.syncState()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the prescriptions item regains focus whenever the user returns
        // to this screen.
        BottomNavController.focusView(
            this,
            ca.walmart.pharmacy.R.id.bottom_nav,
            ca.walmart.pharmacy.R.id.action_prescriptions
        )
    }

    private fun linkPatient(storeId: String, dependentId: String?) {
        interactionStore.openVerifyPatientLinkInfo(storeId, dependentId)
    }

    private fun showSecurityQuiz(pendingUserStoreRegistration: PharmacySelection, securityQuiz: SecurityQuiz?, verificationCodeRecipients: List<VerificationCodeRecipient>?) {
        // The pending registration is continued with fixed false and null values for the last two
        // arguments.
        interactionStore.continuePendingStoreRegistration(pendingUserStoreRegistration, securityQuiz, verificationCodeRecipients, false, null)
    }

    private fun openNewPatientRegistration(storeId: String, dependentId: String?) {
        NewPatientRegistrationActivity.startWithStoreAndDependent(this, storeId, dependentId)
    }

    private fun showPatientLinkingError(storeId: String, patientLinkingError: ErrorDisplay, pendingPatientLink: PatientLink?) {
        // Only the error's subtitle and message, plus the pending link, reach the navigator's
        // error display.
        interactionStore.showLinkingError(patientLinkingError.subtitle, patientLinkingError.message, pendingPatientLink)
    }
}
