package ca.lorleria.feature.delivery.options

import ca.lorleria.feature.common.ui.Province

/**
 * class for validation of the user custom typed address
 */
data class CustomAddressValidationModel(
    var address1: String? = null,
    var city: String? = null,
    var province: Province = Province.EMPTY,
    var postalCode: String? = null,
    var contactPhone: String? = null,
    var phoneExtension: String? = null
)
