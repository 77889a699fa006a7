/*
 * Wraps a single Rx value as the payload of a response message.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.Rx

data class GetRxResponse(val rx: Rx)
