/*
 * Holds a doctor's name, address, phone and licence details. getFullName builds the name from
 * salutation, first and last name, e.g. "Dr Jane Roe", and does not return the stored fullName.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class Doctor(
  val lastName: String,
  val firstName: String,
  private val fullName: String,
  val salutation: String,
  val location: String,
  val address1: String,
  val address2: String,
  val city: String,
  val prov: String,
  val postalCode: String,
  val country: String,
  val phone: String,
  val phoneExtension: String,
  val license1: String,
  val license1Prov: String,
  val license1ReferenceId: String) : Serializable
{
    fun getFullName() = "$salutation $firstName $lastName"
}
