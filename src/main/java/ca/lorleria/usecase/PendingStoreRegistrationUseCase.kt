package ca.lorleria.usecase

import ca.lorleria.App
import ca.lorleria.datasources.repository.StoreRepository
import ca.lorleria.feature.home.ui.adapter.PharmacySelection
import ca.lorleria.network.api.data.ApiException
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.data.VerificationCodeRecipient
import app.order.ErrorDisplay
import app.security.SecurityQuiz
import ca.lorleria.util.ErrorMessages
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Determines what should follow a pending store registration. Returns a [RegistrationAction]
 * that tells the caller whether to confirm a mismatched profile, continue the registration,
 * or show a linking error.
 */
@Singleton
class PendingStoreRegistrationUseCase @Inject constructor(
	private val storeRepository: StoreRepository,
	private val lookupRegistrationCode: RegistrationLinkUseCase,
	private val getPendingPatSelfRegistrationVerificationCodeRecipients: GetPendingSelfRegistrationRecipientsUseCase
) {

	sealed class RegistrationAction

	/**
	 * The patient link has mismatched data; [store] is the store the link belongs to.
	 */
	data class MismatchedProfileAction(
		val patientLink: PatientLink,
		val store: Store
	) : RegistrationAction()

	/**
	 * Linking the patient failed with [error].
	 */
	data class PatientLinkingErrorAction(
		val error: ErrorDisplay,
		val patientLink: PatientLink?,
	) : RegistrationAction()

	/**
	 * No pre-registration action is needed; the caller can proceed with registration.
	 */
	data class ContinueRegistrationAction(
		val pendingStoreRegistration: PharmacySelection,
		val verificationCodeRecipients: List<VerificationCodeRecipient>?,
		val securityQuiz: SecurityQuiz?,
		val isDeferredCode: Boolean,
		val linkTypeMatchResult: String?,
	) : RegistrationAction()

	/**
	 * Only a PATIENT_LINK or PHARMACY_CODE_SCANNED selection can yield an action other than
	 * continuing; every other type continues with no recipients, quiz or deferred flag.
	 */
	suspend fun execute(pendingStoreRegistration: PharmacySelection): RegistrationAction {

		when(pendingStoreRegistration.type) {
			PharmacySelection.SelectionType.PATIENT_LINK -> {
				// A PATIENT_LINK selection must carry its patientLink; a null one throws here.
				val patientLink = pendingStoreRegistration.patientLink!!
				// Mismatched data is checked first, so a link that is both mismatched and awaiting
				// code confirmation yields the mismatch action.
				when {
					// The link's data is mismatched: hand back the link together with its store,
					// loading the store when the selection does not carry it
					patientLink.hasMismatchedData -> {
						val existingStore = when (pendingStoreRegistration.store) {
							null -> {
								val storeResult = storeRepository.getStore(pendingStoreRegistration.storeId, true)
								storeResult.value
							}
							else -> pendingStoreRegistration.store!!
						}
						return MismatchedProfileAction(patientLink, existingStore)
					}
					patientLink.isAwaitingCodeConfirmation() -> {
						 try {
							val response = getPendingPatSelfRegistrationVerificationCodeRecipients.getPendingSelfRegistrationRecipients(pendingStoreRegistration.patientLink!!.patientId)
							return ContinueRegistrationAction(pendingStoreRegistration, response.verificationCodeRecipientList, null, false, null)
						} catch (e: ApiException) {
							val error = ErrorDisplay.fromApiException(e, App.appResources)
							return PatientLinkingErrorAction(error, pendingStoreRegistration.patientLink)
						}
					}
				}
			}
			PharmacySelection.SelectionType.PHARMACY_CODE_SCANNED -> {
				// A PHARMACY_CODE_SCANNED selection must carry its scanned code; a null one throws
				// here.
				val scannedCode = pendingStoreRegistration.scannedCode!!
				val pendingRegistration = RegistrationLinkUseCase.RegistrationRequest(
					null,
					scannedCode,
					App.appResources,
					false
				)
				try {
					val registrationLink = lookupRegistrationCode.resolveRegistration(pendingRegistration)
					// A non-null errorDisplay is an error to show; no patient link exists yet, so
					// none is passed.
					registrationLink.errorDisplay?.let { linkError ->
						return PatientLinkingErrorAction(linkError, null)
					}
					// Matches "Deferred" in any letter case.
					val isDeferredCode = registrationLink.linkType.equals("Deferred", ignoreCase = true)
					return ContinueRegistrationAction(
						pendingStoreRegistration,
						null,
						registrationLink.securityQuiz,
						isDeferredCode,
						registrationLink.linkTypeMatchResult
					)
				} catch (t: Throwable) {
					Timber.e(t)
					// Every failure becomes an error action; non-API errors get a user-friendly
					// message instead of the API error.
					val error = if (t is ApiException) {
						ErrorDisplay.fromApiException(t, App.appResources)
					} else {
						ErrorDisplay.fromMessage(ErrorMessages.getUserFriendlyMessage(t), App.appResources)
					}
					return PatientLinkingErrorAction(error, null)
				}
			}
			else -> {
				return ContinueRegistrationAction(pendingStoreRegistration, null, null, false, null)
			}
		}
		/**
		 * Reached only by a patient link with neither mismatched data nor a pending code
		 * confirmation.
		 */
		return ContinueRegistrationAction(pendingStoreRegistration, null, null, false, null)
	}
}
