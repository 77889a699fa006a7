/*
 * Builds the full-screen host for the caregiver access confirmation. `start` packs a
 * `ConfirmAccessModel` into the intent, and the hosted fragment reads it back. `onCreate`
 * registers this activity as the presenter's navigator and adds the fragment once. Both navigation
 * callbacks close this screen before opening the next one.
 */
package ca.lorleria.feature.familymanagement.confirmaccess

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessContract.Companion.EXTRA_KEY
import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessContract.ConfirmAccessNavigator
import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessContract.ConfirmAccessPresenter
import ca.lorleria.feature.home.ui.ExternalLinkViewActivity
import ca.lorleria.feature.sharedprofiles.ui.SharedProfilesActivity
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class ConfirmAccessActivity : BaseActivity(),
    ConfirmAccessNavigator {

    /**
     * Wrapped in `Lazy` so the fragment is only built when `onCreate` actually needs to add it,
     * not when the activity is restored with one already attached.
     */
    @Inject lateinit var confirmAccessFragment: Lazy<ConfirmAccessFragment>
    @Inject lateinit var presenter: ConfirmAccessPresenter

    /**
     * Calling `finish()` first takes this screen off the back stack, so Back from shared profiles
     * does not return here.
     */
    override fun navigateToSharedProfiles() {
        finish()
        SharedProfilesActivity.start(this)
    }

    override fun navigateToLegal() {
        finish()
        ExternalLinkViewActivity.start(
            this,
            getString(R.string.drawer_item_legal),
            ApiEndpoints.getTermsUrl()
        )
    }

    companion object {
        @JvmStatic
        fun start(context: Context, model: ConfirmAccessModel) {
            // The model travels under `EXTRA_KEY`, the same key `ConfirmAccessFragment.onCreate`
            // reads, so the two must stay in step.
            val intent = Intent(context, ConfirmAccessActivity::class.java)
            intent.putExtra(EXTRA_KEY, model)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Layout and fragment setup are skipped if the activity is already finishing by the time
        // `super.onCreate` returns.
        if (isFinishing) { return }
        setContentView(R.layout.activity_common_no_drawer)

        toolbarHelper.setHomeUp(true)
        // Presenter calls such as `onCancel` and `onTermsClicked` reach the two navigation methods
        // through the navigator registered here.
        presenter.setNavigator(this)

        // After recreation the fragment manager restores the earlier fragment into this container,
        // so adding only when it is empty avoids stacking a second copy.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(
                supportFragmentManager,
                confirmAccessFragment.get(),
                R.id.main_content_container
            )
        }
    }

    override fun onDestroy() {
        // Undoes `setNavigator` from `onCreate`, so later presenter callbacks no longer reach this
        // destroyed activity.
        presenter.clearNavigator()
        super.onDestroy()
    }
}
