package ca.lorleria.feature.newpatientregistration.generaldemographic

import app.codes.Sex
import ca.lorleria.feature.common.ui.Gender
import ca.lorleria.feature.common.ui.PhoneType
import ca.lorleria.feature.common.ui.toDisplayName
import ca.lorleria.feature.common.ui.toLegacyTypeName
import ca.lorleria.feature.sharedprofiles.add.ui.DependentType
import ca.lorleria.network.api.data.AdtAddress
import ca.lorleria.network.api.data.AdtPatient
import ca.lorleria.network.api.data.AdtPhone
import ca.lorleria.network.api.messages.CreateDependentRequestBody
import ca.lorleria.util.formatE164Phone
import ca.lorleria.util.isBlank
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

private const val EMPTY = ""

/**
 * Always returns exactly one address, marked as default and validated. A blank address2 is sent as
 * an empty string with address2Given false.
 */
internal fun GeneralDemographicModel.toAddresses(): MutableList<AdtAddress> {
    val addresses = mutableListOf<AdtAddress>()
    val address = AdtAddress(
        address1 = address1,
        address1Given = true,
        address2 = if (isBlank(address2)) EMPTY else address2,
        address2Given = !isBlank(address2),
        city = city,
        cityGiven = true,
        province = province.code,
        provinceGiven = true,
        postalCode = postalCode,
        postalCodeGiven = true,
        default = true,
        defaultGiven = true,
        validated = true
    )
    addresses.add(address)
    return addresses
}

/**
 * Both consent fields come from the device's default locale. The first takes the three-letter code
 * and the second the two-letter code, so English gives "eng" and "en".
 */
internal fun GeneralDemographicModel.toPatient(): AdtPatient {
    return AdtPatient(
        legalGivenName = firstName,
        legalGivenNameGiven = true,
        legalFamilyName = lastName,
        legalFamilyNameGiven = true,
        dateOfBirth = String.format(
            dateOfBirth,
            DateTimeFormatter.ISO_LOCAL_DATE
        ),
        dateOfBirthGiven = true,
        profileType = DependentType.HUMAN.type,
        profileTypeGiven = true,
        sex = gender.toSex().sexType,
        sexGiven = true,
        consentedLanguage = Locale.getDefault().isO3Language,
        consentedLanguageGiven = true,
        consentedVia = Locale.getDefault().language,
        consentedViaGiven = true
    )
}

/**
 * Phone 1 is always first. Phones 2 and 3 follow in that order only when their flags are set, so
 * two false flags give a one-entry list.
 */
internal fun GeneralDemographicModel.toPhones(
    phone2Required: Boolean,
    phone3Required: Boolean
): MutableList<AdtPhone> {
    val phones = mutableListOf<AdtPhone>()
    // An extension is sent only for an office type with a non-blank extension. Otherwise it is an
    // empty string with phoneExtensionGiven false.
    val hasExt1 = PhoneType.isOffice(phoneType1) && !isBlank(phoneNumberExt1)
    val phone1 = AdtPhone(
        phoneType = phoneType1.toDisplayName(),
        phoneTypeGiven = true,
        phoneUse = phoneType1.toLegacyTypeName(),
        phoneUseGiven = true,
        phoneNumber = phoneNumber1.formatE164Phone(),
        phoneNumberGiven = true,
        phoneExtension = if (hasExt1) phoneNumberExt1 else EMPTY,
        phoneExtensionGiven = hasExt1
    )
    phones.add(phone1)

    if (phone2Required) {
        var hasExt2 = PhoneType.isOffice(phoneType2)
        hasExt2 = hasExt2 && !isBlank(phoneNumberExt2)
        val phone2 = AdtPhone(
            phoneType = phoneType2.toDisplayName(),
            phoneUse = phoneType2.toLegacyTypeName(),
            phoneNumber = phoneNumber2.formatE164Phone(),
            phoneExtension = if (hasExt2) phoneNumberExt2 else EMPTY,
            phoneExtensionGiven = hasExt2,
            phoneTypeGiven = true,
            phoneUseGiven = true,
            phoneNumberGiven = true
        )
        phones.add(phone2)
    }

    if (phone3Required) {
        var hasExt3 = PhoneType.isOffice(phoneType3)
        hasExt3 = hasExt3 && !isBlank(phoneNumberExt3)
        val phone3 = AdtPhone(
            phoneType = phoneType3.toDisplayName(),
            phoneUse = phoneType3.toLegacyTypeName(),
            phoneNumber = phoneNumber3.formatE164Phone(),
            phoneExtension = if (hasExt3) phoneNumberExt3 else EMPTY,
            phoneExtensionGiven = hasExt3,
            phoneTypeGiven = true,
            phoneUseGiven = true,
            phoneNumberGiven = true
        )
        phones.add(phone3)
    }

    return phones
}

/**
 * profileType is always HUMAN.
 */
internal fun GeneralDemographicModel.toDependentRequestBody(): CreateDependentRequestBody {
    return CreateDependentRequestBody(
        firstName = firstName,
        lastName = lastName,
        dateOfBirth = String.format(
            dateOfBirth,
            DateTimeFormatter.ISO_LOCAL_DATE
        ),
        profileType = DependentType.HUMAN.type
    )
}

/**
 * Every gender other than MALE and FEMALE maps to UNDIFFERENTIATED.
 */
internal fun Gender.toSex(): Sex = when (this) {
    Gender.MALE -> Sex.MALE
    Gender.FEMALE -> Sex.FEMALE
    else -> Sex.UNDIFFERENTIATED
}
