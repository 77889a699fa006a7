/*
 * Hosts the screen shown after a pharmacy profile update and reports RESULT_OK to the caller when
 * it closes. onCreate registers the activity as the presenter's navigator and adds the injected
 * fragment. The presenter then calls onProfileUpdated when the fragment's button is pressed. Back
 * press takes the same path, and onDestroy clears the navigator.
 */
package ca.lorleria.feature.settings.pharmacy.updateprofilesuccess

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdateProfileContract.SuccessView
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdateProfileContract.UpdateProfilePresenter
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class UpdatePharmacyProfileSuccessActivity : BaseActivity(), SuccessView {

    @Inject
    lateinit var updatePharmacyProfileSuccessFragment: Lazy<UpdatePharmacyProfileSuccessFragment>

    @Inject
    lateinit var presenter: UpdateProfilePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before any layout or presenter setup when the activity is already finishing.
        if (isFinishing) {
            return
        }
        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setUpButtonEnabled(true)
        presenter.setNavigator(this)

        // After recreation the fragment manager restores the fragment already in the container, so
        // a second copy is not added. The Lazy fragment is only constructed on this path.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(supportFragmentManager, updatePharmacyProfileSuccessFragment.get(), R.id.main_content_container)
        }
    }

    override fun onDestroy() {
        // The check avoids an uninitialized-property exception if the presenter was never
        // injected.
        if (this::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    override fun onProfileUpdated() {
        setResult(RESULT_OK)
        finish()
    }

    companion object Launcher {
        @JvmStatic
        fun start(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, UpdatePharmacyProfileSuccessActivity::class.java)
            // The caller gets the outcome in onActivityResult under requestCode.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onBackPressed() {
        // Back never cancels, so the caller receives RESULT_OK whichever way the screen is left.
        onProfileUpdated()
    }
}
