/*
 * Holds one patient consent as a Parcelable record whose equality and hash depend only on the
 * consent id and the schema's id, so two copies differing in status, dates or parameters still
 * compare equal. A mutable dismissed flag is declared in the class body, so it is not a
 * constructor property and is left out of the parcel, copy() and toString().
 */
package ca.lorleria.network.api.data

import android.os.Parcelable
import ca.lorleria.network.api.messages.ReportParameter
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatientConsent(
  val patConsentId: String,
  val patConsentSchema: PatientConsentSchema,// id, title, description, minVersion
  val parameterList: List<ReportParameter>,
  val version: String,
  val consentType: String,
  val status: String,
  val hasDocument: Boolean,
  val title: String?,
  val dateRequestedUtc: String?,
  val datePerformedUtc: String?,
  val dateExpiredUtc: String?,
  val dateRevokedUtc: String?,
  val canRevoke: Boolean,
  val canReinstate: Boolean
): Parcelable {
  // Two consents are the same when consent id and schema id match
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PatientConsent

    if (patConsentId != other.patConsentId) return false
    if (patConsentSchema.id != other.patConsentSchema.id) return false

    return true
  }

  /**
   * Uses the same two ids as equals, so equal consents always share a hash code.
   */
  override fun hashCode(): Int =
    patConsentId.hashCode() * 31 + patConsentSchema.id.hashCode()

  /**
   * Starts false on every new instance, including one rebuilt from a parcel or made by copy().
   */
  private var dismissed = false

  val isDismissed: Boolean get() = dismissed

  fun isConsentDismissed(): Boolean = dismissed

  fun setDismissed(dismissed: Boolean) {
    this.dismissed = dismissed
  }
}
