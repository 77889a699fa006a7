/*
 * Defines the fixed relationship choices, each pairing a relationship code with a string resource
 * for its label. The private constructor means the companion's instances are the only ones that
 * exist. ALL_OPTIONS holds the six selectable ones in display order, while EMPTY, with a blank
 * code, serves as the hint row the adapter may put in front.
 */
package ca.lorleria.feature.newpatientregistration.insurance

import android.os.Parcelable
import androidx.annotation.StringRes
import app.codes.RelationshipType
import ca.walmart.pharmacy.R
import kotlinx.parcelize.Parcelize

/**
 * A plain class rather than a data class, so equality is by reference and checks against EMPTY
 * match that shared instance.
 */
@Parcelize
class RelationshipOption private constructor(
    val code: String,
    @StringRes val cardholderRelationResId: Int
) : Parcelable {

    companion object {
        @JvmField
        val EMPTY = RelationshipOption("", R.string.common_empty)
        @JvmField
        val CARDHOLDER = RelationshipOption(RelationshipType.CARDHOLDER.relationship, R.string.cardholder_relation)
        @JvmField
        val SPOUSE = RelationshipOption(RelationshipType.SPOUSE.relationship, R.string.spouse_cardholder_relation)
        @JvmField
        val UNDERAGE_CHILD = RelationshipOption(RelationshipType.CHILD_UNDERAGE.relationship, R.string.underage_child_cardholder_relation)
        @JvmField
        val OVERAGE_CHILD = RelationshipOption(RelationshipType.CHILD_OVERAGE.relationship, R.string.overage_child_cardholder_relation)
        @JvmField
        val DISABLED_DEPENDENT = RelationshipOption(RelationshipType.DISABLED_DEPENDENT.relationship, R.string.disabled_dependent_cardholder_relation)
        @JvmField
        val STUDENT_DEPENDENT = RelationshipOption(RelationshipType.DEPENDENT_STUDENT.relationship, R.string.student_dependent_cardholder_relation)

        /**
         * This order is the order the rows appear in the spinner.
         */
        @JvmField
        val ALL_OPTIONS = listOf(
            CARDHOLDER, SPOUSE, UNDERAGE_CHILD, OVERAGE_CHILD, DISABLED_DEPENDENT, STUDENT_DEPENDENT
        )
    }
}
