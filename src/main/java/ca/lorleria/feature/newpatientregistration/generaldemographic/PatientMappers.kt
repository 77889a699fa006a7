/*
 * Extension functions turn the registration form's GeneralDemographicModel into network payloads:
 * an address list, a patient record, a phone list and a dependent-creation body, with Gender
 * mapped to Sex along the way. Each builder reads the model's fields directly. In the address,
 * patient and phone payloads, every *Specified flag is true except those for address2 and
 * extensions, which follow whether a real value was sent.
 */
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
import ca.lorleria.util.TextFormatUtils
import ca.lorleria.util.isBlank
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * Sent in place of optional values that are blank or do not apply, always paired with a false
 * *Specified flag.
 */
private const val EMPTY = ""

/**
 * Wraps the form's single address in a one-element list, marked for primary, delivery and billing
 * use; the province is sent as its code, and a blank address2 becomes EMPTY with address2Specified
 * false.
 */
internal fun GeneralDemographicModel.toAddresses(): MutableList<AdtAddress> {
    val addresses = mutableListOf<AdtAddress>()
    val address = AdtAddress(
        address1 = address1,
        address1Specified = true,
        address2 = if (isBlank(address2)) EMPTY else address2,
        address2Specified = !isBlank(address2),
        city = city,
        citySpecified = true,
        prov = province.code,
        provSpecified = true,
        postalCode = postalCode,
        postalCodeSpecified = true,
        useForPrimary = true,
        useForDelivery = true,
        useForBilling = true
    )
    addresses.add(address)
    return addresses
}

/**
 * Builds the record as a human patient type; spoken language uses the default locale's
 * three-letter ISO 639-2 code, while written language uses Locale.language, so the two fields
 * differ in form for the same locale.
 */
internal fun GeneralDemographicModel.toPatient(): AdtPatient {
    return AdtPatient(
        firstName = firstName,
        firstNameSpecified = true,
        lastName = lastName,
        lastNameSpecified = true,
        birthDate = String.format(
            dateOfBirth,
            DateTimeFormatter.ISO_LOCAL_DATE
        ),
        birthDateSpecified = true,
        patType = DependentType.HUMAN.type,
        patTypeSpecified = true,
        sex = gender.toSex().sexType,
        sexSpecified = true,
        spokenLanguageCode = Locale.getDefault().isO3Language,
        spokenLanguageCodeSpecified = true,
        writtenLanguageCode = Locale.getDefault().language,
        writtenLanguageCodeSpecified = true
    )
}

/**
 * Phone 1 is always emitted, and phones 2 and 3 only when the caller's flags ask for them, so the
 * list keeps the order 1, 2, 3 with skipped slots closed up; numbers pass through
 * TextFormatUtils.formatE164Phone, and each type is sent both as a display name and as a legacy
 * name.
 */
internal fun GeneralDemographicModel.toPhones(
    phone2Required: Boolean,
    phone3Required: Boolean
): MutableList<AdtPhone> {
    val phones = mutableListOf<AdtPhone>()
    // An extension is sent only for an office-type phone with a non-blank extension: an office
    // phone with extension "204" sends "204" with extensionSpecified true, while a non-office
    // phone with the same extension sends EMPTY and false.
    val hasExt1 = PhoneType.isOffice(phoneType1) && !isBlank(phoneNumberExt1)
    val phone1 = AdtPhone(
        phoneType = phoneType1.toDisplayName(),
        phoneTypeSpecified = true,
        description = phoneType1.toLegacyTypeName(),
        descriptionSpecified = true,
        phone = TextFormatUtils.formatE164Phone(phoneNumber1),
        phoneSpecified = true,
        extension = if (hasExt1) phoneNumberExt1 else EMPTY,
        extensionSpecified = hasExt1
    )
    phones.add(phone1)

    if (phone2Required) {
        // Same office-and-non-blank extension rule as phone 1.
        var hasExt2 = PhoneType.isOffice(phoneType2)
        hasExt2 = hasExt2 && !isBlank(phoneNumberExt2)
        val phone2 = AdtPhone(
            phoneType = phoneType2.toDisplayName(),
            description = phoneType2.toLegacyTypeName(),
            phone = TextFormatUtils.formatE164Phone(phoneNumber2),
            extension = if (hasExt2) phoneNumberExt2 else EMPTY,
            extensionSpecified = hasExt2,
            phoneTypeSpecified = true,
            descriptionSpecified = true,
            phoneSpecified = true
        )
        phones.add(phone2)
    }

    if (phone3Required) {
        // Same office-and-non-blank extension rule as phone 1.
        var hasExt3 = PhoneType.isOffice(phoneType3)
        hasExt3 = hasExt3 && !isBlank(phoneNumberExt3)
        val phone3 = AdtPhone(
            phoneType = phoneType3.toDisplayName(),
            description = phoneType3.toLegacyTypeName(),
            phone = TextFormatUtils.formatE164Phone(phoneNumber3),
            extension = if (hasExt3) phoneNumberExt3 else EMPTY,
            extensionSpecified = hasExt3,
            phoneTypeSpecified = true,
            descriptionSpecified = true,
            phoneSpecified = true
        )
        phones.add(phone3)
    }

    return phones
}

/**
 * Builds the dependent-creation request from only the names, the birth date and the human
 * dependent type; addresses and phones are not part of this body.
 */
internal fun GeneralDemographicModel.toDependentRequestBody(): CreateDependentRequestBody {
    return CreateDependentRequestBody(
        firstName = firstName,
        lastName = lastName,
        dateOfBirth = String.format(
            dateOfBirth,
            DateTimeFormatter.ISO_LOCAL_DATE
        ),
        dependentType = DependentType.HUMAN.type
    )
}

/**
 * MALE and FEMALE map directly; every other Gender value becomes Sex.UNDIFFERENTIATED.
 */
internal fun Gender.toSex(): Sex = when (this) {
    Gender.MALE -> Sex.MALE
    Gender.FEMALE -> Sex.FEMALE
    else -> Sex.UNDIFFERENTIATED
}
