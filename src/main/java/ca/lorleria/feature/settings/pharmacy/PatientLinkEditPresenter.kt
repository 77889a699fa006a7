/*
 * Edits the primary, delivery and billing addresses of pharmacy patient links for one or more user
 * profiles. setPatientLink either loads one link with its matching profiles or, through
 * showStores, lists every active profile; both paths end in applyContent, which fills originalForm
 * and the view events. Each field setter writes into form, re-validates and recomputes the changed
 * flag against originalForm. onSaveClicked turns on validation and, once it passes, saveProfiles
 * sends one address list per patient link concurrently. Load and save each cancel their previous
 * job before relaunching, so only the newest of each kind reports to the view.
 */
package ca.lorleria.feature.settings.pharmacy

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ca.lorleria.App
import ca.lorleria.data.ResultWrapper
import ca.lorleria.feature.common.ui.FlaggedValue
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdateProfileContract
import ca.lorleria.feature.validators.NonEmptyStringValidator
import ca.lorleria.feature.validators.PostalCodeValidator
import ca.lorleria.feature.validators.StringPairValidator
import ca.lorleria.feature.validators.StringPairValidator.StringPair
import ca.lorleria.feature.validators.Validator
import ca.lorleria.network.api.data.AdtAddress
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientAddress
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Store
import ca.lorleria.usecase.FetchPatientDataUseCase
import ca.lorleria.usecase.FetchPatientDataUseCase.PatientLinkFetchRequest
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.ChainItemRequest
import ca.lorleria.usecase.GetProfilePatientLinkDetailsUseCase.ChainItemResult
import ca.lorleria.usecase.UpdatePatientAddresses
import ca.lorleria.util.AsyncMapper
import ca.lorleria.util.CoroutineErrors
import ca.lorleria.util.ErrorMessages
import ca.lorleria.util.ProfileMatcher
import ca.lorleria.util.TextFormatUtils
import ca.walmart.pharmacy.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.order.PatientBundle
import app.result.SharedProfile
import timber.log.Timber
import javax.inject.Inject

class PatientLinkEditPresenter @Inject constructor(
    private val updatePatientAddress: UpdatePatientAddresses,
    private val getProfilePatientLinkDetails: GetProfilePatientLinkDetailsUseCase,
    private val getPatientLinkDetails: FetchPatientDataUseCase,
) : UpdatePharmacyProfileAddressContract.Presenter() {

    /**
     * Tags a coroutine with its kind so createErrorHandler picks the matching failure branch: load
     * failures cancel the screen, save failures only show a message.
     */
    private sealed class Request {
        object LoadRequest : Request()
        object SaveRequest : Request()
    }

    /**
     * Bundle for the single link being edited; null when all stores are shown. applyContent sets
     * it, and saveProfiles uses its patientId to restrict which links get updated.
     */
    private var patientLink: PatientBundle? = null
    /**
     * Snapshot of the loaded values; updateDirtyFlag compares it with form, so the changed flag
     * depends on how ProfileAddressesUIModel defines equality.
     */
    private var originalForm = ProfileAddressesUIModel()
    /**
     * Live values typed by the user. The validator lambdas read it on every validation and
     * buildAdtAddresses reads it at save time, so both always see the latest input.
     */
    private var form = ProfileAddressesUIModel()

    /**
     * Each launch replaces these after cancelling the old job, so a newer load or save supersedes
     * one still running.
     */
    private var loadJob: Job = Job(parentJob)
    private var saveJob: Job = Job(parentJob)

    /**
     * Rebuilt from scratch on every validateForm, because the set of checks depends on the current
     * use-primary toggles.
     */
    private val validators = mutableListOf<Validator>()
    /**
     * Profiles whose links are shown and saved; set only in applyContent.
     */
    private var selectedProfiles: List<ChainItemResult> = emptyList()
    /**
     * Until the first save click validateForm returns false at once and touches no error event, so
     * field errors do not appear while the user is still typing.
     */
    private var submitAttempted: Boolean = false
    private var requiresAttention: Boolean = false

    /**
     * Content stays hidden until applyContent has filled the form.
     */
    override fun onTakeView(view: UpdatePharmacyProfileAddressContract.View2) {
        events.contentVisible.value = false
    }

    /**
     * Runs the profile lookup and the patient data fetch in parallel and applies both together; an
     * exception in either goes to the load error handler, which shows a generic error and cancels
     * the screen.
     */
    private fun setupLoadPatientLink(patientLink: PatientLink) {
        events.loading.value = true
        loadJob.cancel()
        loadJob = launch(createErrorHandler(Request.LoadRequest)) {
            // Keeps only active profiles that match this link, and flags each one so applyContent
            // treats all of them as selected.
            val profiles = async {
                getProfilePatientLinkDetails.loadProfileLinks(ChainItemRequest(false))
                    .filter { it.isActive() }
                    .filter { ProfileMatcher.matchesPatientLink(it.profile, patientLink) }
                    .map { FlaggedValue(it, true) }
            }
            // The request sets patient to true; applyContent reads the patient from this bundle to
            // prefill the address fields.
            val bundle = async {
                getPatientLinkDetails.fetchPatientData(
                    PatientLinkFetchRequest(patientLink, true).apply {
                        patient = true
                    }
                )
            }

            // Both results are awaited before anything is applied, so the view never shows
            // profiles without the bundle or the bundle without profiles.
            applyContent(ProfileContent(profileData = profiles.await(), patientLinkFilter = bundle.await()))
        }
    }

    /**
     * A null value clears the field's error and a failure posts the resource text; each call
     * overwrites the previous state.
     */
    private fun postStringResError(
        event: MutableLiveData<String>,
        success: Boolean,
        @StringRes resErrorId: Int
    ) {
        event.value = if (success) {
            null
        } else {
            App.appContext.getString(resErrorId)
        }
    }

    /**
     * Tells a missing phone apart from a badly formatted one by asking the validator whether any
     * value is present.
     */
    private fun postPhoneError(
        validator: StringPairValidator,
        event: MutableLiveData<String>,
        success: Boolean
    ) {
        if (success) {
            event.value = null
            return
        }

        val context = App.appContext
        val error = if (!validator.isPresent()) {
            context.getString(R.string.error_phone_number_required)
        } else {
            context.getString(R.string.notification_sms_add_invalid_format_phone_number)
        }
        event.value = error
    }

    /**
     * Same split as postPhoneError: an empty postal code is reported as required, anything else
     * that fails is reported as invalid.
     */
    private fun postPostalCodeError(
        validator: PostalCodeValidator,
        event: MutableLiveData<String>,
        success: Boolean
    ) {
        if (success) {
            event.value = null
            return
        }

        val context = App.appContext
        val error = if (!validator.isPresent()) {
            context.getString(R.string.common_postal_code_is_required)
        } else {
            context.getString(R.string.common_postal_code_is_invalid)
        }
        event.value = error
    }

    /**
     * Flattens the links of every selected profile; one supporting link is enough. Example:
     * profile A has a link without billing support and profile B one with it, so the result is
     * true. No selected links gives false.
     */
    private fun hasBillingAddressSupport(): Boolean {
        val links = selectedProfiles.flatMap { it.patientLinks }
        if (links.isEmpty()) {
            return false
        }
        return links.any { it.patientLink.supportsChangeBillingAddress }
    }

    /**
     * Same rule as hasBillingAddressSupport, applied to delivery support.
     */
    private fun hasDeliveryAddressSupport(): Boolean {
        val links = selectedProfiles.flatMap { it.patientLinks }
        if (links.isEmpty()) {
            return false
        }
        return links.any { it.patientLink.supportsChangeDeliveryAddress }
    }

    /**
     * Carries one load result into applyContent: profiles with their selection flag, plus the
     * bundle, which is null in the show-all-stores path.
     */
    private class ProfileContent(
        var profileData: List<FlaggedValue<ChainItemResult>>,
        var patientLinkFilter: PatientBundle?
    )

    /**
     * Builds the address list from the current form for this link and sends it. Any Throwable is
     * caught and stored in the ResultWrapper instead, so a failing link becomes an error entry
     * rather than ending the concurrent batch in saveProfiles.
     */
    private suspend fun updateProfile(
        profile: SharedProfile,
        link: PatientBundle
    ): UpdateProfileContract.UpdateProfileData {
        val addresses = buildAdtAddresses(link.patientLink)

        return try {
            val response = updatePatientAddress.updateAddresses(
                patientId = link.patientLink.patientId,
                addresses = addresses,
            )
            UpdateProfileContract.UpdateProfileData().also {
                it.profile = profile
                it.store = link.store
                it.response = ResultWrapper(response)
            }
        } catch (e: Throwable) {
            UpdateProfileContract.UpdateProfileData().also {
                it.profile = profile
                it.store = link.store
                it.response = ResultWrapper(e)
            }
        }
    }

    /**
     * Profiles are handled one after another, but the links inside each profile are updated
     * concurrently. All results are collected before the outcome is decided.
     */
    private fun saveProfiles() {
        events.loading.value = true
        saveJob.cancel()
        saveJob = launch(createErrorHandler(Request.SaveRequest)) {
            val profileData = mutableListOf<UpdateProfileContract.UpdateProfileData>()
            selectedProfiles.forEach {
                // Skips links that allow no address change, since buildAdtAddresses would produce
                // nothing for them.
                val patientLinks = it.patientLinks.filter { patientLink ->
                    patientLink.patientLink.supportsChangePrimaryAddress
                        || patientLink.patientLink.supportsChangeDeliveryAddress
                        || patientLink.patientLink.supportsChangeBillingAddress
                }

                // When a single link is being edited, only links with its patientId
                // (case-insensitive) are sent. In the show-all-stores path every eligible link is
                // sent.
                val updateLinks = patientLinks.filter { patientLink ->
                    this@PatientLinkEditPresenter.patientLink?.let { currentLink ->
                        patientLink.patientLink.patientId.equals(currentLink.patientLink.patientId, true)
                    } ?: true
                }

                val responses = AsyncMapper.mapConcurrently(updateLinks) { patientLink ->
                    updateProfile(it.profile, patientLink)
                }
                profileData.addAll(responses)
            }

            // Loading is cleared before either outcome, so the spinner stops on both success and
            // failure.
            events.loading.value = false

            // The save only fails when no patient link could be updated
            if (profileData.all { it.response.isError }) {
                // If profileData is empty, all() is true and no error entry exists, so the generic
                // message is shown. Example: three results with one success means the else branch
                // and onSaved; three failures mean the first failure's friendly message.
                val errorResult = profileData.firstOrNull { it.response.isError }
                if (errorResult != null) {
                    events.errorMessage.value = ErrorMessages.getUserFriendlyMessage(errorResult.response.error)
                } else {
                    events.errorMessage.value = App.appContext.getString(R.string.common_error_occurred)
                }
            } else {
                callback?.onSaved()
            }
        }
    }

    /**
     * Returns true only when every validator passes. Before the first submit it always returns
     * false, which onSaveClicked never sees because it sets submitAttempted first.
     */
    private fun validateForm(): Boolean {
        if (!submitAttempted) {
            return false
        }

        buildValidators()

        var invalid = false
        var needsAttention = false
        // Every validator runs with no early exit, so each field's error state is refreshed, not
        // just the first failing one.
        validators.forEach {
            if (!it.validate()) {
                invalid = true
                // Only failing validators that report themselves applicable raise the attention
                // flag; invalid is set for any failure.
                if (it.isApplicable()) {
                    needsAttention = true
                }
            }
        }
        requiresAttention = needsAttention
        return !invalid
    }

    /**
     * Compares the five address fields case-insensitively, and two nulls count as equal. Example:
     * "Main St" against "MAIN ST" with the same other fields and a blank phone gives true, so the
     * primary-address toggle starts switched on.
     */
    private fun isSameAddress(patient: Patient, otherAddress: PatientAddress): Boolean {
        if (!patient.address1.equals(otherAddress.address1, true)) {
            return false
        }

        if (!patient.address2.equals(otherAddress.address2, true)) {
            return false
        }

        if (!patient.city.equals(otherAddress.city, true)) {
            return false
        }

        if (!patient.prov.equals(otherAddress.province, true)) {
            return false
        }

        if (!patient.postalCode.equals(otherAddress.postalCode, true)) {
            return false
        }

        // An address with its own phone number is kept apart from the primary one
        return otherAddress.phone.isNullOrBlank()
    }

    /**
     * Sorts only the profile identities, not the full chain results, for display.
     */
    private fun sortProfiles(selectedProfileData: List<ChainItemResult>): List<SharedProfile> {
        return ProfileMatcher.sortProfileIdentities(selectedProfileData.map {
            it.profile
        })
    }

    /**
     * Searches the stores of every selected profile's links and returns the first whose id matches
     * case-insensitively, or null if none matches.
     */
    private fun findStore(storeId: String): Store? {
        return selectedProfiles.flatMap { it.patientLinks }
            .map { it.store }
            .find { it.storeId.equals(storeId, true) }
    }

    /**
     * Sets the bundle and selection, then pushes every visible value to the view. When a patient
     * is present, it also copies the primary and alternate addresses into originalForm and the
     * events. Of the loaded values, form receives only the two use-primary flags.
     */
    private fun applyContent(content: ProfileContent) {
        patientLink = content.patientLinkFilter

        val activeProfiles = content.profileData.filter { it.flag }
        // Flagged profiles win. If none is flagged, a lone profile is selected anyway; otherwise
        // the selection is empty. Example: showStores with no dependent ids and one active profile
        // selects that profile; with two profiles it selects none.
        selectedProfiles = activeProfiles.map { it.value }.takeUnless { it.isEmpty() }
            ?: if (content.profileData.size == 1) listOf(content.profileData.first().value)
            else emptyList()

        events.contentVisible.value = true
        events.loading.value = false

        // A known bundle shows its own store. Without one, the store is cleared and all stores are
        // shown.
        patientLink?.let {
            val store = findStore(it.patientLink.storeId)
            events.store.value = store
            events.showAllStores.value = false
        } ?: run {
            events.store.value = null
            events.showAllStores.value = true
        }

        events.profileCount.value = content.profileData.size
        events.profiles.value = sortProfiles(selectedProfiles)
        events.hasSelectedProfiles.value = selectedProfiles.isNotEmpty()

        events.deliveryAddressSupported.value = hasDeliveryAddressSupport()
        events.billingAddressSupported.value = hasBillingAddressSupport()

        // Defaults for the toggles when there is no patient; they are overwritten below when a
        // patient exists.
        events.usePrimaryAddressForDelivery.value = true
        events.usePrimaryAddressForBilling.value = true

        // Without patient data, no address is prefilled and originalForm keeps its initial values.
        patientLink?.patient?.let { patient ->
            var useDelivery = true
            var useBilling = true

            originalForm.address1 = patient.address1
            events.address1.value = patient.address1
            originalForm.address2 = patient.address2
            events.address2.value = patient.address2
            originalForm.city = patient.city
            events.city.value = patient.city
            originalForm.prov = patient.prov
            events.prov.value = patient.prov
            originalForm.postal = patient.postalCode
            events.postalCode.value = patient.postalCode
            events.hasPendingAddressRequest.value = patient.hasPendingAdtAddressRequest

            // A delivery address that matches the primary one and has no phone switches the toggle
            // on. Any difference switches it off so the separate fields are shown. With no
            // delivery address at all, the toggle stays on.
            PatientAddress.findDeliveryAddress(patient.alternateAddresses)?.let { deliveryAddress ->
                useDelivery = isSameAddress(patient, deliveryAddress)
                originalForm.deliveryAddress1 = deliveryAddress.address1
                events.deliveryAddress1.value = deliveryAddress.address1
                originalForm.deliveryAddress2 = deliveryAddress.address2
                events.deliveryAddress2.value = deliveryAddress.address2
                originalForm.deliveryCity = deliveryAddress.city
                events.deliveryCity.value = deliveryAddress.city
                originalForm.deliveryProv = deliveryAddress.province
                events.deliveryProv.value = deliveryAddress.province
                originalForm.deliveryPostal = deliveryAddress.postalCode
                events.deliveryPostal.value = deliveryAddress.postalCode
                // The formatted phone goes into originalForm as well, so the stored value has the
                // same format the view shows.
                originalForm.deliveryPhone = TextFormatUtils.formatNationalPhone(deliveryAddress.phone)
                events.deliveryPhone.value = TextFormatUtils.formatNationalPhone(deliveryAddress.phone)
                originalForm.deliveryPhoneExt = deliveryAddress.phoneExtension
                events.deliveryPhoneExt.value = deliveryAddress.phoneExtension
            }
            // Written to originalForm and form alike, so loading alone leaves the toggle out of
            // the changed-flag comparison.
            originalForm.usePrimaryAddressForDelivery = useDelivery
            form.usePrimaryAddressForDelivery = useDelivery
            events.usePrimaryAddressForDelivery.value = useDelivery

            // Same handling as delivery, for the billing address.
            PatientAddress.findBillingAddress(patient.alternateAddresses)?.let { billingAddress ->
                useBilling = isSameAddress(patient, billingAddress)
                originalForm.billingAddress1 = billingAddress.address1
                events.billingAddress1.value = billingAddress.address1
                originalForm.billingAddress2 = billingAddress.address2
                events.billingAddress2.value = billingAddress.address2
                originalForm.billingCity = billingAddress.city
                events.billingCity.value = billingAddress.city
                originalForm.billingProv = billingAddress.province
                events.billingProv.value = billingAddress.province
                originalForm.billingPostal = billingAddress.postalCode
                events.billingPostal.value = billingAddress.postalCode
                originalForm.billingPhone = TextFormatUtils.formatNationalPhone(billingAddress.phone)
                events.billingPhone.value = TextFormatUtils.formatNationalPhone(billingAddress.phone)
                originalForm.billingPhoneExt = billingAddress.phoneExtension
                events.billingPhoneExt.value = billingAddress.phoneExtension
            }
            originalForm.usePrimaryAddressForBilling = useBilling
            form.usePrimaryAddressForBilling = useBilling
            events.usePrimaryAddressForBilling.value = useBilling
        }
    }

    /**
     * Returns the primary address first, then delivery, then billing. Example: a link supports
     * primary and delivery changes, and the user turns off use-primary for delivery. The result is
     * main with useForDelivery false, then a delivery entry with its own phone. If the toggle were
     * on, main alone would carry useForDelivery true.
     */
    private fun buildAdtAddresses(link: PatientLink): List<AdtAddress> {
        val addresses = mutableListOf<AdtAddress>()

        var main: AdtAddress? = null
        // Marks main for delivery and billing whenever the link supports them; the branches below
        // clear these flags when a separate address is chosen.
        if (link.supportsChangePrimaryAddress) {
            main = AdtAddress(
                address1 = form.address1,
                address1Specified = true,

                address2 = form.address2,
                address2Specified = !form.address2.isNullOrBlank(),

                city = form.city,
                citySpecified = true,

                prov = form.prov,
                provSpecified = true,

                postalCode = form.postal,
                postalCodeSpecified = true,

                phone = null,
                phoneSpecified = false,

                phoneExtension = null,
                phoneExtensionSpecified = false,

                useForPrimary = true,
                useForDelivery = link.supportsChangeDeliveryAddress,
                useForBilling = link.supportsChangeBillingAddress
            )
        }

        var delivery: AdtAddress? = null
        if (link.supportsChangeDeliveryAddress) {
            // The toggle is on but the link cannot change the primary address, so the delivery
            // fields are sent as their own delivery-only entry, without phone.
            if (form.usePrimaryAddressForDelivery && main == null) {
                delivery = AdtAddress(
                    address1 = form.deliveryAddress1,
                    address1Specified = true,
                    address2 = form.deliveryAddress2,
                    address2Specified = !form.deliveryAddress2.isNullOrBlank(),
                    city = form.deliveryCity,
                    citySpecified = true,
                    prov = form.deliveryProv,
                    provSpecified = true,
                    postalCode = form.deliveryPostal,
                    postalCodeSpecified = true,
                    phone = null,
                    phoneSpecified = false,
                    phoneExtension = null,
                    phoneExtensionSpecified = false,
                    useForPrimary = false,
                    useForDelivery = true,
                    useForBilling = false
                )

            } else if (!form.usePrimaryAddressForDelivery) {
                // Stops main from also claiming delivery; main is still null when the link cannot
                // change the primary address.
                main = main?.copy(
                    useForDelivery = false
                )

                // A blank phone becomes null and is marked unspecified; any other value is
                // converted to E.164 before sending.
                val phone = form.deliveryPhone?.takeUnless { it.isBlank() }
                    ?.let { TextFormatUtils.formatE164Phone(it) }
                val phoneExtension = form.deliveryPhoneExt?.takeUnless { it.isBlank() }

                delivery = AdtAddress(
                    address1 = form.deliveryAddress1,
                    address1Specified = true,

                    address2 = form.deliveryAddress2,
                    address2Specified = !form.deliveryAddress2.isNullOrBlank(),

                    city = form.deliveryCity,
                    citySpecified = true,

                    prov = form.deliveryProv,
                    provSpecified = true,

                    postalCode = form.deliveryPostal,
                    postalCodeSpecified = true,

                    phone = phone,
                    phoneSpecified = !phone.isNullOrBlank(),

                    phoneExtension = phoneExtension,
                    phoneExtensionSpecified = !phoneExtension.isNullOrBlank(),

                    useForPrimary = false,
                    useForDelivery = true,
                    useForBilling = false
                )
            }
        }

        delivery?.let {
            addresses += it
        }

        var billing: AdtAddress? = null
        if (link.supportsChangeBillingAddress) {
            // Mirrors the delivery case for billing.
            if (form.usePrimaryAddressForBilling && main == null) {
                billing = AdtAddress(
                    address1 = form.billingAddress1,
                    address1Specified = true,
                    address2 = form.billingAddress2,
                    address2Specified = !form.billingAddress2.isNullOrBlank(),
                    city = form.billingCity,
                    citySpecified = true,
                    prov = form.billingProv,
                    provSpecified = true,
                    postalCode = form.billingPostal,
                    postalCodeSpecified = true,
                    phone = null,
                    phoneSpecified = false,
                    phoneExtension = null,
                    phoneExtensionSpecified = false,
                    useForPrimary = false,
                    useForDelivery = false,
                    useForBilling = true
                )

            } else if (!form.usePrimaryAddressForBilling) {
                // Clears billing from main, as for delivery.
                main = main?.copy(
                    useForBilling = false
                )

                val phone = form.billingPhone?.takeUnless { it.isBlank() }
                    ?.let { TextFormatUtils.formatE164Phone(it) }

                val phoneExtension = form.billingPhoneExt?.takeUnless { it.isBlank() }

                billing = AdtAddress(
                    address1 = form.billingAddress1,
                    address1Specified = true,

                    address2 = form.billingAddress2,
                    address2Specified = !form.billingAddress2.isNullOrBlank(),

                    city = form.billingCity,
                    citySpecified = true,

                    prov = form.billingProv,
                    provSpecified = true,

                    postalCode = form.billingPostal,
                    postalCodeSpecified = true,

                    phone = phone,
                    phoneSpecified = !phone.isNullOrBlank(),

                    phoneExtension = phoneExtension,
                    phoneExtensionSpecified = !phoneExtension.isNullOrBlank(),

                    useForPrimary = false,
                    useForDelivery = false,
                    useForBilling = true
                )
            }
        }

        billing?.let {
            addresses += it
        }

        // Inserted at index 0 only after both branches ran, so main already carries any cleared
        // flags and always leads the list.
        main?.let {
            addresses.add(0, it)
        }

        // An empty result is still sent by updateProfile as an empty list.
        return if (addresses.size > 0) addresses else emptyList()
    }

    /**
     * The four primary checks are always present. Delivery or billing checks are added only when
     * some selected link supports that address and the user has chosen a separate one, so hidden
     * fields never block a save.
     */
    private fun buildValidators() {
        validators.clear()
        validators += NonEmptyStringValidator(
            { form.address1 },
            { _, success -> postStringResError(events.address1Error, success, R.string.common_address1_is_required) }
        )
        validators += NonEmptyStringValidator(
            { form.city },
            { _, success -> postStringResError(events.cityError, success, R.string.common_city_is_required) }
        )
        validators += NonEmptyStringValidator(
            { form.prov },
            { _, success -> postStringResError(events.provError, success, R.string.common_province_is_required) }
        )
        validators += PostalCodeValidator(
            true,
            { form.postal },
            { validator, success -> postPostalCodeError(validator, events.postalError, success) })

        if (hasDeliveryAddressSupport()) {
            if (!form.usePrimaryAddressForDelivery) {
                validators += NonEmptyStringValidator(
                    { form.deliveryAddress1 },
                    { _, success -> postStringResError(events.deliveryAddress1Error, success, R.string.common_address1_is_required) }
                )
                validators += NonEmptyStringValidator(
                    { form.deliveryCity },
                    { _, success -> postStringResError(events.deliveryCityError, success, R.string.common_city_is_required) }
                )
                validators += NonEmptyStringValidator(
                    { form.deliveryProv },
                    { _, success -> postStringResError(events.deliveryProvError, success, R.string.common_province_is_required) }
                )
                validators += PostalCodeValidator(
                    true,
                    { form.deliveryPostal },
                    { validator, success -> postPostalCodeError(validator, events.deliveryPostalError, success) })
                validators += StringPairValidator(
                    false,
                    { StringPair(form.deliveryPhone, form.deliveryPhoneExt)
                }, { validator, success -> postPhoneError(validator, events.deliveryPhoneError, success) })
            }
        }

        if (hasBillingAddressSupport()) {
            if (!form.usePrimaryAddressForBilling) {
                validators += NonEmptyStringValidator(
                    { form.billingAddress1 },
                    { _, success -> postStringResError(events.billingAddress1Error, success, R.string.common_address1_is_required) }
                )
                validators += NonEmptyStringValidator(
                    { form.billingCity },
                    { _, success -> postStringResError(events.billingCityError, success, R.string.common_city_is_required) }
                )
                validators += NonEmptyStringValidator(
                    { form.billingProv },
                    { _, success -> postStringResError(events.billingProvError, success, R.string.common_province_is_required) }
                )
                validators += PostalCodeValidator(
                    true,
                    { form.billingPostal },
                    { validator, success -> postPostalCodeError(validator, events.billingPostalError, success) })
                validators += StringPairValidator(
                    false,
                    { StringPair(form.billingPhone, form.billingPhoneExt)
                }, { validator, success -> postPhoneError(validator, events.billingPhoneError, success) })
            }
        }
    }

    /**
     * Every setter follows the same order: store into form, re-validate (a no-op before the first
     * save click), then refresh the changed flag.
     */
    override fun setDeliveryAddress1(value: String) {
        form.deliveryAddress1 = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setDeliveryAddress2(value: String) {
        form.deliveryAddress2 = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setBillingCity(value: String) {
        form.billingCity = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setBillingProvince(value: String) {
        form.billingProv = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setBillingPostalCode(value: String) {
        form.billingPostal = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setDeliveryCity(value: String) {
        form.deliveryCity = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setDeliveryProvince(value: String) {
        form.deliveryProv = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setDeliveryPostalCode(value: String) {
        form.deliveryPostal = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setDeliveryPhone(value: String) {
        form.deliveryPhone = value
        validateForm()
        updateDirtyFlag()
    }

    /**
     * Besides the usual steps, echoes the toggle to the view; flipping it changes which billing
     * validators the next validateForm builds.
     */
    override fun setUsePrimaryAddressForBilling(usePrimary: Boolean) {
        form.usePrimaryAddressForBilling = usePrimary
        events.usePrimaryAddressForBilling.value = form.usePrimaryAddressForBilling
        validateForm()
        updateDirtyFlag()
    }

    override fun setBillingAddress1(value: String) {
        form.billingAddress1 = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setBillingAddress2(value: String) {
        form.billingAddress2 = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setBillingPhoneExt(value: String) {
        form.billingPhoneExt = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setBillingPhone(value: String) {
        form.billingPhone = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setDeliveryPhoneExt(value: String) {
        form.deliveryPhoneExt = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setCity(value: String) {
        form.city = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setAddress1(value: String) {
        form.address1 = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setAddress2(value: String) {
        form.address2 = value
        validateForm()
        updateDirtyFlag()
    }

    /**
     * Same as the billing toggle, for delivery validators and fields.
     */
    override fun setUsePrimaryAddressForDelivery(usePrimary: Boolean) {
        form.usePrimaryAddressForDelivery = usePrimary
        events.usePrimaryAddressForDelivery.value = form.usePrimaryAddressForDelivery
        validateForm()
        updateDirtyFlag()
    }

    /**
     * Compares the whole model, so editing a field back to its loaded value clears the flag.
     */
    private fun updateDirtyFlag() {
        events.formChanged.value = form != originalForm
    }

    override fun onDropView() {

    }

    /**
     * With no link, shows every active profile with none flagged, using an empty dependent-id
     * list.
     */
    override fun setPatientLink(patientLink: PatientLink?) {
        if (patientLink != null) {
            setupLoadPatientLink(patientLink)
        } else {
            showStores(emptyList())
        }
    }

    override fun setPostalCode(value: String) {
        form.postal = value
        validateForm()
        updateDirtyFlag()
    }

    override fun setProvince(value: String) {
        form.prov = value
        validateForm()
        updateDirtyFlag()
    }

    /**
     * Flags a profile when it matches any given dependent id. A null bundle makes applyContent
     * show all stores and skip address prefill.
     */
    override fun showStores(dependentIds: List<String>) {
        events.loading.value = true
        loadJob.cancel()
        loadJob = launch(createErrorHandler(Request.LoadRequest)) {
            applyContent(ProfileContent(
                profileData = getProfilePatientLinkDetails.loadProfileLinks(
                    ChainItemRequest(
                        false
                    )
                ).filter {
                    it.isActive()
                }.map {
                    FlaggedValue(
                        it,
                        dependentIds.any { id -> ProfileMatcher.matchesDependentId(it.profile, id) }
                    )
                },
                patientLinkFilter = null
            ))
        }
    }

    /**
     * Sets submitAttempted before validating, so this call and every later setter show field
     * errors.
     */
    override fun onSaveClicked() {
        submitAttempted = true
        val context = App.appContext
        if (!validateForm()) {
            events.errorMessage.value = context.getString(R.string.profile_there_are_items_that_require_your_attention)
            return
        }
        saveProfiles()
    }

    /**
     * Logs the error and always stops loading. A load failure shows a generic error and asks the
     * callback to cancel; a save failure shows a friendly message and keeps the screen open.
     */
    private fun createErrorHandler(request: Request): CoroutineExceptionHandler {
        return CoroutineErrors.createExceptionHandler { _, e ->
            Timber.e(e)
            events.loading.value = false
            when (request) {
                is Request.LoadRequest -> {
                    events.errorRes.value = R.string.common_error_occurred
                    callback?.onCancel()
                }

                is Request.SaveRequest -> {
                    val error = ErrorMessages.getUserFriendlyMessage(e)
                    events.errorMessage.value = error
                }
            }
        }
    }

    /**
     * Read from navigator on every access, so it is null whenever navigator is.
     */
    private val callback: UpdatePharmacyProfileAddressContract.Callback?
        get() {
            return navigator
        }
}
