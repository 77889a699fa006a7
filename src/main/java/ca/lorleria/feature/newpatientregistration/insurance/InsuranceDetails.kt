/*
 * Parcelable form state for one insurance card, including optional photo URIs for each side; the
 * mapper checks it to decide whether to build a plan.
 */
package ca.lorleria.feature.newpatientregistration.insurance

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceDetails @JvmOverloads constructor(
    var provider: String? = null,
    var cardNumber: String? = null,
    var frontPhotoUri: Uri? = null,
    var backPhotoUri: Uri? = null,
    var cardHolderName: String? = null,
    var cardholderRelation: RelationshipOption? = null
) : Parcelable {

    fun hasPhotoUri(): Boolean {
        return frontPhotoUri != null || backPhotoUri != null
    }

    /**
     * Photos are not required here, and an EMPTY relation counts as unselected, the same as null.
     */
    fun isValid(): Boolean {
        return !provider.isNullOrBlank() &&
            !cardNumber.isNullOrBlank() &&
            !cardHolderName.isNullOrBlank() &&
            cardholderRelation != null &&
            cardholderRelation != RelationshipOption.EMPTY
    }
}
