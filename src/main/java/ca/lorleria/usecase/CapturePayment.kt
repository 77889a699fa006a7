/*
 * Captures a payment by closing the capture session with the given identifier through the payment
 * repository.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PaymentRepository
import javax.inject.Inject

class CapturePayment @Inject constructor(
    private val paymentRepository: PaymentRepository
) {
    suspend fun capturePayment(captureSessionId: String){
        paymentRepository.closeCaptureSession(captureSessionId)
    }
}
