/*
 * Holds an account's identity and answers the SharedProfile interface with fixed user values,
 * keeping the name and birth-date fields private behind the overridden getters. Equality ignores
 * case in the account GUID but requires every other field to match exactly, and hashCode folds
 * GUID case so equal users hash alike.
 */
package ca.lorleria.network.api.data

import app.result.SharedProfile
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.util.StringUtils
import java.io.Serializable
import java.util.Objects

data class User(
    val userAccountGuid: String,
    val barcode: String,
    private val firstName: String,
    private val lastName: String,
    private val dateOfBirth: String,
    private val nickname: String,
    val token: String
) : Serializable, SharedProfile {

    override fun getFirstName(): String = firstName
    override fun getLastName(): String = lastName
    override fun getDateOfBirth(): String = dateOfBirth
    override fun getNickname(): String = nickname

    /**
     * A User always reports sort order -1, is never a pseudo-profile or dependent, and is always a
     * human person type.
     */
    override fun getSortOrder(): Int = -1
    override fun getPatientLinkingToken(): String = token
    override fun getPatientLinkingBarcode(): String = barcode
    override fun isPseudoProfile(): Boolean = false
    override fun isUser(): Boolean = true
    override fun isDependent(): Boolean = false
    override fun getDependentId(): String = ""
    override fun getAnimalType(): String = ""
    override fun getPersonType(): DependentType = DependentType.HUMAN
    /**
     * When StringUtils.isBlank reports the last name blank, only the first name is returned;
     * otherwise one space joins them, so "Ana" and "Lee" give "Ana Lee".
     */
    override fun getFullName(): String = firstName + (if (StringUtils.isBlank(lastName)) "" else " $lastName")
    override fun getEmoji(): String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so no other SharedProfile implementation ever equals
        // a User.
        if (other == null || User::class.java != other::class.java) return false
        other as User
        return (userAccountGuid.equals(other.userAccountGuid, ignoreCase = true)
                && firstName == other.firstName
                && lastName == other.lastName
                && dateOfBirth == other.dateOfBirth
                && nickname == other.nickname
                && token == other.token
                && barcode == other.barcode)
    }

    override fun hashCode(): Int {
        // Each GUID character is upper- then lower-cased before hashing, so "AbC" and "abc" both
        // hash as the list [a, b, c], keeping hashCode consistent with the case-insensitive
        // equals.
        return Objects.hash(userAccountGuid.map { it.uppercaseChar().lowercaseChar() }, firstName, lastName, dateOfBirth, nickname, token, barcode)
    }

    override fun toString(): String {
        return "User(userAccountGuid=$userAccountGuid, barcode=$barcode, firstName=$firstName, " +
                "lastName=$lastName, dateOfBirth=$dateOfBirth, nickname=$nickname, token=$token)"
    }
}
