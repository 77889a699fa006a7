/*
 * onCreate reads the registration arguments and passes them to the presenter. onCreateView takes
 * the view, connects the listeners that forward each user choice to the presenter, and observes
 * the presenter's state to redraw the screen. The dates and slots fields keep the lists that were
 * last shown, so the index of a chosen radio button or spinner item can be mapped back to its
 * value. welcomeAppointmentState is updated by two observers and is read by
 * getAppointmentBookingMode. The presenter drops the view in onDestroyView.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import ca.lorleria.entity.rx.RxAttachment
import ca.lorleria.feature.appointment.AppointmentCollection
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.newpatientregistration.CompleteProfileContract
import ca.lorleria.feature.newpatientregistration.RegistrationType
import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationModel.ValidationType
import ca.lorleria.network.api.data.Patient
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.observe
import ca.walmart.pharmacy.R
import com.bumptech.glide.Glide
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ui.binding.CaptureUploadPhotoBinding
import ui.binding.IdentityValidationBinding
import javax.inject.Inject

/**
 * Last registration step: the identity is shown either with a selfie and an ID photo, or by
 * booking (or reusing) an identity verification appointment.
 */
class IdentityValidationFragment @Inject constructor() : BaseFragment(),
    IdentityValidationContract.IdentityValidationView {

    /**
     * Set to EXISTING when the appointment state holds identity verification appointments. It goes
     * back to NO when the list is empty or when booking is shown.
     */
    enum class WelcomeAppointmentState { EXISTING_WELCOME_APPOINTMENT, NO_WELCOME_APPOINTMENT }

    enum class AppointmentBookingMode { BOOK_NEW_APPOINTMENT, USE_EXISTING_APPOINTMENT }

    @Inject
    lateinit var presenter: IdentityValidationContract.IdentityValidationPresenter

    private lateinit var viewBinding: IdentityValidationBinding

    /**
     * Comes from the arguments. It stays null when there are no arguments or the key is missing,
     * and it is passed unchanged when Finish is tapped.
     */
    private var patientId: String? = null
    /**
     * Kept in the same order as the three day radio buttons, so a checked button's index picks its
     * date.
     */
    private var dates: List<LocalDate> = listOf()
    /**
     * Kept in the same order as the time spinner's positions.
     */
    private var slots: List<IdentityValidationContract.UiAppointmentSlot> = listOf()
    private var welcomeAppointmentState = WelcomeAppointmentState.NO_WELCOME_APPOINTMENT

    /**
     * Choosing an existing appointment unchecks the new-appointment box and hides date selection.
     * This keeps the two booking paths from both being active. The new-appointment checkbox
     * listener does the reverse.
     */
    private val appointmentAdapter = AppointmentSlotAdapter(object : AppointmentSlotAdapter.AppointmentSelectionListener {
        override fun onAppointmentSelected(appointment: AppointmentCollection.AppointmentItem) {
            viewBinding.bookAppointmentContainer.virtualConsultationNewAppointmentCheckbox.isChecked = false
            viewBinding.bookAppointmentContainer.selectDate.visibility = View.GONE
            presenter.onAppointmentSlotSelected(appointment.appointment.appointmentId, true)
        }
    })

    fun getWelcomeAppointmentState(): WelcomeAppointmentState = welcomeAppointmentState

    /**
     * If the box is checked, the mode is BOOK_NEW whatever the state is. If it is unchecked and an
     * existing appointment is known, the mode is USE_EXISTING. If it is unchecked and no
     * appointment is known, the mode is BOOK_NEW. The view must already be inflated.
     */
    fun getAppointmentBookingMode(): AppointmentBookingMode =
        if (viewBinding.bookAppointmentContainer.virtualConsultationNewAppointmentCheckbox.isChecked ||
            welcomeAppointmentState != WelcomeAppointmentState.EXISTING_WELCOME_APPOINTMENT
        ) AppointmentBookingMode.BOOK_NEW_APPOINTMENT else AppointmentBookingMode.USE_EXISTING_APPOINTMENT

    /**
     * Only VISIBLE counts as shown; GONE and INVISIBLE both count as hidden.
     */
    fun isDateSelectionVisible(): Boolean =
        viewBinding.bookAppointmentContainer.selectDate.visibility == View.VISIBLE

    fun showLoading(loading: Boolean) {
        // Calls made before onCreateView has inflated the view are ignored.
        if (!this::viewBinding.isInitialized) return
        viewBinding.loadingIndicatorView.visibility = if (loading) View.VISIBLE else View.GONE
        // Finish is disabled while loading, so it cannot be tapped again until the work is done.
        viewBinding.finishButton.isEnabled = !loading
    }

    fun onPhotoResult(uri: Uri?, requestCode: Int) {
        // The uri may be null and is passed to the presenter together with the request code.
        presenter.onActivityResult(requestCode, uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, registration is not started. The use-case extra must be present,
        // because casting null to the non-null RegistrationType throws. A missing store id becomes
        // an empty string, and the patient may be null.
        arguments?.let { bundle ->
            patientId = bundle.getString("extra_patient_id")
            val useCase = bundle.getSerializable("extra_npr_use_case") as RegistrationType
            presenter.startRegistration(
                useCase,
                bundle.getString("extra_store_id").orEmpty(),
                bundle.getSerializable("patient") as Patient?
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = IdentityValidationBinding.inflate(inflater, container, false)
        presenter.takeView(this)
        setupListeners()
        observeState()
        return viewBinding.root
    }

    private fun setupListeners() {
        with(viewBinding) {
            // Only the booking radio button means BOOK_VALIDATION. Any other checked id, including
            // -1 when the group is cleared, means PHOTO_VALIDATION.
            idValidationMethodRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                presenter.validate(
                    if (checkedId == R.id.id_validation_method_booking) ValidationType.BOOK_VALIDATION
                    else ValidationType.PHOTO_VALIDATION
                )
            }
            // The request code tells the presenter whether the chosen image is for the selfie or
            // for the ID.
            uploadSelfiePhoto.captureUploadButton.setOnClickListener { showUploadMenu(it, SELFIE_REQUEST) }
            uploadIdPhoto.captureUploadButton.setOnClickListener { showUploadMenu(it, ID_REQUEST) }
            finishButton.setOnClickListener { presenter.onPatientIdSelected(patientId) }

            with(bookAppointmentContainer) {
                appointmentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                appointmentRecyclerView.adapter = appointmentAdapter
                // Every click, whether it checks or unchecks the box, clears the chosen existing
                // slot, shows the date choices and tells the presenter that no slot is chosen.
                virtualConsultationNewAppointmentCheckbox.setOnClickListener {
                    appointmentAdapter.clearSelection()
                    selectDate.visibility = View.VISIBLE
                    presenter.onAppointmentSlotSelected(null, false)
                }
                // The specific-date controls are always hidden; only the three day buttons are
                // offered.
                virtualConsultationSpecificDateCheckbox.visibility = View.GONE
                virtualConsultationSpecificDateInput.visibility = View.GONE
                // If the second button is checked, the index is 1 and dates[1] is sent. A cleared
                // check gives -1, and a button with no date gives an index past the end; both send
                // nothing.
                selectDateCheckboxGroupDate.setOnCheckedChangeListener { group, checkedId ->
                    val index = group.indexOfChild(group.findViewById(checkedId))
                    dates.getOrNull(index)?.let { presenter.onDateSelected(it) }
                }
                // A spinner position past the end of slots sends null, the same as when nothing is
                // selected.
                virtualConsultationTime.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        presenter.onSlotSelected(slots.getOrNull(position))
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        presenter.onSlotSelected(null)
                    }
                }
            }
        }
    }

    private fun observeState() {
        val state = presenter.state
        observe(state.model) { showModel(it) }
        observe(state.errorModel) { showErrors(it) }
        // A null busy value counts as not loading.
        observe(state.busy) { showLoading(it == true) }
        // A null or blank message shows no toast.
        observe(state.message) { message -> if (!message.isNullOrBlank()) ToastHelper.showMessage(message, requireContext()) }
        observe(state.availableDates) { showDates(it) }
        observe(state.slots) { showSlots(it) }
        // A null value hides date selection.
        observe(state.dateSelectionVisible) { visible ->
            viewBinding.bookAppointmentContainer.selectDate.visibility = if (visible == true) View.VISIBLE else View.GONE
        }
        // When booking becomes visible, the existing appointment is forgotten and its list is
        // hidden. A false or null value changes nothing.
        observe(state.bookingVisible) { visible ->
            if (visible == true) {
                welcomeAppointmentState = WelcomeAppointmentState.NO_WELCOME_APPOINTMENT
                viewBinding.bookAppointmentContainer.existingAppointmentList.visibility = View.GONE
            }
        }
        // An empty list sets the state to NO and hides the list. Any other list sets it to
        // EXISTING and shows it. The adapter receives the list in both cases.
        observe(state.appointmentState) { appointments ->
            val items = appointments.identityVerificationAppointments
            welcomeAppointmentState = if (items.isEmpty()) WelcomeAppointmentState.NO_WELCOME_APPOINTMENT
            else WelcomeAppointmentState.EXISTING_WELCOME_APPOINTMENT
            viewBinding.bookAppointmentContainer.existingAppointmentList.visibility =
                if (items.isEmpty()) View.GONE else View.VISIBLE
            appointmentAdapter.setAppointments(items)
        }
    }

    private fun showModel(model: IdentityValidationModel) {
        with(viewBinding) {
            // Photo validation shows the upload controls and hides the booking container. Any
            // other type shows the booking container and hides the upload controls. Both photos
            // are redrawn on every model.
            val photo = model.validationType == ValidationType.PHOTO_VALIDATION
            uploadPhotosContainer.visibility = if (photo) View.VISIBLE else View.GONE
            uploadPhotosNote.visibility = if (photo) View.VISIBLE else View.GONE
            bookAppointmentContainer.root.visibility = if (photo) View.GONE else View.VISIBLE
            showPhoto(uploadSelfiePhoto, model.selfieUri)
            showPhoto(uploadIdPhoto, model.idUri)
        }
    }

    private fun showPhoto(photo: CaptureUploadPhotoBinding, uri: Uri?) {
        photo.photoAddedGroup.visibility = if (uri == null) View.GONE else View.VISIBLE
        photo.initialGroup.visibility = if (uri == null) View.VISIBLE else View.GONE
        // With no uri the old image is cleared, so a previous photo is not left showing.
        if (uri == null) {
            photo.uploadedImage.setImageDrawable(null)
        } else {
            Glide.with(requireContext()).load(uri).into(photo.uploadedImage)
            // Tapping the preview passes that photo's uri to the presenter.
            photo.viewUploadedImage.setOnClickListener { presenter.onPhotoReceived(uri) }
        }
    }

    private fun showErrors(errorModel: IdentityValidationErrorModel) {
        with(viewBinding) {
            uploadSelfieError.visibility = if (errorModel.showSelfiePhotoMissing) View.VISIBLE else View.GONE
            uploadIdError.visibility = if (errorModel.showIdPhotoMissing) View.VISIBLE else View.GONE
            // One error view covers both a booking validation error and the case where no slots
            // are available.
            val bookingError = errorModel.showErrorBookValidation || errorModel.showNoSlotsAvailable
            virtualConsultationAppointmentError.visibility = if (bookingError) View.VISIBLE else View.GONE
            // The text is replaced only when a message is given; otherwise the previous text
            // stays.
            errorModel.showErrorBookValidationMessage?.let { virtualConsultationErrorText.text = it }
        }
    }

    /**
     * The list is stored before the buttons are updated, so the radio group listener reads the new
     * dates. With two dates, the third button is hidden and its text is set to null. Dates after
     * the third keep no button but are still stored.
     */
    private fun showDates(availableDates: List<LocalDate>) {
        dates = availableDates
        val formatter = DateTimeFormatter.ofPattern(getString(R.string.date_format_full_day_month))
        with(viewBinding.bookAppointmentContainer) {
            listOf<RadioButton>(virtualConsultationDay1Checkbox, virtualConsultationDay2Checkbox, virtualConsultationDay3Checkbox)
                .forEachIndexed { index, button ->
                    val date = availableDates.getOrNull(index)
                    button.visibility = if (date == null) View.GONE else View.VISIBLE
                    button.text = date?.format(formatter)
                }
        }
    }

    private fun showSlots(availableSlots: List<IdentityValidationContract.UiAppointmentSlot>) {
        slots = availableSlots
        // A slot starting at 14:05 is shown as "2:05 PM", with the AM/PM marker taken from the
        // default locale.
        val formatter = DateTimeFormatter.ofPattern("h:mm a")
        // A new adapter is built for each list, and its positions match the stored slots.
        viewBinding.bookAppointmentContainer.virtualConsultationTime.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            availableSlots.map { it.zonedStartDateTime.format(formatter) }
        )
    }

    private fun showUploadMenu(target: View, requestCode: Int) {
        val attachment = RxAttachment(requestCode, Uri.EMPTY, "")
        val popup = PopupMenu(requireContext(), target)
        popup.menuInflater.inflate(R.menu.menu_choose_image, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            presenter.onPhotoRequested(attachment, requestCode, item.itemId == R.id.btn_upload_from_camera)
            true
        }
        popup.show()
    }

    override fun onDestroyView() {
        // The presenter may never have been injected, and this check prevents an
        // uninitialized-property exception.
        if (this::presenter.isInitialized) {
            presenter.dropView(this)
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * These reuse the request codes defined in CompleteProfileContract.
         */
        private const val SELFIE_REQUEST = CompleteProfileContract.REQUEST_CODE_SELFIE
        private const val ID_REQUEST = CompleteProfileContract.REQUEST_CODE_ID_PHOTO
    }
}
