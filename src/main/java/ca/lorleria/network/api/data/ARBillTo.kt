/*
 * Carries one billing contact's name, postal address, phones, faxes and email as an immutable
 * value.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

/**
 * Every field is a non-null String, and Serializable lets java.io object streams write the whole
 * record.
 */
data class ARBillTo(
    val firstName: String,
    val lastName: String,
    val address1: String,
    val address2: String,
    val city: String,
    val prov: String,
    val postal: String,
    val country: String,
    val phone1: String,
    val phoneExtension1: String,
    val phone2: String,
    val phoneExtension2: String,
    val fax1: String,
    val fax2: String,
    val email: String
) : Serializable
