package ca.lorleria.feature.newpatientregistration.identityvalidation

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import ca.lorleria.feature.newpatientregistration.AdtDocumentFactory
import ca.lorleria.feature.newpatientregistration.RegistrationType
import ca.lorleria.network.api.data.AdtPatient
import ca.lorleria.network.api.data.Patient
import kotlinx.parcelize.Parcelize

/**
 * Handles the Identity Validation Details for the new Patient registration journey. Can be
 * defined by either an uploaded ID and Selfie, or by a slot selected.
 *
 * @param validationType Chooses how the identity will be validated depending on which data is
 * used.
 * @param selfieUri The selfie uploaded for validation if [ValidationType.PHOTO_VALIDATION] is
 * chosen.
 * @param idUri The Id Uri uploaded for validation if [ValidationType.PHOTO_VALIDATION] is
 * chosen.
 * @param appointmentSlotId The id of the appointment slot selected for validation if
 * [ValidationType.BOOK_VALIDATION] is chosen.
 * @param appointmentSubTypeId The sub type id of the appointment slot selected for validation if
 * [ValidationType.BOOK_VALIDATION] is chosen.
 * @param existingAppointment Flag that defines whether this slot is part of an already existing
 * appointment or not if [ValidationType.BOOK_VALIDATION] is chosen.
 * @param newPatientStoreId The selected store for a new patient.
 * @param useCase Chains to current journey during registration flow.
 * @property patient Current patient
 * */
@Parcelize
data class IdentityValidationModel(
    var validationType: ValidationType = ValidationType.PHOTO_VALIDATION,
    var selfieUri: Uri? = null,
    var idUri: Uri? = null,
    var appointmentSlotId: String? = null,
    var appointmentSubTypeId: String? = null,
    var existingAppointment: Boolean = false,
    var newPatientStoreId: String? = null,
    var patient: Patient? = null,
    var useCase: RegistrationType? = null
) : Parcelable {

    /**
     * Appends the selfie and ID documents to the passed instance's list before copying, so the
     * caller's object is changed too. A null input is returned as null with nothing added.
     */
    fun attachDocuments(context: Context, adtPatient: AdtPatient?): AdtPatient? {
        adtPatient?.let {
            // The selfie is added before the ID, so when both exist the list order is selfie, then
            // ID.
            selfieUri?.let { selfie ->
                adtPatient.documentContentPageList.add(AdtDocumentFactory.createDocumentPage(context, selfie))
            }
            idUri?.let { id ->
                adtPatient.documentContentPageList.add(AdtDocumentFactory.createDocumentPage(context, id))
            }
            return adtPatient.copy(documentDescription = "Identification", documentDescriptionSpecified = true)
        }
        return adtPatient
    }

    /**
     * A store is required for either validation type, and an empty id counts as missing.
     */
    fun isComplete(): Boolean {
        if (newPatientStoreId.isNullOrEmpty()) return false

        // Photo validation needs both images. Booking needs both slot ids non-empty, and
        // existingAppointment is not checked.
        return if (validationType == ValidationType.PHOTO_VALIDATION) {
            selfieUri != null && idUri != null
        } else {
            !appointmentSlotId.isNullOrEmpty() && !appointmentSubTypeId.isNullOrEmpty()
        }
    }

    enum class ValidationType {
        PHOTO_VALIDATION, BOOK_VALIDATION
    }

    /**
     * Builds a new patient with the same two fields as attachDocuments and the same selfie-then-ID
     * order. A missing Uri is skipped, so the list may be empty.
     */
    fun buildPatient(context: Context): AdtPatient {
        val adtPatient = AdtPatient(documentDescription = "Identification", documentDescriptionSpecified = true)

        selfieUri?.let {
            adtPatient.documentContentPageList.add(
                AdtDocumentFactory.createDocumentPage(
                    context,
                    it
                )
            )
        }

        idUri?.let {
            adtPatient.documentContentPageList.add(
                AdtDocumentFactory.createDocumentPage(
                    context,
                    it
                )
            )
        }

        return adtPatient
    }
}
