/*
 * Holds one dependent profile and serves it through SharedProfile, turning null optional fields
 * into empty strings. Equality uses only the id, ignoring case, and hashCode lowercases that id so
 * both agree in sets and maps.
 */
package ca.lorleria.network.api.data

import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.util.StringUtils
import app.result.SharedProfile
import java.io.Serializable
import java.util.Objects

data class Dependent(
  private val id: String,
  private val firstName: String?,
  private val lastName: String?,
  private val nickName: String?,
  private val dateOfBirth: String?,
  private val barcode: String,
  private val shortToken: String,
  private val shortTokenSuffix: String,
  private val dependentType: String?,
  private val emoji: String?,
  private val animalType: String,
  private val sortOrder: Int?) : Serializable, SharedProfile
{
    // A null dependentType counts as HUMAN; any other value goes to DependentType.fromString.
    override fun getPersonType(): DependentType = if (dependentType == null) DependentType.HUMAN else DependentType.fromString(dependentType)
    override fun isDependent() = true
    override fun isUser() = false
    override fun isPseudoProfile() = false

    override fun getFirstName() = firstName ?: ""
    override fun getLastName() = lastName ?: ""
    // For firstName "Ana", a null or blank lastName gives "Ana" and "Lee" gives "Ana Lee"; a null
    // firstName with "Lee" gives " Lee".
    override fun getFullName() = "${firstName ?: ""}${if (StringUtils.isBlank(lastName)) "" else " $lastName"}"
    override fun getDateOfBirth() = dateOfBirth ?: ""
    override fun getNickname() = nickName ?: ""
    override fun getEmoji() = emoji ?: ""
    override fun getAnimalType() = animalType

    override fun getPatientLinkingBarcode() = barcode
    override fun getPatientLinkingToken() = shortToken
    override fun getDependentId() = id
    // A missing sortOrder becomes Int.MAX_VALUE, so an ascending sort puts such dependents last.
    override fun getSortOrder() = sortOrder ?: Int.MAX_VALUE

    override fun hashCode() = Objects.hash(getDependentId().lowercase())

    // Dependents are the same when their ids match, ignoring case
    override fun equals(other: Any?) =
      if (this === other) {
        true
      } else if (null == other || this::class != other::class) {
        false
      } else {
        (other as Dependent).id.equals(id, ignoreCase = true)
      }
}
