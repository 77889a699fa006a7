package ca.lorleria.feature.common.ui

import android.os.Parcelable
import androidx.annotation.StringRes
import ca.walmart.pharmacy.R
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so equality is by identity; a copy restored from a parcel is a new instance
 * and matches none of the constants below.
 */
@Parcelize
class PhoneType(
    val code: Int,
    @StringRes val phoneTypeResId: Int
) : Parcelable {

    companion object {
        private val TAG = PhoneType::class.java.canonicalName

        @JvmField
        val MOBILE =
            PhoneType(code = 0, phoneTypeResId = R.string.general_demographic_phone_type_mobile)

        @JvmField
        val HOME =
            PhoneType(code = 1, phoneTypeResId = R.string.general_demographic_phone_type_home)

        @JvmField
        val OFFICE =
            PhoneType(code = 2, phoneTypeResId = R.string.general_demographic_phone_type_work)

        @JvmField
        val OTHER =
            PhoneType(code = 3, phoneTypeResId = R.string.general_demographic_phone_type_other)

        @JvmField
        val STANDARD_TYPES: List<PhoneType> = listOf(MOBILE, HOME, OFFICE)

        @JvmStatic
        fun findByCode(code: Int): PhoneType = STANDARD_TYPES.find { it.code == code }
            ?: throw IllegalArgumentException("$TAG getPhoneTypeByCode() illegal argument: $code")

        @JvmStatic
        fun isOffice(phoneType: PhoneType): Boolean = phoneType == OFFICE
    }
}
