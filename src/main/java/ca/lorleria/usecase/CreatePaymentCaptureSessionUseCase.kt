package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PaymentRepository
import ca.lorleria.network.api.messages.CreatePaymentCaptureSessionResponse
import javax.inject.Inject
import javax.inject.Singleton

// `createPaymentCaptureSession` calls the Payment Repository to make a payment capture session and
// returns its response.
@Singleton
class CreatePaymentCaptureSessionUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
) {
    /**
     * The flag is forwarded unchanged, and any repository exception reaches the caller as is.
     */
    suspend fun createPaymentCaptureSession(showRememberCardCheckbox: Boolean): CreatePaymentCaptureSessionResponse {
        return paymentRepository.createPaymentCaptureSession(showRememberCardCheckbox)
    }
}
