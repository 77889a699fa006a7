/*
 * Pairs a store with one invoice and a flag for showing the store.
 */
package ca.lorleria.feature.payment

import ca.lorleria.network.api.data.ARInvoice
import ca.lorleria.network.api.data.Store

data class StoreInvoiceData(val storeInfo: Store, val invoice: ARInvoice, val showStore: Boolean)
