package ca.lorleria.usecase

import android.content.res.Resources
import ca.lorleria.datasources.repository.PatientRepository
import ca.lorleria.user.UserSession
import ca.walmart.pharmacy.R
import java.util.NoSuchElementException
import javax.inject.Inject
import javax.inject.Singleton
import pharmacy.linking.StoreLinkResponse
import app.order.ErrorDisplay
import app.order.PatientLinkRequest
import app.security.SecurityQuiz

// Use case for resolving registration link parameters into patient -> store link data.
@Singleton
class RegistrationLinkUseCase @Inject constructor(
    private val userManager: UserSession,
    private val patientRepository: PatientRepository,
) {
    // `RegistrationRequest` a value object containing all inputs required to attempt a registration link.
    data class RegistrationRequest(
        val dependentId: String?,
        val registrationCode: String,
        val resources: Resources,
        val systemTokenAccess: Boolean
    )

    // `resolveRegistration` resolves the link information for the given `RegistrationRequest`.
    suspend fun resolveRegistration(request: RegistrationRequest): PatientLinkRequest {
        return patientLink(request)
    }

    // `patientLink` fetches the registration and annotates the `PatientLinkRequest` with the error
    // to show when the link type doesn't fit the request.
    private suspend fun patientLink(
        request: RegistrationRequest
    ): PatientLinkRequest {
        // An invalid registration code throws here, before any link-type check runs.
        val patientLinkRequest = fetchRegistration(request)

        // systemTokenAccess is checked first, so dependentId is never consulted for a not
        // authenticated user. The link type is matched ignoring case, so "dependent" also counts.
        if (request.systemTokenAccess) {
            // not authenticated user
            if (patientLinkRequest.linkType.equals("Dependent", true)) {
                // a 'Dependent' link is reported as an error for a not authenticated user
                patientLinkRequest.errorDisplay =
                    ErrorDisplay.fromResources(
                        R.string.link_patient_error_leaflet_expected_for_not_authenticated_user,
                        R.string.link_patient_error_leaflet_expected_for_not_authenticated_user_detail,
                        request.resources
                    )
            }
        } else if (request.dependentId.isNullOrBlank()) {
            // authenticated user without a dependent
            if (patientLinkRequest.linkType.equals("Dependent", true)) {
                // a 'Dependent' link is reported as an error for the user
                patientLinkRequest.errorDisplay =
                    ErrorDisplay.fromResources(
                        R.string.link_patient_error_leaflet_expected_for_user,
                        R.string.link_patient_error_leaflet_expected_for_user_detail,
                        request.resources
                    )
            }
        } else if (!patientLinkRequest.linkType.equals("Dependent", true)) {
            // `request.dependentId` not null or blank cases
            // for authenticated user, any link other than 'Dependent' is reported as an error
            patientLinkRequest.errorDisplay =
                ErrorDisplay.fromResources(
                    R.string.link_patient_error_leaflet_expected_for_dependent,
                    R.string.link_patient_error_leaflet_expected_for_dependent_detail,
                    request.resources
                )
        }
        // The request is returned even on a mismatch. errorDisplay is assigned here only for a
        // mismatch, and callers read it to show the error.
        return patientLinkRequest
    }

    // `fetchRegistration` converts the data from the repository into a `PatientLinkRequest`.
    private suspend fun fetchRegistration(
        request: RegistrationRequest
    ): PatientLinkRequest =
        (if (!request.systemTokenAccess) {
            // authenticated user: initiate the registration, the user's profile is used for prefill
            patientRepository.getRegistrationLookup(
                registrationCode = request.registrationCode,
                dependentId = request.dependentId,
            ).let { link -> link to userManager.getUser() }
        } else {
            // not authenticated user: resend the registration
            patientRepository.resendRegistration(
                registrationCode = request.registrationCode,
                dependentId = request.dependentId,
            ).let { link -> link to null }
        }).let { (lookupRegistration: StoreLinkResponse, user) ->
            // registration code must be valid
            if (!lookupRegistration.isRegistrationCodeValid) {
                // An invalid code produces no PatientLinkRequest at all, and the exception carries
                // no message.
                throw NoSuchElementException()
            }

            // The quiz is built from the same question list that the default answers are taken
            // from below.
            SecurityQuiz(
                questionInfoList = lookupRegistration.securityQuestions
            ).apply {
                // prefill from the signed-in user's profile
                if (user != null) {
                    // user is null on the resend path, so prefill only ever happens for an
                    // authenticated user.
                    prefillFromProfile(user)
                }

                // add the default answers from the lookup
                lookupRegistration.securityQuestions.forEach {
                    // This runs after the prefill, so each lookup default answer is applied last
                    // for its question.
                    setAnswer(securityQuestion = it.question, answer = it.defaultAnswer)
                }
            }
                .let { security ->
                    PatientLinkRequest(
                        storeId = lookupRegistration.storeId,
                        store = lookupRegistration.store,
                        linkType = lookupRegistration.linkType,
                        linkTypeMatchResult = lookupRegistration.linkTypeMatchResult,
                        securityQuiz = security,
                        supportsCreateDependent = lookupRegistration.isSupportsCreateDependent,
                    )
                }
        }
}
