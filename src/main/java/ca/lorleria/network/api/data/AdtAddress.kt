package ca.lorleria.network.api.data

import java.io.Serializable

/**
 * Every field defaults to null or false, so AdtAddress() builds an empty address. Each value has
 * its own Specified flag, and nothing here ties the two together. A value set without its flag, or
 * a flag set without a value, goes unchecked.
 */
data class AdtAddress(
    val address1: String? = null,           // Address line 1
    val address1Specified: Boolean = false,
    val address2: String? = null,           // Address line 2
    val address2Specified: Boolean = false,
    val city: String? = null,               // City
    val citySpecified: Boolean = false,
    val prov: String? = null,               // Province
    val provSpecified: Boolean = false,
    val postalCode: String? = null,         // Postal code
    val postalCodeSpecified: Boolean = false,
    val country: String? = null,            // Country
    val countrySpecified: Boolean = false,
    val fax: String? = null,                // Fax number
    val faxSpecified: Boolean = false,
    val faxExtension: String? = null,       // Fax extension
    val faxExtensionSpecified: Boolean = false,
    val phone: String? = null,              // Phone number
    val phoneSpecified: Boolean = false,
    val phoneExtension: String? = null,     // Phone extension
    val phoneExtensionSpecified: Boolean = false,
    val useForPrimary: Boolean = false,     // Primary address flag
    val useForDelivery: Boolean = false,    // Delivery address flag
    val useForBilling: Boolean = false      // Billing address flag
) : Serializable
