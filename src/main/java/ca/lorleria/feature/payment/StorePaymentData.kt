/*
 * Pairs a store with one payment and a flag for showing the store.
 */
package ca.lorleria.feature.payment

import ca.lorleria.network.api.data.ARPayment
import ca.lorleria.network.api.data.Store

data class StorePaymentData(val storeInfo: Store, val payment: ARPayment, val showStore: Boolean)
