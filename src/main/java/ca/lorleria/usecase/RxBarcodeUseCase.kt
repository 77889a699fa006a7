/*
 * Passes a barcode lookup request straight to the RxRepository and returns its response as is. No
 * validation, logging or store-status handling is added, so repository errors reach the caller
 * directly.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.RxRepository
import ca.lorleria.network.api.messages.LookupRxBarcodeRequest
import ca.lorleria.network.api.messages.LookupRxBarcodeResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RxBarcodeUseCase @Inject constructor(
    private val rxRepository: RxRepository,
) {
    suspend fun lookupRxBarcode(lookupRxBarcodeBody: LookupRxBarcodeRequest): LookupRxBarcodeResponse {
        return rxRepository.lookupRxBarcode(lookupRxBarcodeBody)
    }
}
