package ca.lorleria.feature.common.ui

fun PhoneType.toDisplayName(): String = when (this) {
    PhoneType.MOBILE -> "Mobile"
    PhoneType.HOME -> "Home"
    PhoneType.OFFICE -> "Office"
    else -> ""
}

/**
 * HOME and OFFICE share "Telephone", so that name alone cannot tell them apart.
 */
fun PhoneType.toLegacyTypeName(): String = when (this) {
    PhoneType.MOBILE -> "Mobile"
    PhoneType.HOME,
    PhoneType.OFFICE,
        -> "Telephone"

    else -> "Other"
}


/**
 * Matching ignores case; any other description, including an empty string, gives OTHER.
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
