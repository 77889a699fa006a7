/*
 * Parcelable health card entry whose province and number both start as null.
 */
package ca.lorleria.feature.newpatientregistration.insurance

import android.os.Parcelable
import ca.lorleria.feature.common.ui.Province
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthCard @JvmOverloads constructor(
    var province: Province? = null,
    var number: String? = null
) : Parcelable {

    fun isComplete(): Boolean {
        // A null province fails the check just like a blank code.
        return !province?.code.isNullOrBlank() && !number.isNullOrBlank()
    }
}
