/*
 * Holds the editable values of one phone entry on a pharmacy profile, with its number, error text,
 * type, extension and description hint.
 */
package ca.lorleria.feature.settings.pharmacy

import ca.lorleria.feature.common.ui.PhoneType

/**
 * All properties are mutable and have defaults, so an empty entry can be built with no arguments.
 */
data class PharmacyProfilePhonesUIModel(var id:String="",
                                        var phoneNumber:String="",
                                        var phoneNumberError:String="",
                                        var type: PhoneType = PhoneType.MOBILE,
                                        var extension:String="",
                                        var descriptionHint:String=""
)
