/*
 * Deletes a saved payment card by id through the payment repository, and any failure propagates to
 * the caller.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PaymentRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeletePaymentCardUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {
    suspend fun deletePaymentCard(paymentCardId: String) {
        paymentRepository.deletePaymentCard(paymentCardId)
    }
}
