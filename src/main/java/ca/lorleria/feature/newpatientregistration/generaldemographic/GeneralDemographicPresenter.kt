/*
 * Drives the general demographic step of patient registration: the view pushes field values
 * through setters into a shared GeneralDemographicModel, and the presenter writes prefill data,
 * field errors and banner messages back through uiState LiveData. Live validation stays off until
 * setModel delivers the full form; from then on every setter rebuilds the validator list from the
 * current model and reruns all of it. When the form passes, submit either navigates straight to
 * allergies and diagnoses with a known store id, or first computes one in a coroutine. onTakeView
 * prefills name and date of birth, so setUseCase and setDependentId must be called before the view
 * is taken.
 */
package ca.lorleria.feature.newpatientregistration.generaldemographic

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ca.lorleria.App
import app.result.CachedResult
import ca.lorleria.datasources.repository.DependentRepository
import ca.lorleria.feature.common.ui.Gender
import ca.lorleria.feature.common.ui.PhoneType
import ca.lorleria.feature.common.ui.Province
import ca.lorleria.feature.newpatientregistration.RegistrationType
import ca.lorleria.feature.validators.NonEmptyStringValidator
import ca.lorleria.feature.validators.PostalCodeValidator
import ca.lorleria.feature.validators.StatusValidator
import ca.lorleria.feature.validators.StringPairValidator
import ca.lorleria.feature.validators.StringPairValidator.StringPair
import ca.lorleria.feature.validators.TypeValidator
import ca.lorleria.feature.validators.Validator
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.Dependent
import ca.lorleria.user.UserSession
import ca.lorleria.usecase.CalculateStoreUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds the form state for one registration flow; the same model instance is mutated by setters
 * and is replaced only by setModel or read back by the load coroutine.
 */
class GeneralDemographicPresenter @Inject constructor(
    private val userManager: UserSession,
    private val calculateNewPatientStoreId: CalculateStoreUseCase,
    private val userRepository: DependentRepository
) : GeneralDemographicContract.GeneralDemographicPresenter() {

    /**
     * Set only by setModel; while false, validateAll returns false without touching any field
     * error, so typing before the first continue shows no errors.
     */
    private var modelLoaded = false
    private var patientId: String? = null
    private var storeId: String? = null
    private var dependentId: String? = null
    private var model = GeneralDemographicModel()
    /**
     * Rebuilt from scratch by buildValidators, so its contents always reflect which optional phone
     * numbers exist at that moment.
     */
    private val validators = mutableListOf<Validator>()
    private var useCase: RegistrationType = RegistrationType.NEW_PATIENT_REGISTRATION
    /**
     * Both jobs are children of the inherited job, so cancelling the parent cancels any pending
     * load or store calculation.
     */
    private var submitJob: Job = Job(job)
    private var loadJob: Job = Job(job)

    override fun setPostalCode(postalCode: String) {
        model.postalCode = postalCode
        validateAll()
    }

    override fun setProvince(code: String) {
        uiState.selectedProvince.value = code
        model.province = Province.fromCode(code)
        validateAll()
    }

    /**
     * Only rebuilds validators instead of calling validateAll, so the removed number stops being
     * validated without re-emitting every field error.
     */
    override fun clearPhone2() {
        model.phoneNumber2 = null
        uiState.phoneNumber2Visible.value = false
        uiState.addPhoneNumberHidden.value = false
        buildValidators(model)
    }

    override fun clearPhone3() {
        model.phoneNumber3 = null
        uiState.phoneNumber3Visible.value = false
        uiState.addPhoneNumberHidden.value = false
        buildValidators(model)
    }

    override fun onTakeView(v: GeneralDemographicContract.ViewModel2) {
        if (useCase == RegistrationType.FAMILY_MANAGEMENT) {
            // for new dependent registration
            // query the user info from dependent endpoint
            uiState.loadingVisible.value = true
            // Without a dependent id nothing is fetched and the loading indicator stays visible.
            if (dependentId.isNullOrBlank()) return
            // Cancelling the earlier load keeps a stale response from overwriting the model after
            // the view is taken again.
            loadJob.cancel()
            loadJob = launch {
                val response: Dependent =
                    userRepository.getDependent(dependentId!!, true).value
                model.firstName = response.firstName
                model.lastName = response.lastName
                model.dateOfBirth = response.dateOfBirth
                uiState.loadingVisible.value = false
                uiState.formModel.value = model
            }
        } else {
            // for new parent registration
            // read the user info from user manager
            model.firstName = userManager.currentUser!!.firstName
            model.lastName = userManager.currentUser!!.lastName
            // A null or empty date of birth both become an empty string, which the date of birth
            // validator later rejects.
            model.dateOfBirth =
                if (userManager.currentUser!!.dateOfBirth.isNullOrEmpty()) "" else userManager.currentUser!!.dateOfBirth
            uiState.loadingVisible.value = false
            uiState.formModel.value = model
        }
    }

    override fun setAddress1(address1: String) {
        model.address1 = address1
        validateAll()
    }

    override fun setCity(city: String) {
        model.city = city
        validateAll()
    }

    override fun showNextPhoneNumber() {
        when {
            // Each press reveals one more phone row. Example: with both hidden, the first press
            // shows row 2. With row 2 shown but still empty, the next press falls to the second
            // branch, shows row 3 and hides the add button.
            model.phoneNumber2 == null && (uiState.phoneNumber2Visible.value == null || uiState.phoneNumber2Visible.value == false) -> {
                uiState.phoneNumber2Visible.value = true ; if (uiState.phoneNumber3Visible.value == true) uiState.addPhoneNumberHidden.value = true
            }
            model.phoneNumber3 == null -> {
                uiState.phoneNumber3Visible.value = true ; uiState.addPhoneNumberHidden.value = true
            }
        }
    }

    /**
     * Called on continue; from here on, edits are validated as they happen.
     */
    override fun setModel(model: GeneralDemographicModel) {
        this.model = model
        this.modelLoaded = true
        if (!validateAll()) {
            uiState.errorMessage.value =
                App.appContext.getString(R.string.profile_there_are_items_that_require_your_attention)
            return
        }
        // The banner is cleared after submit starts, so a later failure in the store calculation
        // sets its own message through handleError.
        submit()
        uiState.errorMessage.value = ""
    }

    override fun setDateOfBirth(dateOfBirth: String) {
        model.dateOfBirth = dateOfBirth
        validateAll()
    }

    override fun setFirstName(firstName: String) {
        model.firstName = firstName
        validateAll()
    }

    override fun setGender(code: Int) {
        uiState.selectedGender.value = code
        model.gender = Gender.fromCode(code)
        validateAll()
    }

    override fun setLastName(lastName: String) {
        model.lastName = lastName
        validateAll()
    }

    override fun setPhoneNumber1(phoneNumber: String) {
        model.phoneNumber1 = phoneNumber
        validateAll()
    }

    override fun setPhoneNumber2(phoneNumber: String) {
        // Empty input becomes null so buildValidators adds no validator for an optional number the
        // user left blank.
        model.phoneNumber2 = phoneNumber.takeUnless { it.isEmpty() }
        validateAll()
    }

    override fun setPhoneNumber3(phoneNumber: String) {
        model.phoneNumber3 = phoneNumber.takeUnless { it.isEmpty() }
        validateAll()
    }

    override fun setPhoneType1(code: Int) {
        uiState.selectedPhoneType1.value = code
        model.phoneType1 = PhoneType.findByCode(code)
        validateAll()
    }

    override fun setPhoneType2(code: Int) {
        uiState.selectedPhoneType2.value = code
        model.phoneType2 = PhoneType.findByCode(code)
        validateAll()
    }

    override fun setPhoneType3(code: Int) {
        uiState.selectedPhoneType3.value = code
        model.phoneType3 = PhoneType.findByCode(code)
        validateAll()
    }

    /**
     * Takes the model as a parameter so the bound property references read that instance. Phone
     * pairs are snapshotted here, which is why every setter rebuilds before validating.
     */
    private fun buildValidators(model: GeneralDemographicModel) {
        validators.clear()

        validators.add(NonEmptyStringValidator(
            model::firstName, this::applyFirstNameError))

        validators.add(NonEmptyStringValidator(
            model::lastName, this::applyLastNameError))

        validators.add(NonEmptyStringValidator(
            model::dateOfBirth, this::applyDateOfBirthError))

        validators.add(TypeValidator(
            model::gender, this::applyGenderError))

        // An office phone is validated together with its extension; any other type, or no type,
        // validates the number alone.
        val phone1Pair = if (model.phoneType1 == PhoneType.OFFICE) {
            StringPair(model.phoneNumber1, model.phoneNumberExt1)
        } else {
            StringPair(model.phoneNumber1)
        }
        validators.add(StringPairValidator(true, { phone1Pair }, this::applyPhone1Error))

        // Phones 2 and 3 are validated only when a number is present, so an empty optional row
        // never blocks submission.
        model.phoneNumber2?.let {
            val phone2Pair = if (model.phoneType2 == PhoneType.OFFICE) {
                StringPair(model.phoneNumber2, model.phoneNumberExt2)
            } else {
                StringPair(model.phoneNumber2)
            }
            validators.add(StringPairValidator(true, { phone2Pair }, this::applyPhone2Error))
        }

        model.phoneNumber3?.let {
            val phone3Pair = if (model.phoneType3 == PhoneType.OFFICE) {
                StringPair(model.phoneNumber3, model.phoneNumberExt3)
            } else {
                StringPair(model.phoneNumber3)
            }
            validators.add(StringPairValidator(true, { phone3Pair }, this::applyPhone3Error))
        }

        validators.add(NonEmptyStringValidator(
            model::address1, this::applyAddress1Error))

        validators.add(NonEmptyStringValidator(
            model::city, this::applyCityError))

        validators.add(StatusValidator(model::province, this::applyProvinceError))

        validators.add(PostalCodeValidator(true, model::postalCode, this::applyPostalCodeError))
    }

    private fun validateAll(): Boolean {
        // do not validate on the fly before model is loaded from the view (after user hits continue)
        if (!modelLoaded) return false

        buildValidators(model)
        // every validator runs so that each field shows its own error
        val errors = validators.map { !it.validate() }.any { it }
        // The banner is cleared only when every field passes; a failing run leaves any earlier
        // banner in place.
        if (!errors) {
            uiState.errorMessage.value = ""
        }
        return !errors
    }

    override fun onLearnMoreClicked() {
    }

    /**
     * A null store id makes submit calculate one from the patient and address data.
     */
    override fun setStoreId(storeId: String?) {
        this.storeId = storeId
    }

    override fun setUseCase(useCase: RegistrationType) {
        this.useCase = useCase
    }

    override fun onDropView() {}

    override fun setDependentId(dependentId: String?) {
        this.dependentId = dependentId
    }

    override fun setPatientId(patientId: String?) {
        this.patientId = patientId
    }

    /**
     * A known store id leads to navigation only while a view is attached; without a view, the
     * calculation path runs even though a store id is set.
     */
    private fun submit() {
        if (storeId != null && hasView()) {
            navigator?.showAllergiesAndDiagnoses(patientId, model, useCase, storeId!!)
            return
        }

        // no store id yet: calculate it from the entered patient and address data
        uiState.subheaderVisible.value = true
        submitJob.cancel()
        // The handler sends any failure to handleError. The subheader is hidden only after
        // successful navigation; on failure, handleError hides it.
        submitJob = launch(createExceptionHandler()) {
            // The final argument tells the use case whether this is a dependent registration from
            // family management.
            val storeId = calculateNewPatientStoreId.calculateStoreId(
                this@GeneralDemographicPresenter.model.toPatient(),
                this@GeneralDemographicPresenter.model.toAddresses(),
                useCase == RegistrationType.FAMILY_MANAGEMENT)
            navigator?.showAllergiesAndDiagnoses(patientId, model, useCase, storeId)
            uiState.subheaderVisible.value = false
        }
    }
    private fun createExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, ex ->
           Timber.e(ex)
           handleError(ex)
        }
    }
    
    /**
     * Every branch shows the message ErrorMessages derives from the exception. Hiding the
     * subheader at the end undoes the progress state set in submit.
     */
    private fun handleError(ex: Throwable) {
        Timber.e(ex)
        when (ex) {
            is ApiException -> {
                when {
                    ex.hasErrorCodeDetails("NewPatientDependentRegistrationForAdultsNotAllowed") ||
                            ex.hasErrorCodeDetails("NewPatientDependentRegistrationForMinorsNotAllowed") -> {
                        val isAdultRegistration = !ex.hasErrorCodeDetails("NewPatientDependentRegistrationForAdultsNotAllowed")
                        uiState.errorMessage.value = ErrorMessages.getUserFriendlyMessage(ex)
                    }
                    else -> {
                        uiState.errorMessage.value = ErrorMessages.getUserFriendlyMessage(ex)
                    }
                }
            }
            else -> {
                uiState.errorMessage.value = ErrorMessages.getUserFriendlyMessage(ex)
            }
        }
        
        uiState.subheaderVisible.value = false
    }

    /**
     * Error appliers are validator callbacks: each receives the validator and its result and
     * routes it to one uiState field, clearing the error on success.
     */
    private fun applyFirstNameError(validator: NonEmptyStringValidator, success: Boolean) {
        setErrorMessage(uiState.firstName, success, R.string.add_profile_first_name_error_empty)
    }

    private fun applyLastNameError(validator: NonEmptyStringValidator, success: Boolean) {
        setErrorMessage(uiState.lastName, success, R.string.add_profile_last_name_error_empty)
    }

    private fun applyDateOfBirthError(validator: NonEmptyStringValidator, success: Boolean) {
        setErrorMessage(uiState.dateOfBirth, success, R.string.add_profile_date_of_birth_error)
    }

    private fun applyGenderError(validator: TypeValidator, success: Boolean) {
        setErrorMessage(uiState.gender, success, R.string.error_gender_required)
    }

    /**
     * The three phone appliers share validatePhone and differ only in the target field, so rows 2
     * and 3 get the same messages as row 1.
     */
    private fun applyPhone1Error(validator: StringPairValidator, success: Boolean) {
        validatePhone(validator, uiState.phoneNumber1, success)
    }

    private fun applyPhone2Error(validator: StringPairValidator, success: Boolean) {
        validatePhone(validator, uiState.phoneNumber2, success)
    }

    private fun applyPhone3Error(validator: StringPairValidator, success: Boolean) {
        validatePhone(validator, uiState.phoneNumber3, success)
    }

    private fun applyAddress1Error(validator: NonEmptyStringValidator, success: Boolean) {
        setErrorMessage(uiState.address1, success, R.string.common_address1_is_required)
    }

    private fun applyCityError(validator: NonEmptyStringValidator, success: Boolean) {
        setErrorMessage(uiState.city, success, R.string.common_city_is_required)
    }

    private fun applyProvinceError(validator: StatusValidator, success: Boolean) {
        setErrorMessage(uiState.province, success, R.string.common_province_is_required)
    }

    private fun applyPostalCodeError(validator: PostalCodeValidator, success: Boolean) {
        validatePostalCode(validator, uiState.postalCode, success)
    }

    /**
     * A null value tells the view to clear the field error; otherwise the string resource is
     * resolved through the application context.
     */
    private fun setErrorMessage(event: MutableLiveData<String>, success: Boolean, @StringRes errorResId: Int) {
        event.value = if (success) null else App.appContext.getString(errorResId)
    }

    /**
     * A failed check picks its message by whether a value was entered. Example: blank input gives
     * the required message, while a present but malformed number gives the invalid format message.
     */
    private fun validatePhone(validator: StringPairValidator, event: MutableLiveData<String>, success: Boolean) {
        event.value = if (success) {
            null
        } else {
            App.appContext.run {
                when (validator.isPresent()) {
                    false -> {
                        getString(R.string.error_phone_number_required)
                    }
                    true -> {
                        getString(R.string.notification_sms_add_invalid_format_phone_number)
                    }
                }
            }
        }
    }

    /**
     * Uses the same split as validatePhone: a missing postal code reports required, while one that
     * is present but fails the validator reports invalid.
     */
    private fun validatePostalCode(validator: PostalCodeValidator, event: MutableLiveData<String>, success: Boolean) {
        event.value = if (success) {
            null
        } else {
            App.appContext.run {
                when (validator.isPresent()) {
                    false -> {
                        getString(R.string.common_postal_code_is_required)
                    }
                    true -> {
                        getString(R.string.common_postal_code_is_invalid)
                    }
                }
            }
        }
    }
}
