package ca.lorleria.network.api.data

/**
 * Payment is allowed only when the status is exactly "ReadyToPayOnline", ignoring letter case; any
 * other status, including empty, blocks it.
 */
val ARInvoice.canMakePayment: Boolean
    get() {
        return invoiceStatus.equals("ReadyToPayOnline", ignoreCase = true)
    }
