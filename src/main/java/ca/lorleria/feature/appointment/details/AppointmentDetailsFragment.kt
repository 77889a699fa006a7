/*
 * Shows one appointment's details and lets the user cancel it, through an MVI loop. After
 * onCreateView inflates viewBinding, onViewCreated binds the view model, reads the patient and
 * appointment ids from the host activity's intent and requests a load. Each state then goes
 * through render, which swaps the loading indicator and content, binds the data model into the
 * views and toasts any error. Confirming the destructive dialog sends a cancel action with the
 * same stored ids, and cancel errors come back through render.
 */
package ca.lorleria.feature.appointment.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import ca.lorleria.feature.appointment.details.AppointmentDetailsContract.Action
import ca.lorleria.feature.appointment.details.AppointmentDetailsContract.State
import ca.lorleria.feature.common.ui.customdialog.DialogType
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment
import ca.lorleria.mvi.MviScreen
import ca.lorleria.mvi.bind
import ca.lorleria.mvi.requestData
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.copyToClipboard
import ca.lorleria.util.openDirections
import ca.lorleria.util.openUri
import ca.lorleria.util.setVisibleWhen
import ca.walmart.pharmacy.R
import ui.binding.AppointmentDetailsBinding
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

class AppointmentDetailsFragment @Inject constructor() :
    MviScreen<State, Action>() {

    @Inject
    lateinit var flavorUtil: FlavorUtil

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * readIntentExtras and render rely on inflation having run first.
     */
    lateinit var viewBinding: AppointmentDetailsBinding

    /**
     * Set only in readIntentExtras. A missing extra leaves it null, and that null is passed
     * unchanged to both the load and the cancel action.
     */
    private var patientId: String? = null
    private var appointmentId: String? = null
    override val title2: String get() {
        return SCREEN_TITLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = AppointmentDetailsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind(AppointmentDetailsViewModel::class, true)

        readIntentExtras()
    }

    /**
     * Runs for every emitted state. Loading is applied first. A null uiModel leaves the views as
     * they were last bound.
     */
    override fun render(state: State) {
        setLoading(state.isLoading)
        state.uiModel?.let { bindAll(it) }
        // A null error, or any other error type, falls to the else branch and shows nothing.
        when (val error = state.error) {
            is State.StateError.LoadError -> showError(error.message)
            is State.StateError.CancelError -> {
                val message = error.message
                if (!message.isNullOrEmpty()) {
                    showError(message)
                }
                // Runs independently of the text branch, so a cancel error carrying both a
                // non-empty message and a resource id shows two toasts.
                error.messageRes?.let { showErrorRes(it) }
            }
            else -> Unit
        }
    }

    /**
     * Sends the load action for the ids it just read.
     */
    private fun readIntentExtras() {
        patientId = requireActivity().intent.getStringExtra("extra_patient_id")
        appointmentId = requireActivity().intent.getStringExtra("extra_appointment_id")

        requestData(Action.LoadAction(patientId, appointmentId))
        // The cancel listener is set once here. Its visibility is driven separately by
        // canCancel on each render.
        viewBinding.cancelAppointmentBtn.setOnClickListener {
            showCancelDialog()
        }
    }

    private fun showError(error: String) {
        ToastHelper.showMessageLength(error, requireContext())
    }

    private fun showErrorRes(@StringRes errorRes: Int) {
        ToastHelper.showResToastLength(errorRes, requireContext())
    }

    private fun bindAll(appointmentDetailsData: AppointmentDetailsData) {
        bindStoreName(appointmentDetailsData)
        renderDetails(appointmentDetailsData)
        bindPatientName(appointmentDetailsData)
        bindDateTime(appointmentDetailsData)
        bindCancelButton(appointmentDetailsData)
    }

    private fun bindStoreName(appointmentDetailsData: AppointmentDetailsData) {
        viewBinding.serviceTypeName.text = appointmentDetailsData.appointmentServiceTypeText
    }

    /**
     * Any method other than "InPerson" or "Virtual", including null, gets the phone label. The
     * phone message, however, shows only for exactly "Phone", so a value such as "Video" gets the
     * phone label with no method message.
     */
    private fun renderDetails(appointmentDetailsData: AppointmentDetailsData) {
        val isInStore = appointmentDetailsData.appointmentMethod == "InPerson"
        if (isInStore) {
            viewBinding.appointmentMethod.text = getString(R.string.appointment_details_method_in_person)
        } else {
            val isVirtualMeeting =
                appointmentDetailsData.appointmentMethod == "Virtual"
            if (isVirtualMeeting) {
                viewBinding.appointmentMethod.text = getString(R.string.appointment_details_method_virtual)
            } else {
                viewBinding.appointmentMethod.text = getString(R.string.appointment_details_method_phone)
            }
        }

        viewBinding.appointmentPhoneMsg.setVisibleWhen {
            appointmentDetailsData.appointmentMethod == "Phone"
        }
        viewBinding.appointmentVirtualMsg.setVisibleWhen {
            appointmentDetailsData.appointmentMethod == "Virtual"
        }
        viewBinding.joinContainer.setVisibleWhen {
            // Example: a 10:00 start in store time with the store clock at 13:59 gives 10:00 after
            // 09:59, so the container is visible. At 14:00 the cutoff is 10:00, which is not
            // after, so it hides.
            if (appointmentDetailsData.appointmentMethod == "Virtual" && !appointmentDetailsData.videoUrl.isNullOrBlank()) {

                // The appointment time is parsed in the device zone, then shifted into the store's
                // zone. A date that cannot be parsed hides the join option. ZoneId.of throws on an
                // invalid store zone id.
                val appointmentDate = DateTimeUtils.convertZone(
                    DateTimeUtils.parseLocalDateTime(
                        appointmentDetailsData.appointmentDate,
                        ZoneId.systemDefault()
                    ),
                    ZoneId.systemDefault(),
                    ZoneId.of(appointmentDetailsData.storeTimeZone)
                )

                // The join option stays until four hours after the appointment start
                appointmentDate?.isAfter(
                    LocalDateTime.now(ZoneId.of(appointmentDetailsData.storeTimeZone)).minusHours(4)
                ) == true
            } else {
                false
            }
        }
        viewBinding.copyLinkBtn.setVisibleWhen {
            appointmentDetailsData.appointmentMethod == "Virtual" && !appointmentDetailsData.videoUrl.isNullOrBlank()
        }
        viewBinding.joinBtn.setVisibleWhen {
            appointmentDetailsData.appointmentMethod == "Virtual" && !appointmentDetailsData.videoUrl.isNullOrBlank()
        }
        viewBinding.appointmentInPersonMsg.setVisibleWhen {
            appointmentDetailsData.appointmentMethod == "InPerson"
        }

        viewBinding.storeContact.setVisibleWhen {
            (appointmentDetailsData.appointmentMethod == "InPerson")
        }
        // The text is set even when the view is hidden for non in-person methods.
        viewBinding.storeContact.text = appointmentDetailsData.storeContactInformation

        viewBinding.getDirectionsBtn.setVisibleWhen {
            // Hidden on the alternate flavor even for in-person appointments.
            appointmentDetailsData.appointmentMethod == "InPerson" && !flavorUtil.isAlternateFlavor
        }
        // The click listeners are replaced on every bind, so each one captures the latest data
        // model.
        viewBinding.getDirectionsBtn.setOnClickListener {
            openDirections(
                appointmentDetailsData.storeLatitude,
                appointmentDetailsData.storeLongitude
            )
        }

        viewBinding.copyLinkBtn.setOnClickListener {
            copyToClipboard(
                appointmentDetailsData.videoUrl,
                R.string.common_link_copied
            )
        }

        viewBinding.joinBtn.setOnClickListener {
            openUri(appointmentDetailsData.videoUrl)
        }
    }

    private fun bindPatientName(appointmentDetailsData: AppointmentDetailsData) {
        viewBinding.patName.text = getString(
            R.string.appointment_details_pat_name,
            appointmentDetailsData.patientFirstName,
            appointmentDetailsData.patientLastName
        )
    }

    /**
     * Date and time come from the same string, parsed in the device zone. Unlike the join check,
     * no shift into the store zone is applied.
     */
    private fun bindDateTime(appointmentDetailsData: AppointmentDetailsData) {
        val appointmentDate = formatDate(appointmentDetailsData)
        val appointmentTime = formatTime(appointmentDetailsData)
        viewBinding.appointmentTime.text = getString(
            R.string.appointment_details_date_time,
            appointmentDate,
            appointmentTime
        )
    }

    /**
     * Returns null when the date cannot be parsed, and that null is still passed into the combined
     * date-time string.
     */
    private fun formatDate(appointmentDetailsData: AppointmentDetailsData): String? {
        val appointmentDate = DateTimeUtils.parseLocalDateTime(
            appointmentDetailsData.appointmentDate,
            ZoneId.systemDefault()
        )
        return appointmentDate?.format(DateTimeFormatter.ofPattern(getString(R.string.date_format_full_day_month)))
    }

    private fun formatTime(appointmentDetailsData: AppointmentDetailsData): String? {
        val appointmentDate = DateTimeUtils.parseLocalDateTime(
            appointmentDetailsData.appointmentDate,
            ZoneId.systemDefault()
        )
        // The time pattern comes from DateTimeUtils for the current context, while the date
        // pattern comes from a string resource.
        val timePattern = DateTimeUtils.getTimePattern(requireContext())
        val appointmentTime = appointmentDate?.toLocalTime()
        return appointmentTime?.format(
            DateTimeFormatter.ofPattern(timePattern)
        )
    }

    private fun bindCancelButton(appointmentDetailsData: AppointmentDetailsData) {
        viewBinding.cancelAppointmentBtn.setVisibleWhen {
            // A null canCancel counts as not cancellable.
            appointmentDetailsData.canCancel == true
        }
    }

    /**
     * The indicator and content are always shown in opposite states. The accessibility
     * announcement repeats on every render where loading is true.
     */
    private fun setLoading(isLoading: Boolean) {
        viewBinding.loadingIndicator.setVisibleWhen { isLoading }
        viewBinding.content.setVisibleWhen { !isLoading }
        if (isLoading) {
            viewBinding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading))
        }
    }

    /**
     * Only the confirm path sends CancelAction, using whatever ids readIntentExtras stored.
     * Choosing the keep action sends nothing.
     */
    private fun showCancelDialog() {
        val title = getString(R.string.appointment_details_cancel_title)
        val body = getString(R.string.appointment_details_cancel_body)
        val confirmText = getString(R.string.appointment_details_cancel_action)
        val cancelText = getString(R.string.appointment_details_keep_action)
        MessageDialogFragment.Builder(requireActivity())
            .setTitle(title)
            .setBody(body)
            .setConfirmText(confirmText)
            .setCancelText(cancelText)
            .setType(DialogType.DESTRUCTIVE)
            .setOnConfirmListener {
                requestData(Action.CancelAction(patientId, appointmentId))
                it.dismiss()
            }
            .build()
            .showDialog()
    }

    companion object {
        /**
         * Returned by title2.
         */
        private const val SCREEN_TITLE = "Appointment Details"
    }
}
