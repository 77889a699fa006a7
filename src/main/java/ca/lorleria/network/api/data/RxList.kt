/*
 * Wraps a list of Rx entries; patientId sits outside the constructor, so equals, hashCode and copy
 * ignore it.
 */
package ca.lorleria.network.api.data

data class RxList(
    val rxList: List<Rx>
) {
    var patientId: String? = null
}
