/*
 * Holds the list of Store entries carried by a store-list response.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.Store

data class GetStoreListResponse(val storeList: List<Store>)
