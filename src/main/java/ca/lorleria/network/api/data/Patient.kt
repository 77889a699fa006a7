/*
 * Holds one patient's profile as a serializable value: personal details, address and phone lists,
 * allergies, conditions, plans and pending-request flags. Helper methods derive a display name and
 * pick a phone, billing or delivery address from those lists. Equality and hashing use only
 * patientId, so two instances with the same id but different details count as equal.
 */
package ca.lorleria.network.api.data

import ca.lorleria.util.StringUtils
import java.io.Serializable

data class Patient(
    val patientId: String,
    val firstName: String,
    val lastName: String,
    val patientType: String,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val prov: String?,
    val postalCode: String?,
    val country: String?,
    val email: String?,
    val alternateAddresses: List<PatientAddress>,
    val birthDate: String?,
    val supportsAddNewRxToCart: Boolean,
    val sex: String?,
    val phoneNumbers: List<PatientPhone>,
    val allergies: List<PatientAllergy>,
    val conditions: List<PatientMedicalCondition>,
    val plans: List<PatientInsurancePlan>,
    val hasPendingAdtRequest: Boolean,
    val hasPendingAdtAllergiesRequest: Boolean,
    val hasPendingAdtMedicalConditionsRequest: Boolean,
    val hasPendingAdtAddressRequest: Boolean,
    val hasPendingAdtPhoneRequest: Boolean,
    val hasPendingAdtPlanRequest: Boolean,
    val requiresIdentityVerification: Boolean,
    val suggestedRxTransferProviders: List<SuggestedRxTransferProvider>,
) : Serializable {

    /**
     * When StringUtils.isBlank reports the last name blank, the result is the first name alone;
     * otherwise one space joins them, e.g. "Ann" and "Lee" give "Ann Lee".
     */
    fun getFullName(): String =
        firstName + if (StringUtils.isBlank(lastName)) "" else " $lastName"

    // First phone whose description hint matches, ignoring case.
    fun getPhoneNumber(descriptionHint: String): PatientPhone? =
        phoneNumbers.find { it.descriptionHint.equals(descriptionHint, ignoreCase = true) }

    /**
     * Searches only alternateAddresses through PatientAddress, never the top-level address fields.
     */
    fun getBillingAddress(): PatientAddress? =
        PatientAddress.findBillingAddress(alternateAddresses)

    fun getDeliveryAddress(): PatientAddress? =
        PatientAddress.findDeliveryAddress(alternateAddresses)

    // Identity is based on patientId only.
    override fun hashCode(): Int =
        patientId.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Comparing exact classes rather than using an is-check keeps equals symmetric, and the
        // cast below cannot fail once this check passes.
        other == null || this::class != other::class -> false
        else -> patientId == (other as Patient).patientId
    }
}
