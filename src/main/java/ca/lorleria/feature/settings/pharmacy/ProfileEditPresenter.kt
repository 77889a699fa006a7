/*
 * Loads one patient link's plans, splitting the provincial health card from the other insurance
 * plans, and keeps an InsuranceModel of the form's edits. Every setter writes into the model and
 * reruns validate, which sets the complete flag and, once a save was tried, each field's error.
 * The screen opens or closes sections, sets fields, attaches photos by slot number and queues
 * removals. submit maps the model to plans, sends them, then navigates one of two ways.
 */
package ca.lorleria.feature.settings.pharmacy

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import ca.lorleria.App
import ca.lorleria.entity.rx.RxAttachment
import ca.lorleria.feature.common.ui.Province
import ca.lorleria.feature.newpatientregistration.insurance.ExistingPlan
import ca.lorleria.feature.newpatientregistration.insurance.HealthCard
import ca.lorleria.feature.newpatientregistration.insurance.InsuranceDetails
import ca.lorleria.feature.newpatientregistration.insurance.InsuranceModel
import ca.lorleria.feature.newpatientregistration.insurance.InsurancePlanMapper
import ca.lorleria.feature.newpatientregistration.insurance.RelationshipOption
import ca.lorleria.usecase.FetchPatientDataUseCase
import ca.lorleria.usecase.FetchPatientDataUseCase.PatientLinkFetchRequest
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.ChainItemRequest
import ca.lorleria.usecase.UpdatePatientPlansUseCase
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.ProfileMatcher
import ca.lorleria.util.TextFormatUtils
import ca.walmart.pharmacy.R
import app.order.PatientBundle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Presenter for the health card and insurance plans of one patient link. Plans marked for removal,
 * an opened health card form and the opened primary and secondary sections are sent as one plan
 * update.
 */
class ProfileEditPresenter @Inject constructor(
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase,
    private val getPatientLinkDetails: FetchPatientDataUseCase,
    private val updatePatientPlans: UpdatePatientPlansUseCase,
) : UpdatePharmacyProfileInsuranceContract.Presenter() {

    /**
     * Replaced by the fetched bundle once loading finishes, so submit uses the bundle that has
     * patient data.
     */
    private var patientBundle: PatientBundle? = null
    /**
     * Only a true reloadHint sets it, and null counts as false. After a successful submit it picks
     * onLinkDone instead of onAddPlan.
     */
    private var deferredLeafletFlow = false
    private var model = InsuranceModel()
    /**
     * Once submit sets it, every later validate posts field errors.
     */
    private var submitted = false

    override fun onDropView() {
    }

    override fun onPatientBundle(bundle: PatientBundle?, reloadHint: Boolean?) {
        patientBundle = bundle
        deferredLeafletFlow = reloadHint == true
        // A new bundle starts an empty form, and complete is cleared before the null check, so a
        // null bundle also leaves nothing to send.
        model = InsuranceModel()
        viewState.complete.value = false
        bundle ?: return
        viewState.isLoading.value = true
        // The profiles of this patient link are listed by name; a bundle without patient data is
        // fetched again for its plans.
        launch(createErrorHandler()) {
            val names = getProfilePatientLinkDetails.loadProfileLinks(ChainItemRequest(false))
                .filter { it.isActive() && ProfileMatcher.matchesPatientLink(it.profile, bundle.patientLink) }
                .map { TextFormatUtils.getProfileDisplayName(it.profile) }
            // Profiles that are inactive or do not match the link are dropped before their names
            // are shown.
            showInsurancePlans(names)
            // The bundle is reused when it already carries patient data; otherwise the link is
            // fetched again.
            val loaded = bundle.patient?.let { bundle }
                ?: getPatientLinkDetails.fetchPatientData(PatientLinkFetchRequest(bundle.patientLink, false))
            patientBundle = loaded
            val plans = loaded.patient?.plans.orEmpty()
            viewState.insurancePlans.value = plans.filter { !it.isProvincialPlan }
            // The first provincial plan is the health card on file; with none, selectedPlan is
            // null.
            viewState.selectedPlan.value = plans.firstOrNull { it.isProvincialPlan }
            viewState.isLoading.value = false
        }
    }

    override fun showInsurancePlans(value: List<String>) {
        // Each name overwrites the last, so only the final name stays in selectedItem. For ["A",
        // "B"] the value ends as "B", and an empty list leaves it unchanged.
        value.forEach { viewState.selectedItem.value = it }
    }

    override fun setHealthCardNumber(number: String) {
        // Ignored while the health card section is closed, because model.card is then null.
        model.card?.number = number
        validate()
    }

    override fun setHealthCardProvince(provinceCode: String) {
        model.card?.province = Province.fromCode(provinceCode)
        // When the province has no mask, the earlier example text stays.
        Province.getMask(provinceCode)?.let { viewState.healthCardExample.value = it }
        validate()
    }

    override fun setHealthCardOpen(open: Boolean, provinceCode: String) {
        // Opening makes a new card with no number, so reopening discards what was typed.
        model.card = if (open) HealthCard(Province.fromCode(provinceCode)) else null
        validate()
    }

    override fun setRamqChecked(value: Boolean?) {
        // Null counts as unchecked. It does not rerun validate.
        model.isRamqCheckboxChecked = value == true
    }

    override fun setPrimaryInsuranceOpen(open: Boolean) {
        // A new section starts with the EMPTY relationship, which insuranceErrors reports as
        // missing until one is chosen. Its photo previews are cleared along with it.
        model.mainInsurance = if (open) InsuranceDetails(cardholderRelation = RelationshipOption.EMPTY) else null
        viewState.frontImageUri.value = null
        viewState.backImageUri.value = null
        validate()
    }

    override fun setSecondaryInsuranceOpen(open: Boolean) {
        model.secondaryInsurance = if (open) InsuranceDetails(cardholderRelation = RelationshipOption.EMPTY) else null
        viewState.planCardUri.value = null
        viewState.planCardBackUri.value = null
        validate()
    }

    override fun setPrimaryCardHolderName(s: String) {
        model.mainInsurance?.cardHolderName = s
        validate()
    }

    override fun setPrimaryCardNumber(s: String) {
        model.mainInsurance?.cardNumber = s
        validate()
    }

    override fun setPrimaryProvider(s: String) {
        model.mainInsurance?.provider = s
        validate()
    }

    override fun setPrimaryRelationship(value: RelationshipOption) {
        model.mainInsurance?.cardholderRelation = value
        validate()
    }

    override fun setSecondaryCardHolderName(s: String) {
        model.secondaryInsurance?.cardHolderName = s
        validate()
    }

    override fun setSecondaryCardNumber(s: String) {
        model.secondaryInsurance?.cardNumber = s
        validate()
    }

    override fun setSecondaryProvider(s: String) {
        model.secondaryInsurance?.provider = s
        validate()
    }

    override fun setSecondaryRelationship(value: RelationshipOption) {
        model.secondaryInsurance?.cardholderRelation = value
        validate()
    }

    /**
     * Marks an existing plan for removal; the list row is removed by the screen.
     */
    override fun removePlan(planId: String) {
        // Queuing a removal makes the form complete even when no section is open.
        model.existingPlans.add(ExistingPlan(planId, "Delete", false))
        validate()
    }

    /**
     * Marks the existing health card for removal.
     */
    override fun removeHealthCard() {
        // The third argument is true here and false for plans. With no health card on file nothing
        // is queued, but the selection is still cleared.
        viewState.selectedPlan.value?.let { model.existingPlans.add(ExistingPlan(it.id, "Delete", true)) }
        viewState.selectedPlan.value = null
        validate()
    }

    override fun pickPhoto(attachment: RxAttachment, fromCamera: Boolean) {
        navigator?.launchPhotoCapture(attachment, fromCamera)
    }

    override fun setAttachment(value: RxAttachment?) {
        // The attachment id is used as the slot number, so ids outside 1001 to 1004 only rerun
        // validate.
        value?.let { setPhoto(it.attachmentId, it.uri) }
    }

    override fun deletePhoto(slot: Int) {
        setPhoto(slot, null)
    }

    override fun setFrontImagePath(path: String) {
        setPhoto(1001, Uri.parse(path))
    }

    override fun setBackImagePath(path: String) {
        setPhoto(1002, Uri.parse(path))
    }

    override fun setPlanCardPath(path: String) {
        setPhoto(1003, Uri.parse(path))
    }

    override fun setPlanCardBackPath(path: String) {
        setPhoto(1004, Uri.parse(path))
    }

    // Slot keys: 1001 primary front, 1002 primary back, 1003 secondary front, 1004 secondary back.
    private fun setPhoto(slot: Int, uri: Uri?) {
        // When a section is closed its model is unchanged, but the view state still takes the URI.
        when (slot) {
            1001 -> {
                model.mainInsurance?.frontPhotoUri = uri
                viewState.frontImageUri.value = uri
            }
            1002 -> {
                model.mainInsurance?.backPhotoUri = uri
                viewState.backImageUri.value = uri
            }
            1003 -> {
                model.secondaryInsurance?.frontPhotoUri = uri
                viewState.planCardUri.value = uri
            }
            1004 -> {
                model.secondaryInsurance?.backPhotoUri = uri
                viewState.planCardBackUri.value = uri
            }
        }
        validate()
    }

    override fun submit() {
        // Set before validate so that this call already posts each field's error.
        submitted = true
        if (!validate()) {
            viewState.errorText.value = App.appContext.getString(R.string.insurance_general_error_warning_message)
            return
        }
        viewState.errorText.value = null
        // Without a bundle the submit stops here, after the error text was cleared.
        val bundle = patientBundle ?: return
        val plans = InsurancePlanMapper.buildPatientPlans(App.appContext, model)
        // Nothing to change, such as every section closed and no removals, finishes without a
        // network call.
        if (plans.isEmpty()) {
            navigator?.onDone()
            return
        }
        viewState.isLoading.value = true
        launch(createErrorHandler()) {
            updatePatientPlans.updatePatientPlans(bundle.patientId(), plans)
            viewState.isLoading.value = false
            // Navigation happens only after the update succeeds; a failure goes to the error
            // handler and leaves the screen open.
            if (deferredLeafletFlow) {
                navigator?.onLinkDone()
            } else {
                navigator?.onAddPlan()
            }
        }
    }

    /**
     * Posts each field's error once a save was tried, and whether the form can be sent. A section
     * with a photo needs no typed fields.
     */
    private fun validate(): Boolean {
        val card = model.card
        // The province is checked only once a number is typed, so a blank number shows the number
        // error alone. With number "123" and a blank province code, only provinceMissing is true.
        val cardNumberMissing = card != null && card.number.isNullOrBlank()
        val provinceMissing = card != null && !card.number.isNullOrBlank() && card.province?.code.isNullOrBlank()
        val primary = insuranceErrors(model.mainInsurance)
        val secondary = insuranceErrors(model.secondaryInsurance)
        val valid = !cardNumberMissing && !provinceMissing && primary.all { it == null } && secondary.all { it == null }
        if (submitted) {
            viewState.healthCardError.value = if (cardNumberMissing) R.string.error_card_number_required else null
            viewState.healthCardSpinnerError.value = if (provinceMissing) R.string.common_province_is_required else null
            post(primary, viewState.primaryNameError, viewState.primaryNumberError, viewState.primaryCodeError, viewState.primarySpinnerError)
            post(secondary, viewState.secondaryNameError, viewState.secondaryNumberError, viewState.secondaryCodeError, viewState.secondarySpinnerError)
        }
        // valid alone is not enough: something must be opened or queued for removal. With every
        // section closed and no removals, valid is true but complete is false.
        viewState.complete.value = valid && (model.card != null || model.mainInsurance != null
            || model.secondaryInsurance != null || model.existingPlans.isNotEmpty())
        return valid
    }

    /**
     * Returns errors in the order name, number, insurer and relationship, which must match the
     * order of the LiveData passed to post.
     */
    private fun insuranceErrors(details: InsuranceDetails?): List<Int?> {
        if (details == null || details.hasPhotoUri()) {
            // A closed section, or one with any photo, reports four nulls, so a photo stands in
            // for every typed field.
            return listOf(null, null, null, null)
        }
        return listOf(
            if (details.cardHolderName.isNullOrBlank()) R.string.error_card_holder_required else null,
            if (details.cardNumber.isNullOrBlank()) R.string.error_card_number_required else null,
            if (details.provider.isNullOrBlank()) R.string.error_insurer_name_required else null,
            if (details.cardholderRelation == null || details.cardholderRelation == RelationshipOption.EMPTY) {
                R.string.error_relationship_required
            } else null
        )
    }

    private fun createErrorHandler(): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            viewState.isLoading.value = false
            // Shows the failure's user-friendly message and stops the spinner, so the form can be
            // sent again.
            viewState.errorText.value = ErrorMessages.getUserFriendlyMessage(e)
        }
    }

    /**
     * Pairs errors and events by index, so errors needs at least as many entries as there are
     * events.
     */
    private fun post(errors: List<Int?>, vararg events: MutableLiveData<Int>) {
        events.forEachIndexed { i, event -> event.value = errors[i] }
    }
}
