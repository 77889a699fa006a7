/*
 * Adapts the remote patient API to the PatientDataSource contract and adds further remote-only
 * operations for registration, caregivers, notifications and patching. Each networked method reads
 * a base URL from ApiEndpoints at call time, moves to Dispatchers.IO, and makes a single
 * RxApiService call. The patient and patient-link reads wrap their results in CachedResult to
 * satisfy the interface; the other methods return the API's own response types or raw Retrofit
 * responses. The class keeps no state apart from the injected service, so its calls have no
 * required order, and the interface's save paths throw because there is no local copy to write.
 */
package ca.lorleria.datasources.remote

import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.PatientDataSource
import ca.lorleria.network.api.RxApiService
import ca.lorleria.network.api.data.PatchOperation
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.messages.CaregiverGrantRequestBody
import ca.lorleria.network.api.messages.CaregiverGrantResponse
import ca.lorleria.network.api.messages.CreatePendingPatLinkRegistrationRequest
import ca.lorleria.network.api.messages.CreatePendingPatLinkRegistrationResponse
import ca.lorleria.network.api.messages.GetPendingPatSelfRegistrationVerificationCodeRecipientsRequest
import ca.lorleria.network.api.messages.GetPendingPatSelfRegistrationVerificationCodeRecipientsResponse
import ca.lorleria.network.api.messages.GetRegistrationEligibilityRequest
import ca.lorleria.network.api.messages.GetRegistrationEligibilityResponse
import ca.lorleria.network.api.messages.LinkPatientRequest
import ca.lorleria.network.api.messages.LookupRegistrationCodeRequest
import ca.lorleria.network.api.messages.PatientCalculateStoreRequest
import ca.lorleria.network.api.messages.PatientCalculateStoreResponse
import ca.lorleria.network.api.messages.PatientRevokePermissionRequest
import ca.lorleria.network.api.messages.PatientUpdateRequest
import ca.lorleria.network.api.messages.PatientUpdateResponse
import ca.lorleria.network.api.messages.SendPendingRegistrationVerificationRequest
import ca.lorleria.network.api.messages.SendPendingRegistrationVerificationResponse
import ca.lorleria.network.api.messages.VerifyPendingRegistrationRequest
import ca.lorleria.network.api.messages.VerifyPendingRegistrationResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pharmacy.notifications.NotificationPreferenceBody
import okhttp3.ResponseBody
import app.result.CachedResult
import retrofit2.Response
import timber.log.Timber

/**
 * Holds only the injected service, so one instance can serve concurrent coroutines without shared
 * mutable data.
 */
class RemotePatientDataSource @Inject constructor(
    private val rxApiService: RxApiService
): PatientDataSource {

    /**
     * Nothing is stored locally, so clearing has no effect here.
     */
    override suspend fun clear() {}

    override suspend fun savePatient(patient: Patient) {
        // Always throws UnsupportedOperationException; persisting a patient is not a remote
        // operation of this source.
        throw UnsupportedOperationException()
    }

    override suspend fun getPatientLinks(): CachedResult<List<PatientLink>> = withContext(
        Dispatchers.IO) {
        Timber.d("getPatientLinks: We are loading data from API")
        // The URL is resolved on every call rather than cached, so an endpoint change in
        // ApiEndpoints applies from the next request.
        val baseUrl = ApiEndpoints.getApiRxUrl()
        // The store-features variant is used here; of its response only patStoreLinkList is kept.
        val links = rxApiService.getPatientLinksWithStoreFeatures(baseUrl)
        // The fresh API list is wrapped as a CachedResult so callers of the interface get the same
        // type as from a local source.
        return@withContext CachedResult(links.patStoreLinkList)
    }

    override suspend fun savePatientLinks(patientLinks: List<PatientLink>) {
        // Like savePatient, this always throws because links are only read from the API.
        throw UnsupportedOperationException()
    }

    override suspend fun getPatient(patientId: String): CachedResult<Patient> =
        withContext(Dispatchers.IO) {
            Timber.d("getPatientInfo from API.")
            val baseUrl = ApiEndpoints.getApiRxUrl()
            // Network or HTTP failures from the service call propagate to the caller, with no
            // fallback value.
            val patient = rxApiService.getPatientInfo(baseUrl, patientId)
            return@withContext CachedResult(patient)
        }

    suspend fun calculatePatientStore(
        request: PatientCalculateStoreRequest,
    ): PatientCalculateStoreResponse =
        withContext(Dispatchers.IO) {
            val baseUrl = ApiEndpoints.getApiRxUrl()
            return@withContext rxApiService.calculatePatientStore(baseUrl, request)
        }

    suspend fun updatePatient(request: PatientUpdateRequest): PatientUpdateResponse =
        withContext(Dispatchers.IO) {
            val baseUrl = ApiEndpoints.getApiRxUrl()
            // The service method is createOrUpdatePatient, so the same request path serves both
            // creation and update.
            return@withContext rxApiService.createOrUpdatePatient(baseUrl, request)
        }

    suspend fun createPendingPatLinkRegistration(
        request: CreatePendingPatLinkRegistrationRequest
    ): CreatePendingPatLinkRegistrationResponse =
        withContext(Dispatchers.IO) {
            val baseUrl = ApiEndpoints.getApiRxUrl()
            return@withContext rxApiService.createPendingRegistration(baseUrl, request)
        }

    /**
     * Sends a list of JSON-Patch operations for the given patient.
     * See [ca.lorleria.network.api.data.PatchOperation]
     */
    suspend fun patchPatient(
        patientId: String,
        operations: List<PatchOperation>,
    ): Response<ResponseBody> =
        withContext(Dispatchers.IO) {
            val baseUrl = ApiEndpoints.getApiRxUrl()
            // Returns the raw Retrofit Response, so a non-2xx status arrives as a response rather
            // than an exception and the caller must check isSuccessful.
            rxApiService.patchPatientLink(baseUrl, patientId, operations)
        }

    suspend fun fetchPatientLinks(
        includeNotifications: Boolean,
        includeStoreFeatures: Boolean,
        includeCaregivers: Boolean,
    ) = withContext(Dispatchers.IO) {
        val baseUrl = ApiEndpoints.getApiRxUrl()
        // The three flags are passed positionally, so their order must match the service method's
        // parameters.
        rxApiService.getPatientLinks(
            baseUrl,
            includeNotifications,
            includeStoreFeatures,
            includeCaregivers,
        ).patStoreLinkList
    }

    suspend fun getPendingVerificationRecipients(
        request: GetPendingPatSelfRegistrationVerificationCodeRecipientsRequest
    ): GetPendingPatSelfRegistrationVerificationCodeRecipientsResponse =
        withContext(Dispatchers.IO) {
            val baseUrl = ApiEndpoints.getApiRxUrl()
            rxApiService.getPendingPatSelfRegistrationVerificationCodeRecipients(baseUrl, request)
        }

    suspend fun getRegistrationEligibility(
        request: GetRegistrationEligibilityRequest
    ): GetRegistrationEligibilityResponse =
        withContext(Dispatchers.IO) {
            val baseUrl = ApiEndpoints.getApiRxUrl()
            rxApiService.getRegistrationEligibility(baseUrl, request)
        }

    suspend fun grantCaregiver(
        body: CaregiverGrantRequestBody
    ): CaregiverGrantResponse =
        withContext(Dispatchers.IO) {
            val baseUrl = ApiEndpoints.getApiRxUrl()
            rxApiService.grantPatientCaregiver(baseUrl, body)
        }

    suspend fun linkPatient(request: LinkPatientRequest): PatientLink =
        withContext(Dispatchers.IO) {
            val baseUrl = ApiEndpoints.getApiRxUrl()
            rxApiService.linkPatient(baseUrl, request)
        }

    suspend fun lookupRegistrationCode(
        registrationCode: String, secondaryCode: String?,
    ) = withContext(Dispatchers.IO) {
        val baseUrl = ApiEndpoints.getApiRxUrl()
        // The second constructor argument is fixed to true here and in the system lookup, so the
        // two differ only in base URL.
        val request = LookupRegistrationCodeRequest(
            registrationCode,
            true,
            secondaryCode,
        )
        // The return type is inferred from the service call, so changing the service signature
        // changes this method's type.
        rxApiService.lookupRegistrationCode(baseUrl, request)
    }

    /**
     * Looks up a registration code against the system API URL.
     */
    suspend fun lookupSystemRegistrationCode(
        registrationCode: String, secondaryCode: String?,
    ) = withContext(Dispatchers.IO) {
        // Uses the system Rx URL instead of getApiRxUrl; the request is built the same way as in
        // lookupRegistrationCode.
        val baseUrl = ApiEndpoints.getApiSystemRxUrl()
        val request = LookupRegistrationCodeRequest(
            registrationCode,
            true,
            secondaryCode,
        )
        rxApiService.lookupRegistrationCode(baseUrl, request)
    }

    suspend fun revokePatientPermission(
        request: PatientRevokePermissionRequest
    ) =
        withContext(Dispatchers.IO) {
            val baseUrl = ApiEndpoints.getApiRxUrl()
            // Revoking a permission maps to the caregiver revoke endpoint, and its result type is
            // inferred from that call.
            rxApiService.revokePatientCaregiver(baseUrl, request)
        }

    suspend fun sendPendingVerification(
        request: SendPendingRegistrationVerificationRequest
    ): SendPendingRegistrationVerificationResponse =
        withContext(Dispatchers.IO) {
            val baseUrl = ApiEndpoints.getApiRxUrl()
            rxApiService.sendPendingRegistrationVerification(baseUrl, request)
        }


    suspend fun deletePatientLink(
        patientId: String,
    ): Response<ResponseBody> =
        withContext(Dispatchers.IO) {
            val baseUrl = ApiEndpoints.getApiRxUrl()
            // Deletion is carried out by the unlink endpoint and, like patchPatient, returns the
            // raw Response for the caller to inspect.
            rxApiService.unlinkPatient(baseUrl, patientId)
        }

    suspend fun updatePatientNotification(
        body: NotificationPreferenceBody
    ): Response<ResponseBody> = withContext(Dispatchers.IO) {
        val baseUrl = ApiEndpoints.getApiRxUrl()
        // The notification body is sent as is, and the raw Response is returned unchecked.
        rxApiService.updatePatientNotification(baseUrl, body)
    }

    suspend fun verifyPendingRegistration(
        request: VerifyPendingRegistrationRequest,
    ): VerifyPendingRegistrationResponse =
        withContext(Dispatchers.IO) {
            val baseUrl = ApiEndpoints.getApiRxUrl()
            // Completes the pending registration flow begun by createPendingPatLinkRegistration
            // and sendPendingVerification; this method does not enforce that order.
            rxApiService.verifyPendingRegistration(baseUrl, request)
        }

}
