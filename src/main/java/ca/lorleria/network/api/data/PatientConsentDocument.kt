/*
 * Carries five fields of document details and is not Parcelable.
 */
package ca.lorleria.network.api.data

data class PatientConsentDocument(
  val type: String,
  val title: String,
  val status: Int,
  val detail: String,
  val instance: String
)
