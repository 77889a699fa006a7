/*
 * Hosts the pharmacy map screen and turns navigation events into screen results or follow-up
 * screens. Callers launch it through the companion factories, which put a dependent id, a
 * system-credential flag and a selection mode into the intent. onCreate passes those extras to the
 * map fragment as its arguments and starts observing navigation for PharmacySearchViewModel.
 * navigate then either finishes with a result intent (store selection, pending registration or
 * linking error) or opens Link-or-NPR, new patient registration or pharmacy details. Results from
 * the Link-or-NPR and details screens come back through callbacks or a further finish.
 */
package ca.lorleria.feature.pharmacy.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle

import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.common.ui.RequestCodes
import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity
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
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import app.order.ErrorDisplay
import app.security.SecurityQuiz
import ui.binding.ActivityCommonNoDrawerBinding

import javax.inject.Inject

class PharmaciesMapActivity @Inject constructor() : MviFragment<PharmacyView.PharmacyNavigation>() {

    /**
     * Resolved lazily: the fragment is built on the first get() and the same instance is returned
     * afterwards, so both get() calls in onCreate refer to one fragment.
     */
    @Inject
    lateinit var pharmacyAllFragment: dagger.Lazy<PharmacyMapFragment>


    companion object {

        // Key for the SelectionMode extra; openPharmacyDetails reads it back from this screen's
        // own launch intent to decide what a details result means.
        private const val EXTRA_PHARMACIES_MAP_INTENTION = "extra_pharmacies_map_intention"

        // Both public factories go through here, so every launch built by this class carries all
        // three extras; a null dependentId is stored as a null extra.
        private fun createIntent(
            context: Context,
            usesSystemCredentials: Boolean,
            dependentId: String?,
            selectionMode: PharmacyView.SelectionMode
        ): Intent {
            return Intent(context, PharmaciesMapActivity::class.java).apply {
                putExtra("extra_dependent_id", dependentId)
                putExtra(
                    "extra_using_system_credentials",
                    usesSystemCredentials
                )
                putExtra(EXTRA_PHARMACIES_MAP_INTENTION, selectionMode)
            }
        }

        // Builds a linking launch but does not start it, so the caller chooses how to start it and
        // read its result.
        fun createLinkingIntent(
            activity: Activity,
            usingSystemCredentials: Boolean,
            dependentId: String?
        ): Intent =
            PharmaciesMapActivity.createIntent(
                activity,
                usingSystemCredentials,
                dependentId,
                PharmacyView.SelectionMode.SELECT_FOR_LINKING
            )

        // Generic selection never has a dependent, and the chosen store comes back to the calling
        // activity under requestCode.
        @JvmStatic
        fun startGenericSelection(
            activity: Activity,
            requestCode: Int,
            usingSystemCredentials: Boolean
        ) {
            val selectionMode = PharmacyView.SelectionMode.SELECT_GENERIC
            val dependentId: String? = null
            val intent = PharmaciesMapActivity.createIntent(
                activity, usingSystemCredentials, dependentId, selectionMode
            )
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Returns the chosen store and the dependent with RESULT_OK and closes the screen; dependentId
     * may be null.
     */
    private fun finishWithStoreSelection(storeId: String, dependentId: String?) {
        val resultIntent = Intent()
        resultIntent.putExtra("extra_store_id", storeId)
        resultIntent.putExtra("extra_dependent_id", dependentId)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun launchLinkOrNpr(
        storeId: String,
        storeSelectedForNewPatientRegistrationCallback: (LinkOrNprChoice) -> Unit
    ) {
        val intent = LinkOrNprActivity.createIntent(this, storeId)

        // The callback runs only when Link-or-NPR returns RESULT_OK with data that holds a
        // LinkOrNprChoice. Cancellation, missing data or a missing choice are ignored, and this
        // screen stays open.
        ActivityResultLauncherActivity.launch(this, intent) { resultCode: Int, data: Intent? ->
            if (resultCode != Activity.RESULT_OK) {
                return@launch
            }
            if (data == null) return@launch

            val linkOrNprChoice: LinkOrNprChoice? = data
                .getSerializableExtra("extra_link_or_npr_choice") as LinkOrNprChoice?

            if (linkOrNprChoice == null) return@launch

            storeSelectedForNewPatientRegistrationCallback.invoke(linkOrNprChoice)
        }
    }

    /**
     * Every argument may be null. The registration extra is always written, possibly as null,
     * while a null quiz or recipient list leaves its extra out entirely, so the receiver must
     * treat both as optional.
     */
    private fun finishWithPendingRegistration(
        pendingUserStoreRegistration: PharmacySelection?,
        pharmacyCodeSecurityQuiz: SecurityQuiz?,
        verificationCodeRecipients: List<VerificationCodeRecipient>?
    ) {
        val resultIntent = Intent()
        resultIntent.putExtra(
            "extra_store_pending_registration",
            pendingUserStoreRegistration
        )
        if (pharmacyCodeSecurityQuiz != null) {
            resultIntent.putExtra(
                "extra_patient_linking_security_question_answers",
                SecurityQuiz(pharmacyCodeSecurityQuiz)
            )
        }
        if (verificationCodeRecipients != null) {
            // The list is copied into an ArrayList, which is Serializable and so matches a
            // putExtra overload; a plain List does not.
            resultIntent.putExtra(
                "extra_verification_code_recipient_list",
                ArrayList(verificationCodeRecipients)
            )
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun openNewPatientRegistration(storeId: String, dependentId: String?) {
        // This branch neither finishes this screen nor sets a result.
        NewPatientRegistrationActivity.startWithStoreAndDependent(this, storeId, dependentId)
    }

    private fun finishWithLinkingError(
        storeId: String?,
        patientLinkingError: ErrorDisplay?,
        pendingPatientLink: PatientLink?
    ) {
        val resultIntent = Intent()
        resultIntent.putExtra("extra_store_id", storeId)
        resultIntent.putExtra("extra_patient_linking_error", patientLinkingError)
        resultIntent.putExtra("extra_patient_link", pendingPatientLink)

        // The result code is RequestCodes.REQUEST_CODE_SECONDARY rather than RESULT_OK, so callers
        // have to check for that value before reading the error, store and link extras.
        setResult(RequestCodes.REQUEST_CODE_SECONDARY, resultIntent)
        finish()
    }

    private fun openPharmacyDetails(
        storeId: String,
        dependentId: String?,
        mapDetailsIntention: PharmacyDetailsContract.DetailsIntention?,
        lastKnownLocation: Location?,
        storeSelectedForLinkingCallback: (String) -> Unit) {
        // The credential flag is read again from this screen's intent and passed on, along with
        // the optional location and details intention.
        val intent = PharmacyDetailsActivity.createIntent(
            this,
            storeId,
            dependentId,
            lastKnownLocation,
            usesSystemCredentials(),
            mapDetailsIntention
        )
        // The contents of the details result are never read: only RESULT_OK with non-null data
        // counts as confirming storeId.
        ActivityResultLauncherActivity.launch(
            this,
            intent
        ) { resultCode: Int, data: Intent? ->
            if (resultCode != Activity.RESULT_OK) {
                return@launch
            }
            if (data == null) return@launch

            // Inside this callback, intent means the details intent built above, while getIntent()
            // reads this screen's own launch intent, which is where the mode was stored.
            val intentionExtra = getIntent().getSerializableExtra(EXTRA_PHARMACIES_MAP_INTENTION) as PharmacyView.SelectionMode?
            if (intentionExtra == PharmacyView.SelectionMode.SELECT_FOR_LINKING) {
                // pushIntent receives the details intent before the linking callback is given the
                // store id.
                BaseActivity.pushIntent(intent)

                storeSelectedForLinkingCallback.invoke(storeId)
            } else if ( intentionExtra == PharmacyView.SelectionMode.SELECT_GENERIC) {
                // Generic mode returns only the store id, with no dependent, and closes; a missing
                // or different mode leaves the screen open.
                val resultIntent = Intent()
                resultIntent.putExtra("extra_store_id", storeId)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    /**
     * Each navigation direction maps to one helper. The finish branches end this screen, while the
     * launch branches keep it open for their callbacks.
     */
    override fun navigate(navDirection: NavDirection) {
        when (navDirection) {
            is PharmacyView.PharmacyNavigation.NavigateToFirstSelfRegLinking -> {
                finishWithStoreSelection(navDirection.storeId, navDirection.dependentId)
            }

            is PharmacyView.PharmacyNavigation.NavigateToLinkOrNprSelection -> {
                launchLinkOrNpr(
                    navDirection.storeId,
                    navDirection.callback
                )
            }
            is PharmacyView.PharmacyNavigation.NavigateToNpr -> {
                openNewPatientRegistration(navDirection.storeId, navDirection.dependentId)
            }

            is PharmacyView.PharmacyNavigation.NavigateToNextSelfRegLinking -> {
                finishWithPendingRegistration(
                    navDirection.pendingUserStoreRegistration,
                    navDirection.securityQuiz,
                    navDirection.verificationCodeRecipients
                )
            }

            is PharmacyView.PharmacyNavigation.NavigateToPatientLinkingError -> {
                finishWithLinkingError(
                    navDirection.storeId,
                    navDirection.patientLinkingError,
                    navDirection.pendingPatientLink
                )
            }

            is PharmacyView.PharmacyNavigation.NavigateToPharmacyDetails -> {
                openPharmacyDetails(
                    navDirection.storeId,
                    navDirection.dependentId,
                    navDirection.mapDetailsIntention,
                    navDirection.lastKnownLocation,
                    navDirection.storeSelectedForLinkingCallback
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the screen is already finishing after base setup, layout, navigation observation
        // and fragment creation are all skipped.
        if (isFinishing) return

        val rootLayout = ActivityCommonNoDrawerBinding.inflate(layoutInflater)
        setContentView(rootLayout.root)

        observeNavigation(PharmacySearchViewModel::class)

        toolbarHelper.setHomeUp(true)

        // After recreation the fragment manager has already restored the fragment, so adding it
        // again would stack a duplicate in the container.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            // All launch extras, including the selection mode and the dependent id, become the
            // fragment's arguments.
            pharmacyAllFragment.get().arguments = intent.extras
            FragmentUtils.addFragment(
                supportFragmentManager, pharmacyAllFragment.get(), R.id.main_content_container
            )
        }
    }

    private fun usesSystemCredentials(): Boolean {
        // A missing extra counts as false.
        return intent.getBooleanExtra("extra_using_system_credentials", false)
    }

    /**
     * The offline banner is shown only when the screen was launched with system credentials.
     */
    override fun shouldShowOfflineBanner(): Boolean {
        return usesSystemCredentials()
    }
}
