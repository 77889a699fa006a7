/*
 * Hosts the appointment screen: it inflates a layout with bottom navigation, adds the injected
 * AppointmentFragment once, and acts as the navigator the injected presenter calls to leave the
 * screen. The presenter gets this activity in onCreate and drops it in onDestroy. Static helpers
 * start the activity, by default with no animation and with the task cleared.
 */
package ca.lorleria.feature.appointment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.feature.appointment.AppointmentContract.AppointmentNavigator
import ca.lorleria.feature.appointment.AppointmentContract.AppointmentPresenter
import ca.lorleria.feature.appointment.book.BookAppointmentActivity
import ca.lorleria.feature.appointment.details.AppointmentDetailsActivity
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.home.ui.HomeActivity
import ca.lorleria.feature.menu.bottomnav.BottomNavController
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import javax.inject.Inject

class AppointmentActivity : BaseActivity(), AppointmentNavigator {
    @Inject
    internal lateinit var appointmentFragment: dagger.Lazy<AppointmentFragment>

    @Inject
    internal lateinit var presenter: AppointmentPresenter

    @Inject
    lateinit var flavorUtil: FlavorUtil

    /**
     * Finishing first keeps this screen from staying on the back stack under home.
     */
    override fun navigateHome() {
        finish()
        HomeActivity.start(applicationContext, false)
    }

    override fun openBookAppointment() {
        pushIntent(intent)
        BookAppointmentActivity.start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If super.onCreate has already started finishing the activity, the remaining setup is
        // skipped.
        if (isFinishing) return

        setContentView(R.layout.activity_common_no_drawer_with_nav)
        toolbarHelper.setHomeAsUpEnabled(true)

        BottomNavController.attach(
            this,
            R.id.bottom_nav,
            null,
            flavorUtil
        )

        presenter.setNavigator(this)
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only the first time, and only then is the dagger.Lazy resolved.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(
                supportFragmentManager,
                appointmentFragment.get(),
                R.id.main_content_container
            )
        }
    }

    override fun onDestroy() {
        // Reading an unset lateinit property throws, and onCreate may have returned before the
        // presenter was used.
        if (this::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    override fun openAppointmentDetails(patientId: String, appointmentId: String) {
        AppointmentDetailsActivity.start(patientId, appointmentId, this)
    }

    /**
     * The toolbar's Up goes home rather than back to the previous screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        navigateHome()
        return true
    }

    companion object {
        @JvmStatic
        fun launchWithFlags(context: Context, flags: List<Int>) {
            // Each flag is added to the intent in turn, so an empty list starts the activity with
            // no extra flags.
            context.startActivity(Intent(context, AppointmentActivity::class.java).apply {
                for (flag in flags) {
                    addFlags(flag)
                }
            })
        }

        @JvmStatic
        fun launch(context: Context) {
            // Asks for no transition animation and for the existing task to be cleared.
            launchWithFlags(
                context,
                listOf(Intent.FLAG_ACTIVITY_NO_ANIMATION, Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
}
