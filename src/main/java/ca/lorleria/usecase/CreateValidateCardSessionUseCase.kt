/*
 * Asks PaymentRepository to create a validate-card session for one order id and returns the
 * repository's response as is, with no mapping, caching or error handling of its own.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PaymentRepository
import ca.lorleria.network.api.messages.CreateValidateCardSessionResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreateValidateCardSessionUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {

    suspend fun createValidateCardSession(orderId: String): CreateValidateCardSessionResponse {

        return paymentRepository.createValidateCardSession(orderId)
    }
}
