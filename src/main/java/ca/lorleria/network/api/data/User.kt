package ca.lorleria.network.api.data

import app.result.SharedProfile
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.util.StringUtils
import java.io.Serializable
import java.util.Objects

data class User(
    val userAccountGuid: String,
    val barcode: String,
    override val firstName: String,
    override val lastName: String,
    override val dateOfBirth: String,
    override val nickname: String,
    val token: String
) : Serializable, SharedProfile {

    /**
     * Fixed at -1 for every User.
     */
    override val sortOrder: Int
        get() = -1
    override val patientLinkingToken: String
        get() = token
    override val patientLinkingBarcode: String
        get() = barcode
    override val isPseudoProfile: Boolean
        get() = false
    override val isUser: Boolean
        get() = true
    /**
     * A User is always the account holder, never a dependent or pseudo profile, so the
     * dependent-only fields below are empty.
     */
    override val isDependent: Boolean
        get() = false
    override val dependentId: String
        get() = ""
    override val animalType: String
        get() = ""
    override val personType: DependentType
        get() = DependentType.HUMAN
    /**
     * Blank last name is dropped: "Ann" + "Lee" gives "Ann Lee", "Ann" + " " gives "Ann".
     */
    override val fullName: String
        get() = firstName + (if (StringUtils.isBlank(lastName)) "" else " $lastName")
    override val emoji: String
        get() = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || User::class.java != other::class.java) return false
        other as User
        // GUID matches ignoring case; every other field must match exactly.
        return (userAccountGuid.equals(other.userAccountGuid, ignoreCase = true)
                && firstName == other.firstName
                && lastName == other.lastName
                && dateOfBirth == other.dateOfBirth
                && nickname == other.nickname
                && token == other.token
                && barcode == other.barcode)
    }

    override fun hashCode(): Int {
        return Objects.hash(userAccountGuid, firstName, lastName, dateOfBirth, nickname, token, barcode)
    }

    override fun toString(): String {
        return "User(userAccountGuid=$userAccountGuid, barcode=$barcode, firstName=$firstName, " +
                "lastName=$lastName, dateOfBirth=$dateOfBirth, nickname=$nickname, token=$token)"
    }
}
