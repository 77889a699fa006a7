/*
 * Wraps a list of StoreLocation entries as one response payload object.
 */
package ca.lorleria.network.api.messages

import ca.lorleria.network.api.data.StoreLocation

data class GetStoreLocationListResponse(val storeLocationList: List<StoreLocation>)
