/*
 * Submits a payment through ArRepository, then clears that repository's cache before returning the
 * payment response.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.ArRepository
import ca.lorleria.network.api.messages.MakePaymentRequest
import ca.lorleria.network.api.messages.MakePaymentResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MakePaymentUseCase @Inject constructor(
    private val arRepository: ArRepository,
) {
    suspend fun makePayment(request: MakePaymentRequest): MakePaymentResponse {
        val response = arRepository.makePayment(request)
        // This line runs only after makePayment returns; if the payment call throws, the cache is
        // left as it was.
        arRepository.clearCache()
        return response
    }
}
