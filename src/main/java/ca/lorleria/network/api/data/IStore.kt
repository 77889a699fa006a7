/*
 * Contract for a store's nullable name and address fields plus an offline flag.
 */
package ca.lorleria.network.api.data

interface IStore {

	val address1 : String?

	val address2 : String?

	val city : String?

	fun getIsOffline() : Boolean

	val name : String?

	val province : String?
}
