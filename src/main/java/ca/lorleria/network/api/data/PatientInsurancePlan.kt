/*
 * Describes one insurance plan held by a patient, including card, relationship and expiry details.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

/**
 * Java Serializable, so every property type must also be serializable.
 */
data class PatientInsurancePlan
(
    val id: String,
    val seq: Int,
    val cardNumber: String,
    val description: String,
    val isLinkedPlan: Boolean,
    val relationshipCode: String,
    val relationshipCodeText: String,
    val expiryDate: String,
    val isProvincialPlan: Boolean,
    val prov: String
): Serializable
