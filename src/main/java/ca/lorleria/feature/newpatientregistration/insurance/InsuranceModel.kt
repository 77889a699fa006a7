/*
 * Bundles a patient's health card, main and secondary insurance details, existing plans and a
 * checkbox flag into one parcelable value. Equality and hashing are written by hand over just the
 * first four fields, so two models that differ only in the checkbox compare equal and hash alike.
 */
package ca.lorleria.feature.newpatientregistration.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceModel @JvmOverloads constructor(
    var card: HealthCard? = null,
    var mainInsurance : InsuranceDetails? = null,
    var secondaryInsurance : InsuranceDetails? = null,
    var existingPlans : ArrayList<ExistingPlan> = ArrayList(),
    var isRamqCheckboxChecked : Boolean = false
) : Parcelable {

    // isRamqCheckboxChecked is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any object of a different class.
        if (javaClass != other?.javaClass) return false

        other as InsuranceModel

        if (card != other.card) return false
        if (mainInsurance != other.mainInsurance) return false
        if (secondaryInsurance != other.secondaryInsurance) return false
        if (existingPlans != other.existingPlans) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines exactly the fields equals checks, with the usual multiplier 31, counting a null
        // card or insurance as 0 so equal models always get equal hashes.
        var result = card?.hashCode() ?: 0
        result = 31 * result + (mainInsurance?.hashCode() ?: 0)
        result = 31 * result + (secondaryInsurance?.hashCode() ?: 0)
        result = 31 * result + existingPlans.hashCode()
        return result
    }
}
