/*
 * Hosts AppointmentsFragment in the shared no-drawer layout with back navigation enabled. Callers
 * open it through start with a phone number, which the fragment reads from the intent. It
 * registers itself as the presenter's navigator in onCreate and clears that registration in
 * onDestroy.
 */
package ca.lorleria.feature.appointments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import javax.inject.Inject

class AppointmentsRedirectActivity : BaseActivity(), AppointmentsContract.Navigator {

    @Inject
    lateinit var presenter: AppointmentsContract.Presenter

    companion object {
        /**
         * Intent key shared with AppointmentsFragment, which reads the phone number under it.
         */
        const val EXTRA_PHONE_NUMBER = "extraPhoneNumber"

        @JvmStatic
        fun start(context: Context, extraPhoneNumber: String) {
            val starter = Intent(context, AppointmentsRedirectActivity::class.java)
            starter.putExtra(EXTRA_PHONE_NUMBER, extraPhoneNumber)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // If the activity is already finishing after base setup, layout, navigator and fragment
        // setup are skipped.
        if (isFinishing) {
            return
        }

        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.enableBackNavigation(true)

        presenter.setNavigator(this)

        FragmentUtils.addFragment(supportFragmentManager, AppointmentsFragment.newInstance(), R.id.main_content_container)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The presenter is cleared only if it was injected, so onDestroy cannot touch an
        // uninitialized lateinit property.
        if (this::presenter.isInitialized) {
            presenter.clearNavigator()
        }
    }
}
