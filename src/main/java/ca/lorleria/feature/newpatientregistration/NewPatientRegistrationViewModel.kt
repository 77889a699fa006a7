/*
 * Submits the finished patient registration flows. It takes a completed profile from the view and
 * keeps its demographic, insurance, allergy and identity parts in fields. It then sends them
 * through the injected use cases inside coroutines. submitProfile picks one of four paths by
 * registration type, and each path stores its models first, because the launched code and the
 * request builders read those fields rather than the passed model. The new-patient and family
 * paths build a patient update request, may book an identity verification appointment with the
 * returned patient id, and then navigate; the identity-update paths either update demographics or
 * book. Each of the four paths sets loading on start, and the success handler or the flow's error
 * handler clears it.
 */
package ca.lorleria.feature.newpatientregistration

import ca.lorleria.App
import ca.lorleria.feature.common.successconfirmation.ConfirmationType
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.newpatientregistration.CompleteProfileContract.CompleteProfileBase
import ca.lorleria.feature.newpatientregistration.CompleteProfileContract.CompleteProfileModel
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesModel
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.toAllergyList
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.toConditionList
import ca.lorleria.feature.newpatientregistration.generaldemographic.GeneralDemographicModel
import ca.lorleria.feature.newpatientregistration.generaldemographic.toAddresses
import ca.lorleria.feature.newpatientregistration.generaldemographic.toDependentRequestBody
import ca.lorleria.feature.newpatientregistration.generaldemographic.toPatient
import ca.lorleria.feature.newpatientregistration.generaldemographic.toPhones
import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationModel
import ca.lorleria.feature.newpatientregistration.insurance.InsuranceModel
import ca.lorleria.feature.newpatientregistration.insurance.InsurancePlanMapper
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.network.api.messages.AppointmentBookRequestBody
import ca.lorleria.network.api.messages.PatientUpdateResponse
import ca.lorleria.usecase.BookAppointmentUseCase
import ca.lorleria.usecase.DependentCreationUseCase
import ca.lorleria.usecase.GetUserProfileUseCase
import ca.lorleria.usecase.SearchUserUseCase
import ca.lorleria.usecase.UpdatePatientUseCase
import ca.lorleria.usecase.UpdatePatientUseCase2
import ca.lorleria.usecase.UpdatePatientUseCase2.UserAccountUpdatePatientRequest
import ca.lorleria.user.UserSession
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.StringUtils

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

/**
 * The base type supplies the coroutine scope used by launch, along with state, navigator and the
 * parent job.
 */
class NewPatientRegistrationViewModel @Inject constructor(
    private val userManager: UserSession,
    private val submitPatientAdt: UpdatePatientUseCase2,
    private val getProfiles: GetUserProfileUseCase,
    private val createDependent: DependentCreationUseCase,
    private val bookAppointment: BookAppointmentUseCase,
    private val updateUserInfo: SearchUserUseCase,
    private val flavorUtil: FlavorUtil,
    private val updatePatientDemographic: UpdatePatientUseCase
) : CompleteProfileBase() {

    /**
     * The three lateinit models get fresh instances in onTakeView and are replaced by
     * storeProfileModel; reading them before either call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var generalDemographicModel: GeneralDemographicModel
    private lateinit var insuranceModel: InsuranceModel
    private lateinit var allergiesAndDiagnosesModel: AllergiesAndDiagnosesModel
    /**
     * Nullable because a profile may arrive without identity data; each reader either checks it or
     * uses !! where its flow requires it.
     */
    private var identityValidationModel: IdentityValidationModel? = null

    private var lastDependentId: String? = null
    /**
     * Phone number sent when booking the identity appointment; it stays empty unless
     * storeProfileModel or storeIdentityModel sets it.
     */
    private var patientPhone: String = ""
    /**
     * Each Job is a child of the base job, and each flow cancels its own job before replacing it,
     * so a repeated submit stops the earlier run. Both identity paths share bookJob, so they also
     * cancel each other.
     */
    private var profileJob: Job = Job(job)
    private var submitJob: Job = Job(job)
    private var bookJob: Job = Job(job)

    /**
     * Resets all models to fresh defaults, discarding whatever an earlier submission stored.
     */
    override fun onTakeView(view: CompleteProfileContract.CompleteProfileView) {
        generalDemographicModel = GeneralDemographicModel()
        insuranceModel = InsuranceModel()
        allergiesAndDiagnosesModel = AllergiesAndDiagnosesModel()
        identityValidationModel = IdentityValidationModel()
    }

    override fun submitProfile(completeProfileModel: CompleteProfileModel, dependentId: String?) {
        // The models are copied into fields before launching because the coroutines and request
        // builders read the fields; a null use case does nothing and leaves loading untouched.
        when (completeProfileModel.useCase) {
            RegistrationType.NEW_PATIENT_REGISTRATION -> {
                storeProfileModel(completeProfileModel)
                submitNewPatient(completeProfileModel)
            }
            RegistrationType.FAMILY_MANAGEMENT -> {
                storeProfileModel(completeProfileModel)
                launchFamilyProfile(completeProfileModel, dependentId)
            }
            RegistrationType.UPDATE_IDENTITY_PRIMARY -> {
                storeIdentityModel(completeProfileModel)
                launchUpdateValidation()
            }
            RegistrationType.UPDATE_IDENTITY_DEPENDENT -> {
                storeIdentityModel(completeProfileModel)
                launchBookValidation()
            }
            null -> {}
        }
    }

    override fun onDropView() {

    }

    /**
     * Any of the three !! throws NullPointerException synchronously inside submitProfile, before
     * loading is set or a job launches, so no flow error handler sees it. The identity model may
     * stay null.
     */
    private fun storeProfileModel(completeProfileModel: CompleteProfileModel) {
        generalDemographicModel = completeProfileModel.generalDemographicModel!!
        insuranceModel = completeProfileModel.insuranceModel!!
        allergiesAndDiagnosesModel = completeProfileModel.allergiesAndDiagnosesModel!!
        identityValidationModel = completeProfileModel.identityValidationModel

        patientPhone = generalDemographicModel.phoneNumber1
    }

    /**
     * Requires both the identity model and its patient; when the patient has no phones,
     * patientPhone keeps its previous value, which starts empty.
     */
    private fun storeIdentityModel(completeProfileModel: CompleteProfileModel) {
        identityValidationModel = completeProfileModel.identityValidationModel!!

        identityValidationModel?.let {
            val patient = this.identityValidationModel?.patient
            if (patient!!.phoneNumbers.isNotEmpty()) {
                patientPhone = patient.phoneNumbers[0].phone
            }
        }
    }

    private fun submitNewPatient(completeProfileModel: CompleteProfileModel) {
        // The profile's store id wins and the identity model's store id is only a fallback; when
        // both are missing, the !! throws before anything launches.
        val storeId = completeProfileModel.storeId ?: identityValidationModel?.newPatientStoreId!!

        // The first constructor argument, which submitPatientDemographics fills with the dependent
        // id, is empty for a new patient.
        val patientAdtPatientRequest = UserAccountUpdatePatientRequest("", storeId).apply {
            patient = generalDemographicModel.toPatient()
            this.addresses = generalDemographicModel.toAddresses()
            phones = generalDemographicModel.toPhones(hasSecondaryPhone(), hasThirdPhone())
            plans = InsurancePlanMapper.buildPatientPlans(App.appContext, insuranceModel)
            allergies = allergiesAndDiagnosesModel.allergies.toAllergyList()
            conditions = allergiesAndDiagnosesModel.medicalConditions.toConditionList()
            // This must follow the first patient assignment because attachDocuments takes the
            // patient built by toPatient(). When identityValidationModel is null, the patient
            // built from demographics is kept.
            patient = if (flavorUtil.isThvpFlavor()) {
                identityValidationModel?.attachDocuments(App.appContext, patient) ?: patient
            } else {
                patient
            }
        }

        // Cancelling first means a second submit abandons the earlier coroutine; the request has
        // already been built above from the current fields.
        state.loading.value = true
        submitJob.cancel()
        submitJob = launch(createErrorHandler(FlowType.NewPatientFlow)) {
            val response = submitPatientAdt.updatePatient(patientAdtPatientRequest)
            // The signed-in user's info is refreshed only when the registered patient is someone else
            val user = userManager.currentUser
            // The match compares first name, last name and birth date string by equality. With no
            // signed-in user all three left sides are null, so the result is true only if the
            // patient fields are null too.
            val isCurrentUser = user?.firstName == patientAdtPatientRequest.patient?.firstName &&
                user?.lastName == patientAdtPatientRequest.patient?.lastName &&
                user?.dateOfBirth == patientAdtPatientRequest.patient?.birthDate

            if (!isCurrentUser && flavorUtil.isThvpFlavor()) {
                val dateOfBirth = DateTimeUtils.parseDate(patientAdtPatientRequest.patient?.birthDate)
                // A failed user search is only logged, so it never stops the booking or navigation
                // that follows.
                try {
                    updateUserInfo.searchUser(patientAdtPatientRequest.patient?.firstName, patientAdtPatientRequest.patient?.lastName, dateOfBirth)
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }

            // Books only for a booking-type validation with no existing appointment, using the
            // patient id the update just returned. A booking failure skips handlePatientSuccess
            // and goes to the error handler, even though the patient update already succeeded.
            if (identityValidationModel != null && !identityValidationModel!!.existingAppointment &&
                identityValidationModel!!.validationType == IdentityValidationModel.ValidationType.BOOK_VALIDATION) {
                val patientId = response.patientLink.patientId
                bookIdentityAppointment(patientId)
            }

            handlePatientSuccess(response)
        }
    }

    /**
     * THVP builds navigate with the new patient id, and other builds just confirm. Unlike
     * handleIdentityUpdateSuccess, this does not mark GlobalAppState ready.
     */
    private fun handlePatientSuccess(response: PatientUpdateResponse) {
        state.loading.value = false
        if (flavorUtil.isThvpFlavor()) {
            navigator?.onPatientRegistered(response.patientLink.patientId)
        } else {
            navigator?.onConfirmed()
        }
    }

    /**
     * An existing appointment, or any validation other than booking, updates the demographics
     * instead of booking. With no identity model nothing is sent, yet the success screen still
     * shows. Errors are reported under the dependent flow.
     */
    private fun launchBookValidation() {
        state.loading.value = true
        bookJob.cancel()
        bookJob = launch(createErrorHandler(FlowType.DependentIdentityFlow)) {
            identityValidationModel?.let { model ->
                if (model.existingAppointment ||
                        model.validationType != IdentityValidationModel.ValidationType.BOOK_VALIDATION) {
                    val patientId = model.patient!!.patientId
                    val patient = model.buildPatient(App.appContext)
                    updatePatientDemographic.updatePatient(patientId, patient)
                } else {
                    val patientId = model.patient!!.patientId
                    bookIdentityAppointment(patientId)
                }
            }
            showIdentitySuccess()
        }
    }

    /**
     * Same decision as launchBookValidation; it shares bookJob with it, so starting either one
     * cancels a running call of the other.
     */
    private fun launchUpdateValidation() {
        state.loading.value = true
        bookJob.cancel()
        bookJob = launch(createErrorHandler(FlowType.PrimaryIdentityFlow)) {
            identityValidationModel?.let { model ->
                if (model.existingAppointment ||
                    model.validationType != IdentityValidationModel.ValidationType.BOOK_VALIDATION) {
                    val patientId = model.patient!!.patientId
                    val patient = model.buildPatient(App.appContext)
                    updatePatientDemographic.updatePatient(patientId, patient)
                } else {
                    val patientId = model.patient!!.patientId
                    bookIdentityAppointment(patientId)
                }
            }
            showIdentitySuccess()
        }
    }

    /**
     * Resolves the dependent in three steps and stops at the first hit. It fetches by the given id
     * and keeps the result only if it is a Dependent; otherwise it takes the first profile
     * matching the entered name and birth date; otherwise it creates a new dependent.
     */
    private fun launchFamilyProfile(completeProfileModel: CompleteProfileModel, dependentId: String?) {
        state.loading.value = true
        profileJob.cancel()
        profileJob = launch(createErrorHandler(FlowType.FamilyFlow)) {
            // Get dependent to associate with the patient
            var dependent: Dependent? = null
            if (dependentId != null) {
                val profile = getProfiles.getProfile(dependentId, true)
                if (profile is Dependent) dependent = profile
            }

            if (dependent == null) {
                // Otherwise look for a matching dependent among the user's profiles
                val profileResults = getProfiles.getProfiles(true)
                dependent = findMatchingDependent(profileResults.filter { it.isDependent }.map { it as Dependent })
            }

            if (dependent == null) {
                // Create dependent if not found
                val createDependentRequest = generalDemographicModel.toDependentRequestBody()
                dependent = createDependent.createDependent(createDependentRequest)
            }

            // Update all details with dependent
            val storeId = completeProfileModel.storeId ?: identityValidationModel?.newPatientStoreId!!
            // As in submitNewPatient, a store id missing in both places throws, but here it
            // happens inside the coroutine, so the FamilyFlow handler reports it.
            val response = submitPatientDemographics(SubmitParams(dependent, storeId))

            if (identityValidationModel != null && !identityValidationModel!!.existingAppointment &&
                identityValidationModel!!.validationType == IdentityValidationModel.ValidationType.BOOK_VALIDATION) {
                val patientId = response.patientLink.patientId
                bookIdentityAppointment(patientId)
            }
            // THVP navigation here uses the dependent id from the response, not the patient id.
            handleIdentityUpdateSuccess(response)
        }
    }

    /**
     * Needs the identity model with both the appointment sub-type id and the slot id set; a
     * missing one throws inside the calling coroutine, and that flow's error handler runs.
     * patientPhone may be empty when no phone was stored.
     */
    private suspend fun bookIdentityAppointment(patientId: String) {
        val appointmentBookRequestBody = AppointmentBookRequestBody(
                "Virtual",
                identityValidationModel!!.appointmentSubTypeId!!,
                "IdentityVerification",
                identityValidationModel!!.appointmentSlotId!!,
                patientId,
                "",
                patientPhone)
        bookAppointment.bookAppointment(appointmentBookRequestBody)
    }

    /**
     * Builds the same request as submitNewPatient, but keyed by the dependent id. Documents are
     * attached only for photo validation, in every flavor, whereas the new-patient path attaches
     * them for any identity model but only in THVP.
     */
    private suspend fun submitPatientDemographics(submitParams: SubmitParams) : PatientUpdateResponse {
        lastDependentId = submitParams.dependent.dependentId
        val req = UserAccountUpdatePatientRequest(submitParams.dependent.dependentId, submitParams.storeId).apply {
            patient = generalDemographicModel.toPatient()
            addresses = generalDemographicModel.toAddresses()
            phones = generalDemographicModel.toPhones(hasSecondaryPhone(), hasThirdPhone())
            plans = InsurancePlanMapper.buildPatientPlans(App.appContext, insuranceModel)
            allergies = allergiesAndDiagnosesModel.allergies.toAllergyList()
            conditions = allergiesAndDiagnosesModel.medicalConditions.toConditionList()
            patient = if (identityValidationModel?.validationType == IdentityValidationModel.ValidationType.PHOTO_VALIDATION) {
                identityValidationModel?.attachDocuments(App.appContext, patient)
            } else patient
        }
        return submitPatientAdt.updatePatient(req)
    }

    /**
     * Non-THVP builds mark GlobalAppState ready before confirming.
     */
    private fun handleIdentityUpdateSuccess(response: PatientUpdateResponse) {
        state.loading.value = false
        if (flavorUtil.isThvpFlavor()) {
            navigator?.onPatientRegistered(response.patientLink.userAccountDependentId)
        } else {
            GlobalAppState.getInstance().setReady(true)
            navigator?.onConfirmed()
        }
    }

    /**
     * Marks the app ready and shows the identity validation confirmation before clearing loading.
     */
    private fun showIdentitySuccess() {
        GlobalAppState.getInstance().setReady(true)
        navigator?.showSuccessScreen(ConfirmationType.IDENTITY_VALIDATION)
        state.loading.value = false
    }

    /**
     * Logs the throwable, maps it to a user-facing message and clears loading; createErrorHandler
     * has already logged it once.
     */
    private fun handleIdentityUpdateError(e: Throwable) {
        Timber.e(e)
        state.errorMessage.value = ErrorMessages.getUserFriendlyMessage(e)
        state.loading.value = false
    }

    private fun handlePatientError(e: Throwable) {
        Timber.e(e)
        state.errorMessage.value = ErrorMessages.getUserFriendlyMessage(e)
        state.loading.value = false
    }

    /**
     * Example: a stored dateOfBirth that parses in the device zone to 1990-04-03 formats as
     * "1990-04-03" and matches only that exact demographic string. Names must be exactly equal, an
     * unparseable date never matches, and a null list yields null.
     */
    private fun findMatchingDependent(dependents: List<Dependent>?): Dependent? {
        dependents ?: return null
        return dependents.firstOrNull {
            val birthDate = DateTimeUtils.parseLocalDateTime(it.dateOfBirth, ZoneId.systemDefault())
            it.firstName == generalDemographicModel.firstName &&
                it.lastName == generalDemographicModel.lastName &&
                birthDate != null && birthDate.format(DateTimeFormatter.ISO_LOCAL_DATE) == generalDemographicModel.dateOfBirth }
    }

    /**
     * Non-blank second and third numbers tell toPhones which extra phones to include.
     */
    private fun hasSecondaryPhone() : Boolean {
        return !StringUtils.isBlank(generalDemographicModel.phoneNumber2)
    }

    private fun hasThirdPhone() : Boolean {
        return !StringUtils.isBlank(generalDemographicModel.phoneNumber3)
    }

    /**
     * Mutable holder pairing the resolved dependent with the store id for
     * submitPatientDemographics.
     */
    class SubmitParams(var dependent: Dependent, var storeId: String)

    /**
     * Each launch gets a handler bound to its flow, so errors are written to state under that
     * path. Only FamilyFlow routes to handleIdentityUpdateError, whose body matches
     * handlePatientError.
     */
    private fun createErrorHandler(flow: FlowType) : CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _: CoroutineContext, throwable: Throwable ->
            Timber.e(throwable)
            when (flow) {
                FlowType.PrimaryIdentityFlow -> handlePatientError(throwable)
                FlowType.NewPatientFlow -> handlePatientError(throwable)
                FlowType.FamilyFlow -> handleIdentityUpdateError(throwable)
                FlowType.DependentIdentityFlow -> handlePatientError(throwable)
            }
        }
    }

    /**
     * Sealed, so the when in createErrorHandler covers every case without an else; adding an
     * object forces that when to handle it.
     */
    private sealed class FlowType {
        object FamilyFlow : FlowType()
        object NewPatientFlow : FlowType()
        object DependentIdentityFlow : FlowType()
        object PrimaryIdentityFlow : FlowType()
    }
}
