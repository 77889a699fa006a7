/*
 * Holds one store's contact details as an immutable value: name, postal address, two phone numbers
 * with extensions, two fax numbers and an email, each a non-null String.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

/**
 * Serializable lets instances pass through Java object serialization.
 */
data class ARStore(val name: String,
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
                   val email: String) : Serializable
