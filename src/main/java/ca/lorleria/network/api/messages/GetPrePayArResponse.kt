/*
 * Wraps a list of AR records as the response's single field.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.AR

data class GetPrePayArResponse(
    val arList: List<AR>,
)
