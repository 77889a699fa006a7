package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PaymentRepository
import ca.lorleria.network.api.data.PaymentCard
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentCardUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
) {
    /**
     * Get a specific payment card by card ID
     *
     * @param paymentCardId The ID of the payment card
     * @return PaymentCard if found, null otherwise
     */
    suspend fun getPaymentCard(paymentCardId: String): PaymentCard? {
        // Looks up a one-element id list and takes the first result, so null comes back when no
        // card matches.
        return paymentRepository.fetchPaymentCardsByIds(listOf(paymentCardId))
            .firstOrNull()
    }

    /**
     * Get all payment cards
     *
     * @param preferCache Whether to prefer cached data over fresh API calls
     * @return List of PaymentCard objects
     */
    suspend fun getPaymentCards(preferCache: Boolean): List<PaymentCard> {
        return paymentRepository.getPaymentCards(preferCache)
    }
}
