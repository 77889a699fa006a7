/*
 * Groups the ready times offered for one date, keeping the list as given.
 */
package ca.lorleria.network.api.data

data class ReadyDate(
    val times: List<ReadyTime>,
    val date: String,
)
