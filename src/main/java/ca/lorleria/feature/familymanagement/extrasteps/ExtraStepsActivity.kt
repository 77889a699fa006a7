/*
 * Hosts the extra-steps screen. start puts an is_minor flag in the intent, and onCreate copies
 * that flag into the fragment's arguments. The activity acts as the presenter's navigator from
 * onCreate until onDestroy, so continuing replaces this screen with the shared profiles screen.
 */
package ca.lorleria.feature.familymanagement.extrasteps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.sharedprofiles.ui.SharedProfilesActivity
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class ExtraStepsActivity : BaseActivity(), ExtraStepsContract.ExtraStepsNavigator {

    companion object {
        @JvmStatic
        fun start(context: Context,isMinor:Boolean) {
            val intent = Intent(context, ExtraStepsActivity::class.java)
            intent.putExtra("is_minor",isMinor)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: ExtraStepsContract.ExtraStepsPresenterBase

    @Inject
    lateinit var extraStepsFragment: Lazy<ExtraStepsFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        setContentView(R.layout.activity_common_no_drawer)
        val isMinor = intent.getBooleanExtra("is_minor",false)
        toolbarHelper.setHomeUp(true)
        presenter.setNavigator(this)
        // After recreation the fragment manager restores the old fragment, so a new one is added
        // only on first creation and two copies are never stacked.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            val fragment = extraStepsFragment.get()
            fragment.ensureArguments().putBoolean("is_minor",isMinor)
            FragmentUtils.addFragment(supportFragmentManager, fragment, R.id.main_content_container)
        }
    }

    /**
     * Returns the fragment's existing arguments bundle, or creates one and attaches it, so the
     * flag can be written in either case.
     */
    private fun Fragment.ensureArguments(): Bundle {
        return arguments ?: Bundle().also { arguments = it }
    }

    override fun navigateToSharedProfiles() {
        // Finishing first keeps this screen out of the back stack once shared profiles opens.
        finish()
        SharedProfilesActivity.start(this)
    }

    override fun onDestroy() {
        presenter.clearNavigator()
        super.onDestroy()
    }
}
