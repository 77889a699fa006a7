package ca.lorleria.usecase

import ca.lorleria.datasources.repository.PatientRepository
import app.security.SecurityQuiz
import app.result.SharedProfile
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Calls [PatientRepository.getRegistrationEligibility] and wraps the security questions in a
 * [SecurityQuiz], prefilling it from the [SharedProfile] when one is given.
 */
@Singleton
class RegistrationEligibilityUseCase @Inject constructor(
	private val patientRepository: PatientRepository
) {
	suspend fun fetchSecurityQuestions(
		storeId: String,
		rxNumber: Int,
		profile: SharedProfile?
	): SecurityQuiz {
		// Without a profile the request carries no dependentId.
		val response = patientRepository.getRegistrationEligibility(
			storeId = storeId,
			rxNumber = rxNumber,
			dependentId = profile?.dependentId
		)

		val quiz = SecurityQuiz(response.securityQuestions)
		// The quiz is prefilled only when a profile is given; otherwise it is returned as built
		// from the response.
		if (profile != null) {
			quiz.prefillFromProfile(profile)
		}
		return quiz
	}
}
