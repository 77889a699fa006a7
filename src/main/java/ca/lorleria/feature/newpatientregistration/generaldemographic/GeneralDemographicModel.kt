/*
 * Holds one patient's general demographic entries as a mutable value that can be passed as a
 * Parcelable; text fields start empty, gender and province start at EMPTY, every phone type starts
 * at MOBILE, and only the second and third phone numbers may be null.
 */
package ca.lorleria.feature.newpatientregistration.generaldemographic

import android.os.Parcelable
import ca.lorleria.feature.common.ui.Gender
import ca.lorleria.feature.common.ui.PhoneType
import ca.lorleria.feature.common.ui.Province
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every field is
 * carried along.
 */
@Parcelize
data class GeneralDemographicModel(
    var firstName: String = "",
    var lastName: String = "",
    var dateOfBirth: String = "",
    var gender: Gender = Gender.EMPTY,
    var phoneNumber1: String = "",
    var phoneType1: PhoneType = PhoneType.MOBILE,
    var phoneNumberExt1: String = "",
    var phoneNumber2: String? = null,
    var phoneType2: PhoneType = PhoneType.MOBILE,
    var phoneNumberExt2: String = "",
    var phoneNumber3: String? = null,
    var phoneType3: PhoneType = PhoneType.MOBILE,
    var phoneNumberExt3: String = "",
    var address1: String = "",
    var address2: String = "",
    var city: String = "",
    var province: Province = Province.EMPTY,
    var postalCode: String = "",
) : Parcelable
