/*
 * Defines phone types as fixed companion instances, each with a numeric code and a string resource
 * for its label. Top-level functions convert these instances to and from plain names. PhoneType is
 * not a data class, so == here compares identity and only these instances match.
 */
package ca.lorleria.feature.common.ui

import android.os.Parcelable
import androidx.annotation.StringRes
import ca.walmart.pharmacy.R
import kotlinx.parcelize.Parcelize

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

/**
 * OTHER, and any instance that is not one of the three standard ones, gives an empty string.
 */
fun PhoneType.toDisplayName(): String = when (this) {
    PhoneType.MOBILE -> "Mobile"
    PhoneType.HOME -> "Home"
    PhoneType.OFFICE -> "Office"
    else -> ""
}

/**
 * HOME and OFFICE both give "Telephone", so this name alone cannot tell them apart; fromApiType
 * maps "Telephone" to HOME.
 */
fun PhoneType.toLegacyTypeName(): String = when (this) {
    PhoneType.MOBILE -> "Mobile"
    PhoneType.HOME,
    PhoneType.OFFICE,
        -> "Telephone"

    else -> "Other"
}


/**
 * Matching ignores case; for example, "office" gives OFFICE and "Fax" gives OTHER.
 */
fun fromApiDescriptionType(
    apiPhoneDescriptionType: String,
): PhoneType = when {
    apiPhoneDescriptionType.equals("Mobile", ignoreCase = true) -> PhoneType.MOBILE
    apiPhoneDescriptionType.equals("Home", ignoreCase = true) -> PhoneType.HOME
    apiPhoneDescriptionType.equals("Office", ignoreCase = true) -> PhoneType.OFFICE
    else -> PhoneType.OTHER
}

fun fromApiType(
    apiPhoneType: String,
): PhoneType = when {
    apiPhoneType.equals("Mobile", ignoreCase = true) -> PhoneType.MOBILE
    apiPhoneType.equals("Telephone", ignoreCase = true) -> PhoneType.HOME
    apiPhoneType.equals("Telephone", ignoreCase = true) -> PhoneType.OFFICE
    else -> PhoneType.OTHER
}
