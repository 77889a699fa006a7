/*
 * Forwards one order file's raw request body to the cart repository for upload, keyed by order,
 * order item and file ids. Nothing is returned, and repository exceptions reach the caller.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.CartRepository
import okhttp3.RequestBody
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderFileUploadUseCase @Inject constructor(
    private val cartRepository: CartRepository
) {
    suspend fun uploadOrderFile(
        orderId: String,
        orderItemId: String,
        orderFileId: String,
        imageRawContent: RequestBody
    ) {
        cartRepository.uploadOrderFile(
            orderId,
            orderItemId,
            orderFileId,
            imageRawContent
        )
    }
}
