/*
 * Hosts the family member type screen and acts as the Router that the shared presenter navigates
 * through. onCreate registers this activity as the presenter's navigator and adds the injected
 * fragment. The fragment reports user choices to the presenter, which calls one of the open
 * methods here to start the next activity. onDestroy clears the navigator so the presenter stops
 * calling into an activity that is gone.
 */
package ca.lorleria.feature.familymanagement

import android.content.Context
import android.content.Intent
import android.os.Bundle

import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.familymanagement.accesscode.AccessCodeActivity
import ca.lorleria.feature.linkpatient.leaflet.ui.BarcodeInputMethod
import ca.lorleria.feature.linkpatient.leaflet.ui.LeafletPatientLinkActivity
import ca.lorleria.feature.newpatientregistration.NewPatientRegistrationActivity
import ca.lorleria.feature.newpatientregistration.RegistrationType
import ca.lorleria.feature.sharedprofiles.add.ui.AddProfileActivity
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R

import dagger.Lazy

import javax.inject.Inject

class SelectFamilyMemberTypeActivity : BaseActivity(), FamilyMemberContract.Router {

    @Inject
    lateinit var selectFamilyMemberTypeFragment: Lazy<SelectFamilyMemberTypeFragment>

    @Inject
    lateinit var presenter: FamilyMemberContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the activity is already finishing, no layout, navigator or fragment is set up.
        if (isFinishing) return

        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setHomeUp(true)

        // register the activity to be receive/send messages from/to the presenter
        presenter.setNavigator(this)

        // The fragment is added only when the container is empty, so a fragment restored after a
        // configuration change is reused rather than stacked; Lazy builds the injected fragment
        // only on this path.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(supportFragmentManager, selectFamilyMemberTypeFragment.get(), R.id.main_content_container)
        }
    }

    override fun onDestroy() {
        // presenter is lateinit, so this check avoids an UninitializedPropertyAccessException when
        // it was never injected.
        if (::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    override fun openNewPatientRegistration() {
        // This is the only route that pushes the current intent before starting the next activity.
        BaseActivity.pushIntent(intent)
        // Registration starts with a null patient id and the FAMILY_MANAGEMENT registration type.
        NewPatientRegistrationActivity.startWithPatientId(this, null, RegistrationType.FAMILY_MANAGEMENT)
    }

    override fun openLeafletLink() {
        LeafletPatientLinkActivity.startSecurityQuestions(this, null, BarcodeInputMethod.MANUAL)
    }

    override fun openAddProfile() {
        AddProfileActivity.start(this, DependentType.HUMAN)
    }

    override fun openAccessCode() {
        AccessCodeActivity.launch(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with a plain explicit intent that carries no extras.
            Intent(context, SelectFamilyMemberTypeActivity::class.java).let { intent ->
                context.startActivity(intent)
            }
        }

    }
}
