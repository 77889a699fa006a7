/*
 * Keeps an ordered list of RxChainItem entries, looked up by origRxNum with a linear scan that
 * returns the first match; addOrReplace overwrites that match or appends, while add always
 * appends, even for a repeated number.
 */
package ca.lorleria.network.api.data

import java.util.concurrent.CopyOnWriteArrayList

data class RxProfile(var rxChainList: MutableList<RxChainItem>) {

    init {
        // Copying means later edits to the caller's list do not show here, and iterator walks a
        // snapshot even while entries are added.
        rxChainList = CopyOnWriteArrayList(rxChainList)
    }

    private fun indexOfOrigRxNum(origRxNum: Int) : Int {
        rxChainList.forEachIndexed { index, rxChainItem ->
            val (num) = rxChainItem
            if (num == origRxNum) {
                return index
            }
        }
        return -1
    }

    fun addOrReplace(item: RxChainItem) {
        // Throws NullPointerException when the item's origRxNum is null.
        val index = indexOfOrigRxNum(item.origRxNum!!)
        if (index == -1) {
            rxChainList.add(item)
        } else {
            rxChainList[index] = item
        }
    }

    fun getByOrigRxNum(origRxNum: Int) : RxChainItem? {
        val index = indexOfOrigRxNum(origRxNum)
        return if (index >= 0 && index < rxChainList.size) {
            rxChainList[index]
        } else {
            null
        }
    }

    fun add(item: RxChainItem) {
        rxChainList.add(item)
    }

    val iterator: Iterator<RxChainItem>
        get() = rxChainList.iterator()

    val isEmpty: Boolean
        get() = rxChainList.isEmpty()
}
