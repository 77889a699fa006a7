/*
 * Stands in for a profile that is not a real person, such as the shared ALL and GUEST entries. It
 * answers SharedProfile queries with its display name or with empty strings. The private isAll and
 * isGuest flags are set only on the two companion instances and decide equality, while sortOrder
 * decides placement.
 */
package ca.lorleria.network.api.data

import ca.lorleria.App
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.walmart.pharmacy.R
import app.result.SharedProfile
import java.io.Serializable
import java.util.Objects

data class PseudoProfile(
    val displayName: String,
    private val sortOrder: Int = Integer.MAX_VALUE - 1,
) : Serializable, SharedProfile {
    /**
     * These flags are declared in the class body, so the data class's copy(), toString() and
     * component functions leave them out; a copy of ALL or GUEST starts with both flags false.
     */
    private var isAll: Boolean
    private var isGuest: Boolean

    init {
        isAll = false
        isGuest = false
    }

    override fun isDependent(): Boolean = false

    override fun getFirstName(): String = displayName

    override fun getLastName(): String = ""

    override fun getNickname(): String = displayName

    override fun getAnimalType(): String = ""

    override fun getPatientLinkingToken(): String = ""

    override fun getPatientLinkingBarcode(): String = ""

    override fun getPersonType(): DependentType = DependentType.HUMAN

    override fun getFullName(): String = displayName

    override fun getDateOfBirth(): String = ""

    override fun getDependentId(): String = ""

    override fun getEmoji(): String = ""

    override fun isPseudoProfile() = true

    override fun getSortOrder(): Int = sortOrder

    /**
     * Another PseudoProfile is equal only when both carry the guest flag or, if this one is not a
     * guest, both carry the all flag; with neither flag set, only the same instance compares
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && PseudoProfile::class.java == other::class.java) {
            val thisPseudoProfile = other as PseudoProfile
            var isTypeEqual = false
            if (isGuest) {
                isTypeEqual = thisPseudoProfile.isGuest
            } else if (isAll) {
                isTypeEqual = thisPseudoProfile.isAll
            }
            return isTypeEqual
        }
        return false
    }

    override fun hashCode(): Int {
        return Objects.hash(displayName)
    }

    override fun isUser(): Boolean = false

    companion object {

        @JvmField
        val ALL: PseudoProfile = run {
            val label = App.appResources.getString(R.string.common_all)
            PseudoProfile(label, -2).apply {
                isAll = true
                isGuest = false
            }
        }

        @JvmField
        val GUEST: PseudoProfile = run {
            val label = App.appResources.getString(R.string.cart_owner_guest)
            PseudoProfile(label, -3).apply {
                isAll = false
                isGuest = true
            }
        }
    }
}
