/*
 * Runs the appointment booking flow in one fragment container, going from the booking form to
 * communication details and then to a success confirmation. The activity is the navigator for
 * three injected presenters: it registers itself on each in onCreate and clears itself in
 * onDestroy, and it implements their callbacks to swap screens. Back and up pop the fragment back
 * stack, and the activity finishes once that stack is empty.
 */
package ca.lorleria.feature.appointment.book

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.feature.appointment.AppointmentActivity
import ca.lorleria.feature.appointment.communication.AppointmentCommunicationContract
import ca.lorleria.feature.appointment.communication.AppointmentCommunicationFragment
import ca.lorleria.feature.common.successconfirmation.ConfirmationType
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationFragment
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import javax.inject.Inject

class BookAppointmentActivity : BaseActivity(),
    BookAppointmentContract.Navigator,
    AppointmentCommunicationContract.CommunicationListener,
    SuccessConfirmationContract.ConfirmationListener {

    @Inject lateinit var bookAppointmentFragment: AppointmentBookFragment

    @Inject lateinit var successConfirmationFragment: SuccessConfirmationFragment

    @Inject lateinit var presenter: BookAppointmentContract.Presenter

    @Inject lateinit var appointmentMethodPresenter: AppointmentCommunicationContract.CommunicationPresenter

    @Inject lateinit var successConfirmationPresenter: SuccessConfirmationContract.SuccessConfirmationPresenter

    override fun onConfirmed() {
        // CLEAR_TOP removes any activities above an existing appointments activity in the task,
        // and finish ends this activity too.
        AppointmentActivity.launchWithFlags(this, listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    override fun onAppointmentBooked() {
        // Up and home are hidden and the options menu is rebuilt, so the confirmation screen's
        // toolbar offers no way back into the completed booking.
        toolbarHelper.setHomeAsUpEnabled(false)
        toolbarHelper.setShowHomeEnabled(false)
        invalidateOptionsMenu()
        val bundle = Bundle()
        bundle.putSerializable("view_type", ConfirmationType.APPOINTMENTS)
        successConfirmationFragment.arguments = bundle
        FragmentUtils.addFragment(supportFragmentManager, successConfirmationFragment, R.id.main_content_container)
    }

    override fun openBookingDetails(bookAppointmentData: BookAppointmentData) {
        // buildRequest gives null unless every required selection and a matching patient exist,
        // and that value is passed on unchanged. True is given for the back-stack option.
        FragmentUtils.addFragmentOptionalBackStack(supportFragmentManager,
            AppointmentCommunicationFragment.newInstance(bookAppointmentData.buildRequest()),
            R.id.main_content_container,
            true
        )
    }

    override fun navigateBack() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onDismissed() {
        // Adds a new booking form instance rather than the injected one, with the back-stack
        // option set to false.
        FragmentUtils.addFragmentOptionalBackStack(supportFragmentManager,
            AppointmentBookFragment(),
            R.id.main_content_container,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is already finishing after super.onCreate, layout and presenter setup
        // are skipped.
        if (isFinishing) {
            return
        }
        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setHomeAsUpEnabled(true)
        toolbarHelper.setShowHomeEnabled(true)
        // Reading an unset lateinit field throws UninitializedPropertyAccessException, so each
        // presenter is checked here and again in onDestroy.
        if (::presenter.isInitialized) {
            presenter.setNavigator(this)
        }

        if (::appointmentMethodPresenter.isInitialized) {
            appointmentMethodPresenter.setNavigator(this)
        }

        if (::successConfirmationPresenter.isInitialized) {
            successConfirmationPresenter.setNavigator(this)
        }

        // After recreation the fragment manager has already restored the container's fragment, so
        // the form is added only on a fresh start, which avoids a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(supportFragmentManager,
                bookAppointmentFragment,
                R.id.main_content_container
            )
        }
    }

    override fun onDestroy() {
        // Navigators are cleared before super.onDestroy so the presenters no longer refer to this
        // destroyed activity.
        if (::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        if (::appointmentMethodPresenter.isInitialized) {
            appointmentMethodPresenter.clearNavigator()
        }
        if(::successConfirmationPresenter.isInitialized) {
            successConfirmationPresenter.clearNavigator()
        }
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        navigateBack()
        return true
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, BookAppointmentActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context.startActivity(intent)
        }
    }
}
