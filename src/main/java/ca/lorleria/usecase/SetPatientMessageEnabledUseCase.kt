/*
 * Wraps a patient's on/off choice for one message type in a NotificationPreferenceBody and sends
 * it through the patient repository. Any exception from that call reaches the caller.
 */
package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import javax.inject.Inject
import javax.inject.Singleton
import pharmacy.notifications.NotificationPreferenceBody

@Singleton
class SetPatientMessageEnabledUseCase @Inject constructor(
    private val patientRepository: PatientRepository,
) {
    suspend fun setMessageEnabled(
        patientId: String,
        messageType: String,
        isEnabled: Boolean,
    ) {
        val body = NotificationPreferenceBody(
            isEnabled,
            messageType,
            patientId
        )
        patientRepository.updatePatientNotification(body)
    }
}
