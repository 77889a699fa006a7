/*
 * Serializable value pairing a transfer date with a store's name, chain, address, phone and fax,
 * all held as unvalidated strings.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class RxTransferOutInfo constructor(val transferDate : String, val storeName : String, val chain : String,
                                         val address : String, val city : String, val prov : String,
                                         val postal : String, val phone : String, val fax : String
) : Serializable
