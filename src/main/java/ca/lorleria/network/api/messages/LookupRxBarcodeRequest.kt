/*
 * Wraps a single Rx barcode string in a request whose field is private.
 */
package ca.lorleria.network.api.messages

data class LookupRxBarcodeRequest(
    private val rxBarcode: String
)
