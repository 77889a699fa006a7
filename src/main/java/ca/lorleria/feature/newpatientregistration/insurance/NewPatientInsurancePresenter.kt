package ca.lorleria.feature.newpatientregistration.insurance

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import ca.lorleria.App
import ca.lorleria.entity.rx.RxAttachment
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.common.ui.Province
import ca.lorleria.feature.newpatientregistration.RegistrationType
import ca.lorleria.util.Event
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.StringUtils
import ca.walmart.pharmacy.R
import javax.inject.Inject

class NewPatientInsurancePresenter @Inject constructor(val flavorUtil: FlavorUtil) : InsuranceContract.InsurancePresenter() {

    private lateinit var model: InsuranceModel
    private var submitted = false

    fun setSameAsPatient(isChecked: Boolean) {
        model.isRamqCheckboxChecked = isChecked
    }

    override fun onTakeView(viewComponent: InsuranceContract.InsuranceSubcomponent?) {
        // A new model on every attach, so entries from a previous attach are dropped. Every other
        // method needs this to have run first, or the lateinit access throws.
        model = InsuranceModel()
    }

    override fun onDropView() {
    }

    override fun submitInsurance(
        patientId: String?,
        useCase: RegistrationType,
        healthCardNumber: String?,
        mainInsuranceInsurer: String?,
        mainInsuranceCardNr: String?,
        mainInsurancePrimaryCardHolder: String?,
        mainCardholderRelation: RelationshipOption,
        secondaryInsuranceInsurer: String?,
        secondaryInsuranceCardNr: String?,
        secondaryInsurancePrimaryCardHolder: String?,
        secondaryCardholderRelation: RelationshipOption,
        storeId: String
    ) {
        // Set before validating; otherwise both validators would return false and post no errors.
        submitted = true

        // Sections are created here if missing so that field values typed before the first submit
        // are kept and validated.
        if(model.card == null) {
            model.card = HealthCard()
        }
        model.card?.setNumber(healthCardNumber)

        if (model.primaryInsurance == null) {
            model.primaryInsurance = InsuranceDetails()
        }

        model.primaryInsurance?.cardNumber = mainInsuranceCardNr
        model.primaryInsurance?.provider = mainInsuranceInsurer
        model.primaryInsurance?.cardHolderName = mainInsurancePrimaryCardHolder
        model.primaryInsurance?.cardholderRelation = mainCardholderRelation

        if (model.backupInsurance == null) {
            model.backupInsurance = InsuranceDetails()
        }

        model.backupInsurance?.cardNumber = secondaryInsuranceCardNr
        model.backupInsurance?.provider = secondaryInsuranceInsurer
        model.backupInsurance?.cardHolderName = secondaryInsurancePrimaryCardHolder
        model.backupInsurance?.cardholderRelation = secondaryCardholderRelation

        var allValid = true
        val ramqOk = validateHealthCard(model.card, events.healthCardError)
        if (!ramqOk) {
            allValid = false
        }
        val primaryOk = validateInsurance(model.primaryInsurance, events.primaryInsurerError)
        if (!primaryOk) {
            allValid = false
        }
        val secondaryOk = validateInsurance(model.backupInsurance, events.secondaryInsurerError)
        if (!secondaryOk) {
            allValid = false
        }
        if (!allValid) {
            events.generalError.setValue(
                App.appContext.getString(R.string.insurance_general_error_warning_message)
            )
            return
        }
        // Clears a warning left by an earlier failed submit.
        events.generalError.setValue(null)

        // A photo alone makes a section count, even if its text fields are empty.
        val primaryValid = model.primaryInsurance?.let { it.isValid || it.hasPhotoUri() } ?: false
        val secondaryValid = model.backupInsurance?.let { it.isValid || it.hasPhotoUri() } ?: false
        val ramqValid = model.card?.isComplete ?: false
        // With nothing entered anywhere, the screen is skipped through submitEvent instead of
        // opening plan details. postValue delivers later on the main thread, unlike the setValue
        // calls above.
        if (!primaryValid && !secondaryValid && !ramqValid) {
            events.submitEvent.postValue(Event(true))
            return
        }

        if (allValid) {
            if (flavorUtil.isThvpFlavor()) {
                view?.showCoverageDetails(patientId, model, useCase, storeId)
            } else {
                view?.showPlanDetails(patientId, model, useCase, storeId)
            }
        }
    }

    override fun onProviderNameChanged(cardNumber: String?) {
        if (model.card == null) {
            model.card = HealthCard()
        }

        model.card?.setNumber(cardNumber)

        validateHealthCard(model.card, events.healthCardError)
    }

    override fun onMemberIdChanged(cardNumber: String?) {
        // Only updates an existing primary section; before one is created by submit or a photo,
        // the value is dropped and validation sees null.
        model.primaryInsurance?.cardNumber = cardNumber

        validateInsurance(model.primaryInsurance, events.primaryInsurerError)
    }

    override fun onGroupNumberChanged(nameOfInsurer: String?) {
        model.primaryInsurance?.provider = nameOfInsurer

        validateInsurance(model.primaryInsurance, events.primaryInsurerError)
    }

    override fun onPolicyHolderChanged(cardHolder: String?) {
        model.primaryInsurance?.cardHolderName = cardHolder
        validateInsurance(model.primaryInsurance, events.primaryInsurerError)
    }

    override fun onCoverageTypeSelected(cardHolderRelation: RelationshipOption?) {
        model.primaryInsurance?.cardholderRelation = cardHolderRelation
        validateInsurance(model.primaryInsurance, events.primaryInsurerError)
    }

    // Request codes: 1001/1002 primary front/back photo, 1003/1004 secondary front/back photo
    override fun onPlanSelected(requestCode: Int) {
        // Unlike a capture, clearing a photo never creates a section. An unknown code does
        // nothing.
        when (requestCode) {
            1001 -> {
                if (model.primaryInsurance != null) {
                    model.primaryInsurance!!.frontPhotoUri = null
                }
                events.primaryFrontPhoto.setValue(null)
            }

            1002 -> {
                if (model.primaryInsurance != null) {
                    model.primaryInsurance!!.backPhotoUri = null
                }
                events.primaryBackPhoto.setValue(null)
            }

            1003 -> {
                if (model.backupInsurance != null) {
                    model.backupInsurance!!.frontPhotoUri = null
                }
                events.secondaryFrontPhoto.setValue(null)
            }

            1004 -> {
                if (model.backupInsurance != null) {
                    model.backupInsurance!!.backPhotoUri = null
                }
                events.secondaryBackPhoto.setValue(null)
            }
        }
    }

    override fun onImageCaptured(uri: Uri, requestCode: Int) {
        when (requestCode) {
            1001 -> {
                // The section is created here so a photo can be stored before any text is entered.
                if (model.primaryInsurance == null) {
                    model.primaryInsurance = InsuranceDetails()
                }
                model.primaryInsurance?.frontPhotoUri = uri
                events.primaryFrontPhoto.setValue(uri)
            }

            1002 -> {
                if (model.primaryInsurance == null) {
                    model.primaryInsurance = InsuranceDetails()
                }
                model.primaryInsurance?.backPhotoUri = uri
                events.primaryBackPhoto.setValue(uri)
            }

            1003 -> {
                if (model.backupInsurance == null) {
                    model.backupInsurance = InsuranceDetails()
                }
                model.backupInsurance?.frontPhotoUri = uri
                events.secondaryFrontPhoto.setValue(uri)
            }

            1004 -> {
                if (model.backupInsurance == null) {
                    model.backupInsurance = InsuranceDetails()
                }
                model.backupInsurance?.backPhotoUri = uri
                events.secondaryBackPhoto.setValue(uri)
            }
        }
    }

    override fun onExpiryChanged(code: String?) {
        // A null code leaves the province unchanged but still revalidates.
        code?.let {
            if (model.card == null) {
                model.card = HealthCard()
            }
            model.card?.province = Province.fromCode(it)
            // Show corresponding card number mask based on province
            val mask = Province.getMask(it)
            // An unknown province posts no mask, so the previous mask stays in effect.
            if (mask != null) {
                events.cardNumberMask.setValue(mask)
            }
        }
        validateHealthCard(model.card, events.healthCardError)
    }

    override fun onConsentChanged(checked: Boolean) {
        setSameAsPatient(checked)
    }

    override fun onFirstNameChanged(cardNumber: String?) {
        // Only updates an existing backup section; before it exists, the value is dropped and
        // validation passes on null.
        model.backupInsurance?.cardNumber = cardNumber
        validateInsurance(model.backupInsurance, events.secondaryInsurerError)
    }

    override fun onLastNameChanged(nameOfInsurer: String?) {
        model.backupInsurance?.provider = nameOfInsurer
        validateInsurance(model.backupInsurance, events.secondaryInsurerError)
    }

    override fun onDobChanged(cardHolder: String?) {
        model.backupInsurance?.cardHolderName = cardHolder
        validateInsurance(model.backupInsurance, events.secondaryInsurerError)
    }

    override fun onRelationshipSelected(secondaryCardHolderRelation: RelationshipOption?) {
        model.backupInsurance?.cardholderRelation = secondaryCardHolderRelation
        validateInsurance(model.backupInsurance, events.secondaryInsurerError)
    }

    /**
     * Goes on without validating the entered fields. Only the non-THVP path marks the global state
     * ready.
     */
    override fun onSaveClicked(patientId: String?, useCase: RegistrationType, storeId: String) {
        val isThvpFlavor = flavorUtil.isThvpFlavor()
        if (isThvpFlavor) {
            view?.showCoverageDetails(patientId, model, useCase, storeId)
        } else {
            GlobalAppState.getInstance().ready = true
            view?.showPlanDetails(patientId, model, useCase, storeId)
        }
    }

    override fun onPhotoPicked(photoUri: Uri?) {
        view?.onPhotoUriSelected(photoUri)
    }

    override fun onPrescriptionLoaded(photoItem: RxAttachment, requestCode: Int, useCamera: Boolean) {
        view?.onPhotoCaptureRequested(photoItem, requestCode, useCamera)
    }

    /**
     * Returns false without posting anything until the first submit, so field edits before then
     * never show errors. A null card counts as valid. Province is required only when a card number
     * has been typed: blank number with no province passes.
     */
    private fun validateHealthCard(healthCard: HealthCard?, errorEvent: MutableLiveData<IntegerPair>): Boolean {
        if (!submitted) {
            return false
        }
        if (healthCard == null) {
            return true
        }
        var allValid = true
        val provinceValid = !healthCard.province?.code.isNullOrBlank()
        val expiryErrorOverride: Int? = if (provinceValid || StringUtils.isBlank(healthCard.numberValue)) {
            null
        } else {
            R.string.common_province_is_required
        }
        if (expiryErrorOverride != null) {
            allValid = false
        }
        val healthCardError = IntegerPair()
        healthCardError.provinceError = expiryErrorOverride
        errorEvent.value = healthCardError
        return allValid
    }

    /**
     * Same gating as the health-card check: false before the first submit, true for a null
     * section. A section where every field is blank and the relation is EMPTY passes with no
     * errors; once any one of the four is filled, all four become required.
     */
    private fun validateInsurance(insuranceDetails: InsuranceDetails?, errorEvent: MutableLiveData<OptionalIntegers>): Boolean {
        if (!submitted) {
            return false
        }

        if (insuranceDetails == null) {
            return true
        }

        var allValid = true
        val hasAnyInput = !StringUtils.isBlank(insuranceDetails.provider) ||
            !StringUtils.isBlank(insuranceDetails.cardNumber) ||
            !StringUtils.isBlank(insuranceDetails.cardHolderName) ||
            insuranceDetails.cardholderRelation != RelationshipOption.EMPTY

        val insurerError = if (hasAnyInput && StringUtils.isBlank(insuranceDetails.provider)) {
            R.string.error_insurer_name_required
        } else null
        if (insurerError != null) {
            allValid = false
        }

        val cardNumberError = if (hasAnyInput && StringUtils.isBlank(insuranceDetails.cardNumber)) {
            R.string.error_card_number_required
        } else null
        if (cardNumberError != null) {
            allValid = false
        }

        val cardHolderError = if (hasAnyInput && StringUtils.isBlank(insuranceDetails.cardHolderName)) {
            R.string.error_card_holder_required
        } else null
        if (cardHolderError != null) {
            allValid = false
        }

        val cardholderRelationError = if (hasAnyInput && insuranceDetails.cardholderRelation == RelationshipOption.EMPTY) {
            R.string.error_relationship_required
        } else null
        if (cardholderRelationError != null) {
            allValid = false
        }

        // A fresh object is posted every time, so fields that are now valid get a null error and
        // any earlier message clears.
        val errors = OptionalIntegers()
        errors.insurerError = insurerError
        errors.cardNumberError = cardNumberError
        errors.cardHolderError = cardHolderError
        errors.relationshipError = cardholderRelationError
        errorEvent.value = errors
        return allValid
    }
}
