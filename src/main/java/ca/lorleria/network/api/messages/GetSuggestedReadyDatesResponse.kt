/*
 * Carries a list of ReadyDate values as a single response payload.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.ReadyDate

data class GetSuggestedReadyDatesResponse(val readyDates: List<ReadyDate>)
