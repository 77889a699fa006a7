/*
 * Drives the insurance step of new-patient registration. It keeps one InsuranceModel holding a
 * health card and primary and secondary insurance details, fills it from view callbacks and
 * captured photos, validates it into LiveData error holders, and passes it to the navigator.
 * onTakeView must run before any other handler, because it creates the model. Validation shows
 * nothing until submitInsurance has run once; after that, each field edit re-validates its own
 * section at once. A successful submit goes either to identity validation or straight to
 * registration, depending on the build flavor.
 */
package ca.lorleria.feature.newpatientregistration.insurance

import ca.lorleria.feature.newpatientregistration.CompleteProfileContract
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

/**
 * flavorUtil decides which navigator call receives the finished model, both here and in
 * onSaveClicked.
 */
class NewPatientInsurancePresenter @Inject constructor(val flavorUtil: FlavorUtil) : InsuranceContract.InsurancePresenter() {

    /**
     * Replaced with a fresh instance on every onTakeView, so entered values do not survive a
     * re-attach; reading it before the first onTakeView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: InsuranceModel
    /**
     * Gates both validators: while false they return false without posting any errors, so the user
     * sees no warnings while first filling the form. It is set once and never cleared, not even by
     * onTakeView.
     */
    private var submitted = false

    /**
     * Only records the checkbox state; unlike the field handlers, it triggers no validation.
     */
    fun setSameAsPatient(isChecked: Boolean) {
        model.isRamqCheckboxChecked = isChecked
    }

    override fun onTakeView(viewComponent: InsuranceContract.InsuranceSubcomponent?) {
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
        // Must be set before validating, otherwise every validator below would return false at
        // once and no submit could ever pass.
        submitted = true

        // Each section is created on demand so the form values copied below always have a target
        // object.
        if(model.card == null) {
            model.card = HealthCard()
        }
        model.card?.number = healthCardNumber

        if (model.mainInsurance == null) {
            model.mainInsurance = InsuranceDetails()
        }

        model.mainInsurance?.cardNumber = mainInsuranceCardNr
        model.mainInsurance?.provider = mainInsuranceInsurer
        model.mainInsurance?.cardHolderName = mainInsurancePrimaryCardHolder
        model.mainInsurance?.cardholderRelation = mainCardholderRelation

        if (model.secondaryInsurance == null) {
            model.secondaryInsurance = InsuranceDetails()
        }

        model.secondaryInsurance?.cardNumber = secondaryInsuranceCardNr
        model.secondaryInsurance?.provider = secondaryInsuranceInsurer
        model.secondaryInsurance?.cardHolderName = secondaryInsurancePrimaryCardHolder
        model.secondaryInsurance?.cardholderRelation = secondaryCardholderRelation

        // All three validators run without short-circuiting, so every section posts its errors in
        // the same pass rather than only the first failing one.
        var allValid = true
        val ramqOk = validateHealthCard(model.card, liveData.noticeText)
        if (!ramqOk) {
            allValid = false
        }
        val primaryOk = validateInsurance(model.mainInsurance, liveData.primaryValidation)
        if (!primaryOk) {
            allValid = false
        }
        val secondaryOk = validateInsurance(model.secondaryInsurance, liveData.secondaryValidation)
        if (!secondaryOk) {
            allValid = false
        }
        // On any failure a general warning goes to hintText and nothing navigates; on success the
        // warning is cleared to null.
        if (!allValid) {
            liveData.hintText.setValue(
                App.appContext.getString(R.string.insurance_general_error_warning_message)
            )
            return
        }
        liveData.hintText.setValue(null)

        // Passing validation is not enough, because an empty section passes. At least one section
        // must also report itself usable, either through isValid or hasPhotoUri for insurance, or
        // isComplete for the card. For example, a form with every field blank and no photos passes
        // all three validators, but all three flags are false. It then posts a one-shot
        // permissionResult event instead of navigating, and postValue delivers that event
        // asynchronously.
        val primaryValid = model.mainInsurance?.let { it.isValid() || it.hasPhotoUri() } ?: false
        val secondaryValid = model.secondaryInsurance?.let { it.isValid() || it.hasPhotoUri() } ?: false
        val ramqValid = model.card?.isComplete() ?: false
        if (!primaryValid && !secondaryValid && !ramqValid) {
            liveData.permissionResult.postValue(Event(true))
            return
        }

        if (allValid) {
            if (flavorUtil.isThvpFlavor()) {
                navigator?.showIdentityValidation(patientId, model, useCase, storeId)
            } else {
                navigator?.submitRegistration(patientId, model, useCase, storeId)
            }
        }
    }

    /**
     * Unlike the insurance handlers, this creates the card if it is missing, so a typed number is
     * never dropped.
     */
    override fun onHealthCardNumberChanged(cardNumber: String?) {
        if (model.card == null) {
            model.card = HealthCard()
        }

        model.card?.number = cardNumber

        validateHealthCard(model.card, liveData.noticeText)
    }

    /**
     * The ?. means the value is stored only if mainInsurance already exists; it is created only by
     * submitInsurance or onImageCaptured. The other primary and secondary change handlers behave
     * the same way.
     */
    override fun onPrimaryCardNumberChanged(cardNumber: String?) {
        model.mainInsurance?.cardNumber = cardNumber

        validateInsurance(model.mainInsurance, liveData.primaryValidation)
    }

    override fun onPrimaryInsurerChanged(nameOfInsurer: String?) {
        model.mainInsurance?.provider = nameOfInsurer

        validateInsurance(model.mainInsurance, liveData.primaryValidation)
    }

    override fun onPrimaryCardHolderChanged(cardHolder: String?) {
        model.mainInsurance?.cardHolderName = cardHolder
        validateInsurance(model.mainInsurance, liveData.primaryValidation)
    }

    override fun onPrimaryRelationSelected(cardHolderRelation: RelationshipOption?) {
        model.mainInsurance?.cardholderRelation = cardHolderRelation
        validateInsurance(model.mainInsurance, liveData.primaryValidation)
    }

    // Request codes: 1001/1002 primary front/back photo, 1003/1004 secondary front/back photo
    override fun onImageCleared(requestCode: Int) {
        // A request code outside the four constants is ignored. The preview LiveData is cleared
        // even when no details object exists yet.
        when (requestCode) {
            CompleteProfileContract.REQUEST_CODE_PRIMARY_FRONT -> {
                if (model.mainInsurance != null) {
                    model.mainInsurance!!.frontPhotoUri = null
                }
                liveData.primaryFrontImage.setValue(null)
            }

            CompleteProfileContract.REQUEST_CODE_PRIMARY_BACK -> {
                if (model.mainInsurance != null) {
                    model.mainInsurance!!.backPhotoUri = null
                }
                liveData.primaryBackImage.setValue(null)
            }

            CompleteProfileContract.REQUEST_CODE_SECONDARY_FRONT -> {
                if (model.secondaryInsurance != null) {
                    model.secondaryInsurance!!.frontPhotoUri = null
                }
                liveData.secondaryFrontImage.setValue(null)
            }

            CompleteProfileContract.REQUEST_CODE_SECONDARY_BACK -> {
                if (model.secondaryInsurance != null) {
                    model.secondaryInsurance!!.backPhotoUri = null
                }
                liveData.secondaryBackImage.setValue(null)
            }
        }
    }

    override fun onImageCaptured(uri: Uri, requestCode: Int) {
        // Capturing creates the matching section if needed, so a photo alone can later count
        // through hasPhotoUri in submitInsurance.
        when (requestCode) {
            CompleteProfileContract.REQUEST_CODE_PRIMARY_FRONT -> {
                if (model.mainInsurance == null) {
                    model.mainInsurance = InsuranceDetails()
                }
                model.mainInsurance?.frontPhotoUri = uri
                liveData.primaryFrontImage.setValue(uri)
            }

            CompleteProfileContract.REQUEST_CODE_PRIMARY_BACK -> {
                if (model.mainInsurance == null) {
                    model.mainInsurance = InsuranceDetails()
                }
                model.mainInsurance?.backPhotoUri = uri
                liveData.primaryBackImage.setValue(uri)
            }

            CompleteProfileContract.REQUEST_CODE_SECONDARY_FRONT -> {
                if (model.secondaryInsurance == null) {
                    model.secondaryInsurance = InsuranceDetails()
                }
                model.secondaryInsurance?.frontPhotoUri = uri
                liveData.secondaryFrontImage.setValue(uri)
            }

            CompleteProfileContract.REQUEST_CODE_SECONDARY_BACK -> {
                if (model.secondaryInsurance == null) {
                    model.secondaryInsurance = InsuranceDetails()
                }
                model.secondaryInsurance?.backPhotoUri = uri
                liveData.secondaryBackImage.setValue(uri)
            }
        }
    }

    override fun onProvinceChanged(code: String?) {
        // A null code leaves the stored province unchanged, but the card is still re-validated
        // below. A province without a mask keeps the previously shown example.
        code?.let {
            if (model.card == null) {
                model.card = HealthCard()
            }
            model.card?.province = Province.fromCode(it)
            // Show corresponding card number mask based on province
            val mask = Province.getMask(it)
            if (mask != null) {
                liveData.healthCardExample.setValue(mask)
            }
        }
        validateHealthCard(model.card, liveData.noticeText)
    }

    override fun onSameAsPatientChanged(checked: Boolean) {
        setSameAsPatient(checked)
    }

    override fun onSecondaryCardNumberChanged(cardNumber: String?) {
        model.secondaryInsurance?.cardNumber = cardNumber
        validateInsurance(model.secondaryInsurance, liveData.secondaryValidation)
    }

    override fun onSecondaryInsurerChanged(nameOfInsurer: String?) {
        model.secondaryInsurance?.provider = nameOfInsurer
        validateInsurance(model.secondaryInsurance, liveData.secondaryValidation)
    }

    override fun onSecondaryCardHolderChanged(cardHolder: String?) {
        model.secondaryInsurance?.cardHolderName = cardHolder
        validateInsurance(model.secondaryInsurance, liveData.secondaryValidation)
    }

    override fun onSecondaryRelationSelected(secondaryCardHolderRelation: RelationshipOption?) {
        model.secondaryInsurance?.cardholderRelation = secondaryCardHolderRelation
        validateInsurance(model.secondaryInsurance, liveData.secondaryValidation)
    }

    /**
     * Unlike submitInsurance, this navigates without validating and without the
     * at-least-one-section check. Only the direct-registration path marks GlobalAppState ready
     * before submitting.
     */
    override fun onSaveClicked(patientId: String?, useCase: RegistrationType, storeId: String) {
        val isThvpFlavor = flavorUtil.isThvpFlavor()
        if (isThvpFlavor) {
            navigator?.showIdentityValidation(patientId, model, useCase, storeId)
        } else {
            GlobalAppState.getInstance().setReady(true)
            navigator?.submitRegistration(patientId, model, useCase, storeId)
        }
    }

    override fun onPhotoPicked(photoUri: Uri?) {
        navigator?.onPhotoUriSelected(photoUri)
    }

    override fun requestPhotoCapture(photoItem: RxAttachment, requestCode: Int, useCamera: Boolean) {
        navigator?.onPhotoCaptureRequested(photoItem, requestCode, useCamera)
    }

    /**
     * Returns true for a null card and applies one rule: a number entered without a province. For
     * example, with number "1234" and a null province, provinceValid is false and the number is
     * not blank. The province-required message goes into second, and the method returns false.
     * With a blank number the message is null. A fresh IntegerPair is posted on every call, so an
     * earlier error disappears once fixed. setValue requires the main thread.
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
        val expiryErrorOverride: Int? = if (provinceValid || StringUtils.isBlank(healthCard.number)) {
            null
        } else {
            R.string.common_province_is_required
        }
        if (expiryErrorOverride != null) {
            allValid = false
        }
        val healthCardError = IntegerPair()
        healthCardError.second = expiryErrorOverride
        errorEvent.value = healthCardError
        return allValid
    }

    /**
     * All-or-nothing rule: a section with no input at all passes, but once any of the four parts
     * is filled, every blank part gets its own error. For example, if only the provider is set to
     * "X", hasAnyInput is true. Card number, holder and relation then each receive a message, the
     * insurer slot stays null, and the method returns false.
     */
    private fun validateInsurance(insuranceDetails: InsuranceDetails?, errorEvent: MutableLiveData<OptionalIntegers>): Boolean {
        if (!submitted) {
            return false
        }

        if (insuranceDetails == null) {
            return true
        }

        var allValid = true
        // A relation counts as input unless it is RelationshipOption.EMPTY, so choosing only a
        // relation makes the three text fields required.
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

        // Slot mapping that the view must read the same way: first holds the card number, second
        // the insurer, third the holder and fourth the relation. A new object is posted on every
        // call, so fixed fields lose their error.
        val errors = OptionalIntegers()
        errors.second = insurerError
        errors.first = cardNumberError
        errors.third = cardHolderError
        errors.fourth = cardholderRelationError
        errorEvent.value = errors
        return allValid
    }
}
