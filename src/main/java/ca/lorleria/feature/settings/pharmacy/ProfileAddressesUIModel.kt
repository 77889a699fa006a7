/*
 * Groups a profile's primary, delivery and billing address fields, each nullable and mutable, plus
 * two flags that default to true. The hand-written equals and hashCode cover the same 21
 * properties in declaration order, so instances compare by value.
 */
package ca.lorleria.feature.settings.pharmacy

/**
 * Because every property is a var, equality and the hash reflect current values and change
 * whenever a field is reassigned.
 */
data class ProfileAddressesUIModel(

    //primary
    var address1: String? = null,
    var address2: String? = null,
    var city: String? = null,
    var prov: String? = null,
    var postal: String? = null,

    //delivery
    var usePrimaryAddressForDelivery: Boolean = true,
    var deliveryAddress1: String? = null,
    var deliveryAddress2: String? = null,
    var deliveryCity: String? = null,
    var deliveryProv: String? = null,
    var deliveryPostal: String? = null,
    var deliveryPhone: String? = null,
    var deliveryPhoneExt: String? = null,

    //billing
    var usePrimaryAddressForBilling: Boolean = true,
    var billingAddress1: String? = null,
    var billingAddress2: String? = null,
    var billingCity: String? = null,
    var billingProv: String? = null,
    var billingPostal: String? = null,
    var billingPhone: String? = null,
    var billingPhoneExt: String? = null
) {

    // Equal only to instances of exactly the same class, not subclasses
    override fun equals(other: Any?): Boolean {
        // Same reference returns early, before any field comparison.
        if (this === other) return true
        // A null argument also returns false here, since other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail because the class check above already matched.
        other as ProfileAddressesUIModel

        // Strings compare structurally; two nulls are equal, but null and an empty string are not.
        if (address1 != other.address1) return false
        if (address2 != other.address2) return false
        if (city != other.city) return false
        if (prov != other.prov) return false
        if (postal != other.postal) return false
        // Delivery and billing values are still compared when a flag is true, so two models with
        // the same flags but different delivery fields are unequal.
        if (usePrimaryAddressForDelivery != other.usePrimaryAddressForDelivery) return false
        if (deliveryAddress1 != other.deliveryAddress1) return false
        if (deliveryAddress2 != other.deliveryAddress2) return false
        if (deliveryCity != other.deliveryCity) return false
        if (deliveryProv != other.deliveryProv) return false
        if (deliveryPostal != other.deliveryPostal) return false
        if (deliveryPhone != other.deliveryPhone) return false
        if (deliveryPhoneExt != other.deliveryPhoneExt) return false
        if (usePrimaryAddressForBilling != other.usePrimaryAddressForBilling) return false
        if (billingAddress1 != other.billingAddress1) return false
        if (billingAddress2 != other.billingAddress2) return false
        if (billingCity != other.billingCity) return false
        if (billingProv != other.billingProv) return false
        if (billingPostal != other.billingPostal) return false
        if (billingPhone != other.billingPhone) return false
        if (billingPhoneExt != other.billingPhoneExt) return false

        return true
    }

    override fun hashCode(): Int {
        // A null contributes 0, and each step multiplies by 31 before adding the next hash; with
        // address1 = "A" (hash 65) and the rest null, the result is 65*31 = 2015 after address2.
        var result = address1?.hashCode() ?: 0
        result = 31 * result + (address2?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (prov?.hashCode() ?: 0)
        result = 31 * result + (postal?.hashCode() ?: 0)
        // Boolean hashes are 1231 for true and 1237 for false.
        result = 31 * result + usePrimaryAddressForDelivery.hashCode()
        result = 31 * result + (deliveryAddress1?.hashCode() ?: 0)
        result = 31 * result + (deliveryAddress2?.hashCode() ?: 0)
        result = 31 * result + (deliveryCity?.hashCode() ?: 0)
        result = 31 * result + (deliveryProv?.hashCode() ?: 0)
        result = 31 * result + (deliveryPostal?.hashCode() ?: 0)
        result = 31 * result + (deliveryPhone?.hashCode() ?: 0)
        result = 31 * result + (deliveryPhoneExt?.hashCode() ?: 0)
        result = 31 * result + usePrimaryAddressForBilling.hashCode()
        result = 31 * result + (billingAddress1?.hashCode() ?: 0)
        result = 31 * result + (billingAddress2?.hashCode() ?: 0)
        result = 31 * result + (billingCity?.hashCode() ?: 0)
        result = 31 * result + (billingProv?.hashCode() ?: 0)
        result = 31 * result + (billingPostal?.hashCode() ?: 0)
        result = 31 * result + (billingPhone?.hashCode() ?: 0)
        result = 31 * result + (billingPhoneExt?.hashCode() ?: 0)
        // Uses exactly the fields that equals checks, so equal models get equal hashes; Int
        // overflow simply wraps.
        return result
    }
}
