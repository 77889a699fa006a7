/*
 * Wraps a mutable list of stores and changes it in place. add and addAll keep duplicates, and
 * findStoreById returns the first store whose storeId matches.
 */
package ca.lorleria.network.api.data

data class StoreList(val storeList: MutableList<Store>) {
    fun addAll(stores: StoreList) = stores.storeList.forEach(storeList::add)
    fun findStoreById(storeId: String): Store? = storeList.find { it.storeId == storeId }
    fun add(store: Store) {
        storeList.add(store)
    }
    fun empty() = storeList.clear()
    fun isEmpty() = storeList.isEmpty()
}
