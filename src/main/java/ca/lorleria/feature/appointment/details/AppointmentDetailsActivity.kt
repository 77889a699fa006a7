/*
 * Hosts the appointment details screen. start launches it with the patient and appointment ids as
 * intent extras. onCreate sets the layout, listens for navigation events from
 * AppointmentDetailsViewModel, enables the toolbar home button and attaches the injected fragment.
 * navigate turns a NavigateBack event into a back press.
 */
package ca.lorleria.feature.appointment.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.feature.appointment.details.AppointmentDetailsContract.NavigationEvent
import ca.lorleria.mvi.MviFragment
import ca.lorleria.mvi.NavDirection
import ca.lorleria.mvi.observeNavigation
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class AppointmentDetailsActivity @Inject constructor() : MviFragment<NavigationEvent>() {

    /**
     * Lazy delays building the fragment until onCreate needs to add it, so a recreated screen that
     * already holds one never builds another.
     */
    @Inject
    lateinit var appointmentDetailsFragment: Lazy<AppointmentDetailsFragment>

    companion object {
        @JvmStatic
        fun start(
            patientId: String,
            appointmentId: String,
            context: Context
        ) {
            val intent = Intent(context, AppointmentDetailsActivity::class.java)
            intent.putExtra("extra_patient_id", patientId)
            intent.putExtra("extra_appointment_id", appointmentId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops setup if the base onCreate has already started finishing the screen, so no layout
        // or fragment is attached to it.
        if (isFinishing) {
            return
        }
        setContentView(R.layout.activity_common_no_drawer)
        observeNavigation(AppointmentDetailsViewModel::class)

        toolbarHelper.setHomeEnabled(true)

        // Add the fragment if it isn't present already.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(
                supportFragmentManager,
                appointmentDetailsFragment.get(),
                R.id.main_content_container
            )
        }
    }

    override fun navigate(navDirection: NavDirection) {
        when (navDirection) {
            is NavigationEvent.NavigateBack -> onBackPressed()
        }
    }
}
