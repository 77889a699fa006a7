/*
 * Extends the order line with a view of the files attached to its order item.
 */
package app.order

import app.result.SharedProfile
import ca.lorleria.network.api.data.Order
import ca.lorleria.network.api.data.OrderItem
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.Store

/**
 * An order line with links to attached files.
 */
class OrderFilesItem(store: Store, profile: SharedProfile, patient: Patient?, orderItem: OrderItem, forOrder: Order) : OrderLine(store, profile, patient, orderItem, forOrder) {

    /**
     * Builds a new list on each read, with one URL per attached file in the item's own order; an
     * item with no files gives an empty list.
     */
    val fileUrls: List<String>
        get() {
            val files = orderItem.files
            val urls = ArrayList<String>()
            for (file in files) {
                val url = file.url
                urls.add(url)
            }
            return urls
        }
}
