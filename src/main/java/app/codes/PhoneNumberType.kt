package app.codes

/**
 * Type of the phone number. Valid values:
 * [PhoneNumberType.UNKNOWN], [PhoneNumberType.TELEPHONE], [PhoneNumberType.FAX],
 * [PhoneNumberType.MOBILE], [PhoneNumberType.OTHER]
 */
object PhoneNumberType {
    /**
     * Differs from PhoneType: TELEPHONE takes the place of HOME and OFFICE, so the two sets do not
     * line up.
     */
    const val UNKNOWN = "Unknown"
    const val TELEPHONE = "Telephone"
    const val FAX = "Fax"
    const val MOBILE = "Mobile"
    const val OTHER = "Other"
}
