package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PaymentRepository
import ca.lorleria.network.api.data.PatchOperation
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentCardPatchUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {
    /**
     * Apply patch operations to the specified payment card.
     *
     * @param paymentCardId the identifier of the payment card to update
     * @param body list of patch operations to apply
     */
    suspend fun patchPaymentCard(paymentCardId: String, body: List<PatchOperation>) {
        // Operations are passed on in the given order; nothing is returned, so callers see only
        // completion or a thrown error.
        paymentRepository.patchPaymentCard(paymentCardId, body)
    }
}
