/*
 * Bundles a patient update into one serializable request: a required action string, optional
 * patient, store and dependent ids, an optional patient record, and lists of addresses, allergies,
 * conditions, phone numbers and plans.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.AdtAddress
import ca.lorleria.network.api.data.AdtAllergy
import ca.lorleria.network.api.data.AdtCondition
import ca.lorleria.network.api.data.AdtPatient
import ca.lorleria.network.api.data.AdtPatientPlan
import ca.lorleria.network.api.data.AdtPhone
import java.io.Serializable

/**
 * Every field except action has a default, so callers pass only what they need; the lists start
 * empty, and the three replace flags and validatePatientEligibility start as false.
 */
data class PatientUpdateRequest(
    val action: String,
    val patientId: String? = null,
    val storeId: String? = null,
    val userAccountDependentId: String? = null,
    val patient: AdtPatient? = null,
    val addresses: List<AdtAddress> = emptyList(),
    val allergies: List<AdtAllergy> = emptyList(),
    val conditions: List<AdtCondition> = emptyList(),
    val replaceAllExistingAdtPatAlg: Boolean = false,
    val replaceAllExistingAdtPatCnd: Boolean = false,
    val phoneNumbers: List<AdtPhone> = emptyList(),
    val replaceAllExistingPhoneNumbers: Boolean = false,
    val plans: List<AdtPatientPlan> = emptyList(),
    val validatePatientEligibility: Boolean = false
) : Serializable
