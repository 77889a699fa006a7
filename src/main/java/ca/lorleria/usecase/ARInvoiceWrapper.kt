/*
 * Pairs one AR record with one of its payments so the two travel together as a single match.
 */
package ca.lorleria.usecase

import ca.lorleria.network.api.data.AR
import ca.lorleria.network.api.data.ARPayment

data class ARInvoiceWrapper(val ar: AR, val payment: ARPayment)
