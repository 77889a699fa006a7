/*
 * Shows the signed-in user's access code screen by hosting one fragment in a shared no-drawer
 * layout and acting as the presenter's router. onCreate gives the injected presenter this activity
 * as its navigator, and onDestroy removes it again. When the presenter asks to open shared
 * profiles, this screen closes itself and starts that screen.
 */
package ca.lorleria.feature.familymanagement.accesscode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.familymanagement.accesscode.AccessCodeContract.AccessCodePresenter
import ca.lorleria.feature.sharedprofiles.ui.SharedProfilesActivity
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class AccessCodeActivity : BaseActivity(), AccessCodeContract.AccessCodeRouter {

    @Inject
    lateinit var presenter: AccessCodePresenter

    @Inject
    lateinit var accessCodeFragment: Lazy<AccessCodeFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the activity is already finishing after base setup, stop here so no layout, navigator
        // or fragment is set up for a screen that is going away.
        if (isFinishing) return

        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setHomeUp(true)

        presenter.setNavigator(this)

        // After a configuration change the fragment manager restores the existing fragment, so a
        // new one is added only when the container is empty; otherwise two copies would stack.
        if (supportFragmentManager.findFragmentById(
                R.id.main_content_container
            ) == null
        ) {
            FragmentUtils.addFragment(
                supportFragmentManager,
                accessCodeFragment.get(),
                R.id.main_content_container
            )
        }
    }

    override fun onDestroy() {
        // The presenter is lateinit, and reading it unassigned would throw, so the navigator is
        // cleared only when injection has run.
        if (this::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    override fun openSharedProfiles() {
        // Finishing first takes the access code screen off the back stack, so Back from shared
        // profiles does not return here.
        finish()
        SharedProfilesActivity.start(this)
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, AccessCodeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
