/*
 * Open base request with an attribute type, its value, prescription number and patient.
 */
package ca.lorleria.network.api.messages

open class UpdateAttributeRequest(
	val attributeType: String,
	val attributeValue: String,
	val origRxNum: Int,
	val patientId: String
)
