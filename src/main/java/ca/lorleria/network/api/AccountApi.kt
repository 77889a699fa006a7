/*
 * Declares the suspend HTTP calls for user account data through Retrofit. They cover identity and
 * profile info, preferences, encrypted client info, dependents, bulletins, push devices, and email
 * and SMS notification addresses. Every method takes a base URL as its first argument, and
 * Retrofit places it into the path template with encoded=true, so it is not escaped again. For
 * example, baseAccountUrl "v1/account" gives the path "v1/account/user/info" rather than
 * "v1%2Faccount/user/info". Methods that return a data type have Retrofit deserialize the body and
 * throw on a non-2xx status. Methods that return Response<ResponseBody> hand the status and raw
 * body to the caller to check.
 */
package ca.lorleria.network.api

import ca.lorleria.network.api.data.Dependent
import ca.lorleria.network.api.data.DependentList
import ca.lorleria.network.api.data.IdentityUserBulletin
import ca.lorleria.network.api.data.IdentityUserInfo
import ca.lorleria.network.api.data.NotificationEmail
import ca.lorleria.network.api.data.NotificationSms
import ca.lorleria.network.api.data.PatchOperation
import ca.lorleria.network.api.data.Preferences
import ca.lorleria.network.api.data.PushDevice
import ca.lorleria.network.api.data.User
import ca.lorleria.network.api.messages.AddNotificationEmailRequest
import ca.lorleria.network.api.messages.AddNotificationSmsRequest
import ca.lorleria.network.api.messages.ConfirmNotificationEmailRequest
import ca.lorleria.network.api.messages.CreateDependentRequestBody
import ca.lorleria.network.api.messages.DismissUserBulletinRequestBody
import ca.lorleria.network.api.messages.GetNotificationEmailListResponse
import ca.lorleria.network.api.messages.GetNotificationSmsListResponse
import ca.lorleria.network.api.messages.RemovePushNotificationDeviceRequest
import pharmacy.notifications.AccountRequest
import pharmacy.notifications.NotificationPreferencesResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Account-related endpoints under baseAccountUrl.
 *
 * @Path is encoded=true so that the base URL is inserted into the request path as-is.
 */
interface AccountApi {

    /**
     * This is the only call here rooted at baseApiUrl rather than baseAccountUrl, so callers must
     * pass the API root and not the account root. The value is inserted unescaped in front of
     * "/auth/connect/userinfo". There is no authorization parameter, so any credentials must come
     * from the client that builds this interface. The body is deserialized straight into
     * IdentityUserInfo, and a non-2xx status surfaces as an exception instead of a returned
     * Response.
     */
    @GET("{baseApiUrl}/auth/connect/userinfo")
    suspend fun getIdentityUserInfo(
        @Path(value = "baseApiUrl", encoded = true) baseApiUrl: String
    ): IdentityUserInfo

    /** Retrieve User Info */
    @GET("{baseAccountUrl}/user/info")
    suspend fun getUserInfo(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
    ): User

    /** Patch User Info */
    @PATCH("{baseAccountUrl}/user/info")
    suspend fun patchUserInfo(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Body body: List<PatchOperation>
    ): Response<ResponseBody>

    /** Get User Preferences */
    @GET("{baseAccountUrl}/preferences")
    suspend fun getPreferences(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
    ): Preferences

    /** Get Notification Preference Schema */
    @GET("{baseAccountUrl}/notifications/getPreferenceSchema")
    suspend fun getPreferenceSchema(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
    ): NotificationPreferencesResponse

    /** Update Preferences */
    @POST("{baseAccountUrl}/preferences")
    suspend fun updatePreferences(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Body preferenceBody: AccountRequest
    ): Response<ResponseBody>

    /** Submit Encrypted Client Info (raw encrypted body) */
    @POST("{baseAccountUrl}/info/client")
    suspend fun submitEncryptedClientInfo(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Header("Authorization") basicAuth: String,
        @Body encryptedContent: RequestBody
    ): Response<ResponseBody>

    // region Dependents

    /** Get Dependent */
    @GET("{baseAccountUrl}/dependents/{id}")
    suspend fun getDependent(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Path("id") dependentId: String
    ): Dependent

    /** Get Dependent List */
    @GET("{baseAccountUrl}/dependents")
    suspend fun getDependentList(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
    ): DependentList

    /** Create Dependent */
    @POST("{baseAccountUrl}/dependents")
    suspend fun createDependent(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Body body: CreateDependentRequestBody
    ): Dependent

    /** Patch Dependent */
    @PATCH("{baseAccountUrl}/dependents/{id}")
    suspend fun patchDependent(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Path("id") dependentId: String,
        @Body body: List<PatchOperation>
    ): Response<ResponseBody>

    /** Delete Dependent */
    @DELETE("{baseAccountUrl}/dependents/{id}")
    suspend fun deleteDependent(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Path("id") dependentId: String
    ): Response<ResponseBody>

    // endregion

    // region Bulletins

    /** Get User Bulletins */
    @GET("{baseAccountUrl}/bulletins/list")
    suspend fun getUserBulletins(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
    ): List<IdentityUserBulletin>

    /**
     * Dismiss User Bulletin
     * @param baseAccountUrl The base account URL path
     * @param body The dismiss request body
     */
    @POST("{baseAccountUrl}/bulletins/dismiss")
    suspend fun dismissUserBulletin(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Body body: DismissUserBulletinRequestBody
    ): Response<ResponseBody>

    // endregion

    // region Push Notifications

    /** Add Push Notification Device */
    @POST("{baseAccountUrl}/notifications/push/addDevice")
    suspend fun addPushDevice(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Body pushDevice: PushDevice
    ): Response<ResponseBody>

    /** Remove Push Notification Device */
    @POST("{baseAccountUrl}/notifications/push/removeDevice")
    suspend fun removePushDevice(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Body removePushNotificationDeviceRequest: RemovePushNotificationDeviceRequest
    ): Response<ResponseBody>

    // endregion

    // region Email Notifications

    /** Get Notification Email List */
    @GET("{baseAccountUrl}/notifications/email/list")
    suspend fun getNotificationEmailList(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
    ): GetNotificationEmailListResponse

    /** Add Email Notification */
    @POST("{baseAccountUrl}/notifications/email/add")
    suspend fun addEmailNotification(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Body body: AddNotificationEmailRequest
    ): NotificationEmail

    /** Confirm Email Notification */
    @POST("{baseAccountUrl}/notifications/email/confirm")
    suspend fun confirmEmailNotification(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Body body: ConfirmNotificationEmailRequest
    ): Response<ResponseBody>

    /** Delete Email Notification */
    @POST("{baseAccountUrl}/notifications/email/delete")
    suspend fun deleteEmailNotification(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Query("id") id: String
    ): Response<ResponseBody>

    /** Resend Email Confirmation */
    @POST("{baseAccountUrl}/notifications/email/resendConfirmation")
    suspend fun resendEmailConfirmation(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Query("id") id: String,
        @Query("onlyIfNotSentRecently") onlyIfNotSentRecently: Boolean
    ): Response<ResponseBody>

    // endregion

    // region SMS Notifications

    /** Get Notification Sms List */
    @GET("{baseAccountUrl}/notifications/sms/list")
    suspend fun getSmsNotificationList(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
    ): GetNotificationSmsListResponse

    /** Add Sms Notification */
    @POST("{baseAccountUrl}/notifications/sms/add")
    suspend fun addSmsNotification(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Body body: AddNotificationSmsRequest
    ): NotificationSms

    /** Confirm Sms Notification */
    @POST("{baseAccountUrl}/notifications/sms/confirm")
    suspend fun confirmSmsNotification(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Body body: ConfirmNotificationEmailRequest
    ): Response<ResponseBody>

    /** Delete SMS Notification */
    @POST("{baseAccountUrl}/notifications/sms/delete")
    suspend fun deleteSmsNotification(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Query("id") id: String
    ): Response<ResponseBody>

    /** Resend SMS Confirmation */
    @POST("{baseAccountUrl}/notifications/sms/resendConfirmation")
    suspend fun resendSmsConfirmation(
        @Path(value = "baseAccountUrl", encoded = true) baseAccountUrl: String,
        @Query("id") id: String,
        @Query("onlyIfNotSentRecently") onlyIfNotSentRecently: Boolean
    ): Response<ResponseBody>

    // endregion
}
