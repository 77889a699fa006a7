/*
 * Sits between callers and the patient data sources: it turns method arguments into request
 * objects for RemotePatientDataSource and returns the remote responses unchanged. Most writes go
 * straight to the remote source. patchPatient, linkPatient and updatePatientNotification also
 * clear the patient cache afterwards, and removePatient clears the AR and bulletin caches as well.
 * Reads of one patient and of the patient link list go through fetchWithCachePreference, which is
 * given a remote fetch, a cache read, a local read and a save step. getPatientLink builds on
 * getPatientLinks, while getPatientLinkDetailed and fetchPatientLinks call the remote source
 * directly.
 */
package ca.lorleria.datasources.repository

import ca.lorleria.data.DataNotAvailableException
import ca.lorleria.datasources.cache.ArCache
import ca.lorleria.datasources.cache.BulletinCache
import ca.lorleria.datasources.cache.PatientCache
import ca.lorleria.datasources.remote.RemotePatientDataSource
import ca.lorleria.di.qualifier.Local
import ca.lorleria.di.qualifier.Remote
import ca.lorleria.network.api.data.AdtAddress
import ca.lorleria.network.api.data.AdtAllergy
import ca.lorleria.network.api.data.AdtCondition
import ca.lorleria.network.api.data.AdtPatient
import ca.lorleria.network.api.data.AdtPatientPlan
import ca.lorleria.network.api.data.AdtPhone
import ca.lorleria.network.api.data.PatchOperation
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.VerificationCodeRecipient
import ca.lorleria.network.api.messages.CaregiverGrantRequestBody
import ca.lorleria.network.api.messages.CaregiverGrantResponse
import ca.lorleria.network.api.messages.CreatePendingPatLinkRegistrationRequest
import ca.lorleria.network.api.messages.CreatePendingPatLinkRegistrationResponse
import ca.lorleria.network.api.messages.GetPendingPatSelfRegistrationVerificationCodeRecipientsRequest
import ca.lorleria.network.api.messages.GetPendingPatSelfRegistrationVerificationCodeRecipientsResponse
import ca.lorleria.network.api.messages.GetRegistrationEligibilityRequest
import ca.lorleria.network.api.messages.GetRegistrationEligibilityResponse
import ca.lorleria.network.api.messages.LinkPatientRequest
import ca.lorleria.network.api.messages.PatientCalculateStoreRequest
import ca.lorleria.network.api.messages.PatientCalculateStoreResponse
import ca.lorleria.network.api.messages.PatientRevokePermissionRequest
import ca.lorleria.network.api.messages.PatientUpdateRequest
import ca.lorleria.network.api.messages.PatientUpdateResponse
import ca.lorleria.network.api.messages.SendPendingRegistrationVerificationRequest
import ca.lorleria.network.api.messages.SendPendingRegistrationVerificationResponse
import ca.lorleria.network.api.messages.VerifyPendingRegistrationRequest
import ca.lorleria.network.api.messages.VerifyPendingRegistrationResponse
import ca.lorleria.util.StringUtils
import javax.inject.Inject
import javax.inject.Singleton
import pharmacy.linking.StoreLinkResponse
import local.PatientLocalDataSource
import pharmacy.notifications.NotificationPreferenceBody
import okhttp3.ResponseBody
import app.result.CachedResult
import retrofit2.Response

@Singleton
class PatientRepository @Inject constructor(
    @Remote private val patientRemoteDataSource: RemotePatientDataSource,
    @Local private val patientLocalDataSource: PatientLocalDataSource,
    private val patientCacheDataSource: PatientCache,
    private val arCacheDataSource: ArCache,
    private val bulletinsCacheDataSource: BulletinCache
) {

    /**
     * Sends an UpdatePatient request that carries only patientId and the phone list, and touches
     * no cache.
     */
    suspend fun updatePatientPhones(patientId: String, phones: List<AdtPhone>): PatientUpdateResponse {
        return patientRemoteDataSource.updatePatient(
            PatientUpdateRequest(
                action = "UpdatePatient",
                patientId = patientId,
                phoneNumbers = phones
            )
        )
    }

    /**
     * Same shape as updatePatientPhones, with the plan list as the only payload. No cache is
     * cleared.
     */
    suspend fun updatePatientPlans(patientId: String, plans: List<AdtPatientPlan>): PatientUpdateResponse {
        return patientRemoteDataSource.updatePatient(
            PatientUpdateRequest(
                action = "UpdatePatient",
                patientId = patientId,
                plans = plans
            )
        )
    }

    /**
     * Validating and granting use the same endpoint and differ only in validateOnly.
     */
    suspend fun validateCaregiverAccess(patientId: String, caregiverShortToken: String): CaregiverGrantResponse {
        return patientRemoteDataSource.grantCaregiver(
            CaregiverGrantRequestBody(
                caregiverShortToken = caregiverShortToken,
                patientId = patientId,
                validateOnly = true
            )
        )
    }

    /**
     * Builds one PatientCalculateStoreRequest positionally from addresses, patient and the
     * eligibility flag. Nothing is cached.
     */
    suspend fun calculatePatientStore(
        addresses: List<AdtAddress>,
        patient: AdtPatient,
        validatePatientEligibility: Boolean,
    ): PatientCalculateStoreResponse {
        return patientRemoteDataSource.calculatePatientStore(
            PatientCalculateStoreRequest(addresses, patient, validatePatientEligibility)
        )
    }

    /**
     * Chooses between creating and updating from patientId alone. Each null list is replaced by an
     * empty list, so neither request carries null for addresses, phones, plans, allergies or
     * conditions.
     */
    suspend fun createOrUpdatePatient(
        userAccountDependentId: String,
        storeId: String,
        patientId: String,
        patient: AdtPatient?,
        addresses: List<AdtAddress>?,
        phones: List<AdtPhone>?,
        plans: List<AdtPatientPlan>?,
        allergies: List<AdtAllergy>?,
        conditions: List<AdtCondition>?,
        validatePatientEligibility: Boolean,
    ): PatientUpdateResponse {
        // If StringUtils.isBlank reports patientId blank, a NewPatient request is built; any other
        // id gives an UpdatePatient request keyed by that id.
        val req = if (StringUtils.isBlank(patientId)) {
            // New-patient branch: patientId is not sent, but storeId, userAccountDependentId and
            // the patient object are.
            PatientUpdateRequest(
                action = "NewPatient",
                storeId = storeId,
                userAccountDependentId = userAccountDependentId,
                patient = patient,
                addresses = addresses ?: emptyList(),
                phoneNumbers = phones ?: emptyList(),
                plans = plans ?: emptyList(),
                allergies = allergies ?: emptyList(),
                conditions = conditions ?: emptyList(),
                validatePatientEligibility = validatePatientEligibility
            )
        } else {
            // Update branch: storeId, userAccountDependentId and patient are not sent, so a
            // non-null patient argument has no effect here. updatePatientDetails is the method in
            // this class that sends a patient object with UpdatePatient.
            PatientUpdateRequest(
                action = "UpdatePatient",
                patientId = patientId,
                addresses = addresses ?: emptyList(),
                phoneNumbers = phones ?: emptyList(),
                plans = plans ?: emptyList(),
                allergies = allergies ?: emptyList(),
                conditions = conditions ?: emptyList(),
                validatePatientEligibility = validatePatientEligibility
            )
        }
        // Both branches share this single updatePatient call, and neither clears the patient
        // cache.
        return patientRemoteDataSource.updatePatient(req)
    }

    /**
     * The cache is cleared only after patchPatient returns. A Retrofit Response return type does
     * not throw on an HTTP error status, so such failures still clear the cache, while a thrown
     * network error skips the clear.
     */
    suspend fun patchPatient(patientId: String, body: List<PatchOperation>): Response<ResponseBody> =
        patientRemoteDataSource.patchPatient(patientId, body).also { patientCacheDataSource.clear() }

    /**
     * Hands fetchWithCachePreference four steps: a remote fetch, a cache read, a local read and a
     * save that receives the result. preferCache is passed along with them.
     */
    suspend fun fetchPatient(patientId: String, preferCache: Boolean): CachedResult<Patient> {
        return fetchWithCachePreference(
            preferCache = preferCache,
            { patientRemoteDataSource.getPatient(patientId) },
            { patientCacheDataSource.getPatient(patientId) },
            { patientLocalDataSource.getPatient(patientId) },
            { res ->
                patientCacheDataSource.savePatient(res.value)
                // The patient is written to the cache and then to the local source.
                // getPatientLinks, by contrast, saves to the cache only.
                patientLocalDataSource.savePatient(res.value)
            },
        )
    }

    suspend fun getPatientLink(patientId: String, preferCache: Boolean): PatientLink {
        // Goes through getPatientLinks, so preferCache is forwarded to that read.
        val patientLinkRes = getPatientLinks(preferCache)
        // The first link whose patientId matches is returned. No match, including an empty list,
        // throws DataNotAvailableException.
        return patientLinkRes.value.firstOrNull { it.patientId == patientId }
            ?: throw DataNotAvailableException()
    }

    /**
     * Same first-match lookup and exception as getPatientLink. The list comes from
     * fetchPatientLinks, which calls the remote source with the three include flags and reads no
     * cache.
     */
    suspend fun getPatientLinkDetailed(
        patientId: String,
        includeNotifications: Boolean,
        includeStoreFeatures: Boolean,
        includeCaregivers: Boolean
    ): PatientLink {
        val patientLinkRes = fetchPatientLinks(includeNotifications, includeStoreFeatures, includeCaregivers)
        return patientLinkRes.firstOrNull { it.patientId == patientId }
            ?: throw DataNotAvailableException()
    }

    /**
     * Granting sends validateOnly = false to the same grant endpoint and leaves all caches untouched.
     */
    suspend fun grantCaregiverAccess(patientId: String, caregiverShortToken: String): CaregiverGrantResponse {
        return patientRemoteDataSource.grantCaregiver(
            CaregiverGrantRequestBody(
                caregiverShortToken = caregiverShortToken,
                patientId = patientId,
                validateOnly = false
            )
        )
    }

    suspend fun linkPatient(body: LinkPatientRequest): PatientLink {
        // The patient cache is cleared only once linkPatient returns. If the call throws, the
        // cache is left as it was.
        return patientRemoteDataSource.linkPatient(body).also { patientCacheDataSource.clear() }
    }

    /**
     * Revokes permission remotely and, unlike removePatient, clears no cache.
     */
    suspend fun revokePatientPermission(patientId: String): Response<ResponseBody> {
        return patientRemoteDataSource.revokePatientPermission(PatientRevokePermissionRequest(patientId))
    }

    suspend fun removePatient(patientId: String): Response<ResponseBody> {
        // The remote delete runs first. If it throws, none of the three caches is cleared.
        val res = patientRemoteDataSource.deletePatientLink(patientId)
        // The patient, AR and bulletin caches are cleared in this order, even when the Response
        // holds an HTTP error status.
        patientCacheDataSource.clear()
        arCacheDataSource.clear()
        bulletinsCacheDataSource.clear()
        // The Response is returned unchanged, so checking its status is left to the caller.
        return res
    }

    /**
     * Wraps patientId in the recipients request. It is remote only, with no caching.
     */
    suspend fun getRegistrationVerificationRecipients(patientId: String): GetPendingPatSelfRegistrationVerificationCodeRecipientsResponse {
        return patientRemoteDataSource.getPendingVerificationRecipients(
            GetPendingPatSelfRegistrationVerificationCodeRecipientsRequest(patientId)
        )
    }

    suspend fun getRegistrationEligibility(
        storeId: String,
        rxNumber: Int,
        dependentId: String?
    ): GetRegistrationEligibilityResponse {
        // Maps storeId to storeGuid and rxNumber to rxNum. dependentId may be null and is passed
        // through as userAccountDependentId.
        return patientRemoteDataSource.getRegistrationEligibility(
            GetRegistrationEligibilityRequest(
                storeGuid = storeId,
                rxNum = rxNumber,
                userAccountDependentId = dependentId,
            )
        )
    }

    /**
     * The NotificationPreferenceBody is sent through updatePatientNotification, and the patient cache
     * is then cleared, as in patchPatient.
     */
    suspend fun updatePatientNotification(body: NotificationPreferenceBody): Response<ResponseBody> =
        patientRemoteDataSource.updatePatientNotification(body)
            .also { patientCacheDataSource.clear() }

    /**
     * patientId is nullable here, unlike in the other update methods, and is sent as given.
     */
    suspend fun updatePatientAddresses(patientId: String?, addresses: List<AdtAddress>): PatientUpdateResponse {
        return patientRemoteDataSource.updatePatient(
            PatientUpdateRequest(
                action = "UpdatePatient",
                patientId = patientId,
                addresses = addresses
            )
        )
    }

    suspend fun updatePatientAllergiesAndConditions(
        patientId: String,
        allergies: List<AdtAllergy>,
        conditions: List<AdtCondition>
    ): PatientUpdateResponse {
        // This is the only update method in this class that sets the two replace flags; both are
        // sent as false.
        return patientRemoteDataSource.updatePatient(
            PatientUpdateRequest(
                action = "UpdatePatient",
                patientId = patientId,
                allergies = allergies,
                conditions = conditions,
                replaceAllExistingAdtPatAlg = false,
                replaceAllExistingAdtPatCnd = false
            )
        )
    }

    /**
     * Sends the AdtPatient under UpdatePatient with no address, phone, plan, allergy or condition
     * lists.
     */
    suspend fun updatePatientDetails(patientId: String, adtPatient: AdtPatient): PatientUpdateResponse {
        return patientRemoteDataSource.updatePatient(
            PatientUpdateRequest(
                action = "UpdatePatient",
                patientId = patientId,
                patient = adtPatient
            )
        )
    }

    suspend fun verifyPendingRegistration(
        patientId: String,
        verificationCode: String
    ): VerifyPendingRegistrationResponse {
        // Passes patientId and the entered code straight through. The response is not cached.
        return patientRemoteDataSource.verifyPendingRegistration(
            VerifyPendingRegistrationRequest(
                patientId = patientId,
                verificationCode = verificationCode
            )
        )
    }

    suspend fun clearPatientCache() {
        // Clears only the patient cache. In this class, the AR and bulletin caches are cleared
        // only by removePatient.
        patientCacheDataSource.clear()
    }

    suspend fun createPendingRegistration(
        registrationRequest: CreatePendingPatLinkRegistrationRequest
    ): CreatePendingPatLinkRegistrationResponse {
        // Forwards the caller's request object unchanged.
        return patientRemoteDataSource.createPendingPatLinkRegistration(registrationRequest)
    }

    /**
     * Uses the same four-step pattern as fetchPatient, but the save step writes the links to the
     * cache only, not to the local source.
     */
    suspend fun getPatientLinks(preferCache: Boolean): CachedResult<List<PatientLink>> {
        return fetchWithCachePreference(
            preferCache = preferCache,
            { patientRemoteDataSource.getPatientLinks() },
            { patientCacheDataSource.getPatientLinks() },
            { patientLocalDataSource.getPatientLinks() },
            { res -> patientCacheDataSource.savePatientLinks(res.value) },
        )
    }

    suspend fun fetchPatientLinks(
        includeNotifications: Boolean,
        includeStoreFeatures: Boolean,
        includeCaregivers: Boolean
    ): List<PatientLink> {
        // Calls the remote source on every call; nothing is read from or saved to any cache.
        return patientRemoteDataSource.fetchPatientLinks(includeNotifications, includeStoreFeatures, includeCaregivers)
    }

    suspend fun getRegistrationLookup(registrationCode: String, dependentId: String?): StoreLinkResponse {
        // Takes a registration code and an optional dependent id, and returns the
        // StoreLinkResponse from lookupRegistrationCode.
        return patientRemoteDataSource.lookupRegistrationCode(registrationCode, dependentId)
    }

    suspend fun resendRegistration(registrationCode: String, dependentId: String?): StoreLinkResponse {
        // Takes the same arguments as getRegistrationLookup but goes through
        // lookupSystemRegistrationCode instead.
        return patientRemoteDataSource.lookupSystemRegistrationCode(registrationCode, dependentId)
    }

    suspend fun sendPendingRegistrationVerification(
        patientId: String,
        recipient: VerificationCodeRecipient
    ): SendPendingRegistrationVerificationResponse {
        // Builds the request from patientId and the chosen recipient. No cache is involved.
        return patientRemoteDataSource.sendPendingVerification(
            SendPendingRegistrationVerificationRequest(
                patientId = patientId,
                verificationCodeRecipient = recipient
            )
        )
    }
}
