/*
 * Wraps a list whose elements are each a SuggestedRxTransferList, as one payload.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.SuggestedRxTransferList

data class GetSuggestedRxTransferListResponse(val suggestedRxTransferList: List<SuggestedRxTransferList>)
