/*
 * Declares the Retrofit contract for the prescription, patient, store, payment-card and
 * registration HTTP calls. Every method takes a base URL as its first argument and places it
 * unescaped at the front of the path template, so one service instance can reach whatever host the
 * caller supplies. All calls are suspend functions. Methods that return a decoded type give back
 * the parsed body and throw on a non-success status, while methods that return
 * Response<ResponseBody> hand back the status and raw body for the caller to check. The interface
 * itself imposes no order between calls.
 */
package ca.lorleria.network.api

import ca.lorleria.config.ApiEndpoints
import ca.lorleria.network.api.data.AnonymousRx
import ca.lorleria.network.api.data.PatchOperation
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.network.api.data.PatientLinkList
import ca.lorleria.network.api.data.RxDetail
import ca.lorleria.network.api.data.RxEducation
import ca.lorleria.network.api.data.RxList
import ca.lorleria.network.api.data.RxProfile
import ca.lorleria.network.api.data.Store
import ca.lorleria.network.api.messages.CaregiverGrantRequestBody
import ca.lorleria.network.api.messages.CaregiverGrantResponse
import ca.lorleria.network.api.messages.CompleteValidateCardSessionRequestBody
import ca.lorleria.network.api.messages.CompleteValidateCardSessionResponse
import ca.lorleria.network.api.messages.CreatePaymentCaptureSessionRequestBody
import ca.lorleria.network.api.messages.CreatePaymentCaptureSessionResponse
import ca.lorleria.network.api.messages.CreatePendingPatLinkRegistrationRequest
import ca.lorleria.network.api.messages.CreatePendingPatLinkRegistrationResponse
import ca.lorleria.network.api.messages.CreateValidateCardSessionRequestBody
import ca.lorleria.network.api.messages.CreateValidateCardSessionResponse
import ca.lorleria.network.api.messages.GetAnonymousRxRequestBody
import ca.lorleria.network.api.messages.GetPaymentCardsResponse
import ca.lorleria.network.api.messages.GetPendingPatSelfRegistrationVerificationCodeRecipientsRequest
import ca.lorleria.network.api.messages.GetPendingPatSelfRegistrationVerificationCodeRecipientsResponse
import ca.lorleria.network.api.messages.GetRegistrationEligibilityRequest
import ca.lorleria.network.api.messages.GetRegistrationEligibilityResponse
import ca.lorleria.network.api.messages.GetRxResponse
import ca.lorleria.network.api.messages.GetStoreListResponse
import ca.lorleria.network.api.messages.GetStoreLocationListResponse
import ca.lorleria.network.api.messages.LinkPatientRequest
import ca.lorleria.network.api.messages.LookupRegistrationCodeRequest
import ca.lorleria.network.api.messages.LookupRxBarcodeRequest
import ca.lorleria.network.api.messages.LookupRxBarcodeResponse
import ca.lorleria.network.api.messages.MarkRxWorkflowAsCompletedRequest
import ca.lorleria.network.api.messages.PatientCalculateStoreRequest
import ca.lorleria.network.api.messages.PatientCalculateStoreResponse
import ca.lorleria.network.api.messages.PatientRevokePermissionRequest
import ca.lorleria.network.api.messages.PatientUpdateRequest
import ca.lorleria.network.api.messages.PatientUpdateResponse
import ca.lorleria.network.api.messages.SendPendingRegistrationVerificationRequest
import ca.lorleria.network.api.messages.SendPendingRegistrationVerificationResponse
import ca.lorleria.network.api.messages.UpdateAttributeRequest
import ca.lorleria.network.api.messages.VerifyPendingRegistrationRequest
import ca.lorleria.network.api.messages.VerifyPendingRegistrationResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import pharmacy.linking.StoreLinkResponse
import pharmacy.notifications.NotificationPreferenceBody

/**
 * Retrofit builds the implementation from these annotations. The relative template always starts
 * with the {baseRxUrl} segment, so the effective host and prefix come from each call's first
 * argument.
 */
interface RxApiService {

    @GET("{baseRxUrl}/rx/dispenseList")
    suspend fun getDispenseList(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Query("patientId") patientId: String): RxList

    /**
     * origRxNum is written as a decimal query value, so 42 becomes origRxNum=42.
     */
    @GET("{baseRxUrl}/rx/detail")
    suspend fun getRxDetail(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Query("patientId") patientId: String, @Query("origRxNum") origRxNum: Int): RxDetail

    /**
     * This call is keyed by rxNum, while getRxDetail is keyed by origRxNum. The two integers reach
     * different query names and are not interchangeable.
     */
    @GET("{baseRxUrl}/rx/get")
    suspend fun getRx(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Query("patientId") patientId: String,
        @Query("rxNum") rxNum: Int
    ): GetRxResponse

    @GET("{baseRxUrl}/rx/profile")
    suspend fun getRxProfile(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Query("patientId") patientId: String): RxProfile

    /**
     * A non-success status throws instead of returning a Patient, so callers must catch the error
     * rather than test for null.
     */
    @GET("{baseRxUrl}/patient/info")
    suspend fun getPatientInfo(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Query("patientId") patientId: String): Patient

    /**
     * The raw Response is returned, so an HTTP error does not throw here. The caller must check
     * isSuccessful or the status code itself.
     */
    @POST("{baseRxUrl}/patient/unlink")
    suspend fun unlinkPatient(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Query("patientId") patientId: String): Response<ResponseBody>

    /**
     * The query string is fixed in the template, so this call always sends
     * includeStoreFeatures=true and no other include flags.
     */
    @GET("{baseRxUrl}/patient/links?includeStoreFeatures=true")
    suspend fun getPatientLinksWithStoreFeatures(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String): PatientLinkList

    /**
     * Each Boolean is sent explicitly as "true" or "false", so a false value still appears in the
     * URL rather than being omitted.
     */
    @GET("{baseRxUrl}/patient/links")
    suspend fun getPatientLinks(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Query("includeNotifications") includeNotifications: Boolean,
        @Query("includeStoreFeatures") includeStoreFeatures: Boolean,
        @Query("includeCaregivers") includeCaregivers: Boolean,
    ): PatientLinkList

    /**
     * The image bytes come back as a raw ResponseBody. The caller reads the stream and is
     * responsible for closing the body.
     */
    @GET("{baseRxUrl}/images/drug")
    suspend fun getDrugImage(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Query("storeId") storeId: String, @Query("lookupKey") lookupKey: String): Response<ResponseBody>

    @GET("{baseRxUrl}/store/get")
    suspend fun getStore(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Query("storeId") storeId: String): Store

    /**
     * The path placeholder is {id}, but the value bound to it is the parameter named patientId.
     * Because that segment is not marked encoded, characters such as "/" in the value are escaped.
     * The body is a list of patch operations applied in list order.
     */
    @PATCH("{baseRxUrl}/patient/links/{id}")
    suspend fun patchPatientLink(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Path("id") patientId: String, @Body body: List<PatchOperation>): Response<ResponseBody>

    @GET("{baseRxUrl}/rx/patientEducation")
    suspend fun getRxPatientEducation(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Query("patientId") patientId: String, @Query("rxNum") rxNum: Int): RxEducation

    /**
     * The query key is capitalised differently from the other parameters and must match the server
     * exactly. The default true means callers who omit the argument always request
     * synchronisation.
     */
    @GET("{baseRxUrl}/payment/getPaymentCards")
    suspend fun getPaymentCards(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Query("ShouldSynchronizeCards") synchronizeCards: Boolean = true): GetPaymentCardsResponse

    /**
     * This hits the same endpoint as getPaymentCards. A List query repeats the key, so ["a","b"]
     * gives paymentCardIdList=a&paymentCardIdList=b, and an empty list adds no parameter at all.
     */
    @GET("{baseRxUrl}/payment/getPaymentCards")
    suspend fun getPaymentCardsByIds(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Query("paymentCardIdList") paymentCardIds: List<String>): GetPaymentCardsResponse

    /**
     * This uses the same raw-response and patch-list rules as patchPatientLink. The card id fills
     * {paymentCardId} and is escaped.
     */
    @PATCH("{baseRxUrl}/payment/paymentCard/{paymentCardId}")
    suspend fun patchPaymentCard(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Path("paymentCardId") paymentCardId: String, @Body body: List<PatchOperation>): Response<ResponseBody>

    /**
     * The delete is a POST with the card id in the query rather than the path, and its result is a
     * raw Response the caller must inspect.
     */
    @POST("{baseRxUrl}/payment/deleteCard")
    suspend fun deletePaymentCard(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Query("paymentCardId") paymentCardId: String): Response<ResponseBody>

    /**
     * The request object is serialized as the body by the converter configured on the Retrofit
     * instance.
     */
    @POST("{baseRxUrl}/payment/createCaptureSession")
    suspend fun createPaymentCaptureSession(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Body requestBody: CreatePaymentCaptureSessionRequestBody): CreatePaymentCaptureSessionResponse

    /**
     * The session id is sent as a query parameter, and failure is reported through the Response
     * status instead of an exception.
     */
    @POST("{baseRxUrl}/payment/cancelCaptureSession")
    suspend fun cancelCaptureSession(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Query("captureSessionId") captureSessionId: String): Response<ResponseBody>

    /**
     * This method and completeValidateCardSession default baseRxUrl to ApiEndpoints.getApiRxUrl().
     * The default is evaluated on each call, so callers may omit the base URL here.
     */
    @POST("{baseRxUrl}/payment/createValidateCardSession")
    suspend fun createValidateCardSession(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String = ApiEndpoints.getApiRxUrl(), @Body requestBody: CreateValidateCardSessionRequestBody): CreateValidateCardSessionResponse

    @POST("{baseRxUrl}/payment/completeValidateCardSession")
    suspend fun completeValidateCardSession(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String = ApiEndpoints.getApiRxUrl(), @Body requestBody: CompleteValidateCardSessionRequestBody): CompleteValidateCardSessionResponse

    /**
     * The raw Response is returned, so the outcome of marking the workflow is read from the status
     * code.
     */
    @POST("{baseRxUrl}/rx/markRxWorkflowAsCompleted")
    suspend fun markRxWorkflowAsCompleted(@Path(value = "baseRxUrl", encoded = true) baseRxUrl: String, @Body markRxAsComplete: MarkRxWorkflowAsCompletedRequest): Response<ResponseBody>

    /**
     * Like the other typed registration calls below, this throws on an error status instead of
     * returning an empty response object.
     */
    @POST("{baseRxUrl}/patientRegistration/getRegistrationEligibility")
    suspend fun getRegistrationEligibility(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body request: GetRegistrationEligibilityRequest
    ): GetRegistrationEligibilityResponse

    @POST("{baseRxUrl}/patientRegistration/createPendingRegistration")
    suspend fun createPendingRegistration(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body registrationRequest: CreatePendingPatLinkRegistrationRequest
    ): CreatePendingPatLinkRegistrationResponse

    @POST("{baseRxUrl}/patientRegistration/getPendingPatSelfRegistrationVerificationCodeRecipients")
    suspend fun getPendingPatSelfRegistrationVerificationCodeRecipients(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body request: GetPendingPatSelfRegistrationVerificationCodeRecipientsRequest
    ): GetPendingPatSelfRegistrationVerificationCodeRecipientsResponse

    @POST("{baseRxUrl}/patientRegistration/sendPendingRegistrationVerification")
    suspend fun sendPendingRegistrationVerification(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body request: SendPendingRegistrationVerificationRequest
    ): SendPendingRegistrationVerificationResponse

    @POST("{baseRxUrl}/patientRegistration/verifyPendingRegistration")
    suspend fun verifyPendingRegistration(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body request: VerifyPendingRegistrationRequest
    ): VerifyPendingRegistrationResponse

    /**
     * storeIds is nullable. Retrofit omits a null query value, so null sends no storeId filter,
     * and each listed id is added as a repeated storeId parameter.
     */
    @GET("{baseRxUrl}/store/list")
    suspend fun getStoreList(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Query("storeId") storeIds: List<String>?,
    ): GetStoreListResponse

    @GET("{baseRxUrl}/store/locationList")
    suspend fun getStoreLocationList(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
    ): GetStoreLocationListResponse

    /**
     * searchText is query-encoded by Retrofit, so spaces and symbols in user input are escaped
     * automatically.
     */
    @GET("{baseRxUrl}/store/search")
    suspend fun searchStores(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Query("q") searchText: String
    ): GetStoreListResponse

    @POST("{baseRxUrl}/rx/lookupBarcode")
    suspend fun lookupRxBarcode(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body lookupRxBarcodeBody: LookupRxBarcodeRequest
    ): LookupRxBarcodeResponse

    /**
     * This and lookupAnonymousRx post to the same endpoint and decode the same AnonymousRx type.
     * They differ only in which request type is serialized as the body.
     */
    @POST("{baseRxUrl}/rx/getAnonymous")
    suspend fun getAnonymousRx(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body body: GetAnonymousRxRequestBody
    ): AnonymousRx

    @POST("{baseRxUrl}/rx/getAnonymous")
    suspend fun lookupAnonymousRx(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body lookupRxBarcodeBody: LookupRxBarcodeRequest
    ): AnonymousRx

    /**
     * Only the status tells the caller whether the attribute changed, because the body is left
     * raw.
     */
    @POST("{baseRxUrl}/rx/updateAttribute")
    suspend fun updateRxAttribute(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body body: UpdateAttributeRequest
    ): Response<ResponseBody>

    /**
     * The notification preference body type comes from a separate package but is serialized the
     * same way as the other request bodies.
     */
    @POST("{baseRxUrl}/patient/updateNotification")
    suspend fun updatePatientNotification(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body body: NotificationPreferenceBody
    ): Response<ResponseBody>


    /**
     * The registration code is sent in the body, not the URL, and the reply decodes to a
     * store-link response.
     */
    @POST("{baseRxUrl}/patientRegistration/lookupRegistrationCode")
    suspend fun lookupRegistrationCode(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body request: LookupRegistrationCodeRequest
    ): StoreLinkResponse

    @POST("{baseRxUrl}/patientRegistration/linkPatient")
    suspend fun linkPatient(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body body: LinkPatientRequest
    ): PatientLink

    @POST("{baseRxUrl}/patient/createOrUpdate")
    suspend fun createOrUpdatePatient(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body request: PatientUpdateRequest
    ): PatientUpdateResponse

    /**
     * This is a separate sub-path of createOrUpdate that returns a store calculation instead of
     * performing the update.
     */
    @POST("{baseRxUrl}/patient/createOrUpdate/calculateStore")
    suspend fun calculatePatientStore(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body request: PatientCalculateStoreRequest
    ): PatientCalculateStoreResponse

    @POST("{baseRxUrl}/patient/caregiverGrant")
    suspend fun grantPatientCaregiver(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body requestBody: CaregiverGrantRequestBody
    ): CaregiverGrantResponse

    /**
     * Unlike grantPatientCaregiver, revocation returns a raw Response, so an error status must be
     * checked by the caller rather than caught.
     */
    @POST("{baseRxUrl}/patient/caregiverRevoke")
    suspend fun revokePatientCaregiver(
        @Path(value = "baseRxUrl", encoded = true) baseRxUrl: String,
        @Body requestBody: PatientRevokePermissionRequest
    ): Response<ResponseBody>
}
