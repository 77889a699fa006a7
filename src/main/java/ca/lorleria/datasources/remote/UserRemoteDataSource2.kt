/*
 * Forwards notification-settings work to AccountApi, one suspend method per endpoint: email and
 * SMS contacts, their confirmations, push devices, preferences and account requests. Each method
 * reads the account base URL from ApiEndpoints when it is called, then makes exactly one
 * AccountApi call inside withContext(Dispatchers.IO). No state is kept between calls; only the
 * injected AccountApi is shared, and no call order is required. Methods returning
 * Response<ResponseBody> leave the status check to the caller, while the others hand back a parsed
 * model directly.
 */
package ca.lorleria.datasources.remote

import ca.lorleria.config.ApiEndpoints
import ca.lorleria.datasources.NotificationDataSource
import ca.lorleria.network.api.AccountApi
import ca.lorleria.network.api.data.NotificationEmail
import ca.lorleria.network.api.data.NotificationSms
import ca.lorleria.network.api.data.Preferences
import ca.lorleria.network.api.data.PushDevice
import ca.lorleria.network.api.messages.AddNotificationEmailRequest
import ca.lorleria.network.api.messages.AddNotificationSmsRequest
import ca.lorleria.network.api.messages.ConfirmNotificationEmailRequest
import ca.lorleria.network.api.messages.GetNotificationEmailListResponse
import ca.lorleria.network.api.messages.GetNotificationSmsListResponse
import ca.lorleria.network.api.messages.RemovePushNotificationDeviceRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pharmacy.notifications.AccountRequest
import pharmacy.notifications.NotificationPreferencesResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Remote implementation of NotificationDataSource.
 * Every call goes to the account API on the IO dispatcher.
 */
class UserRemoteDataSource2 @Inject constructor(
    private val userApiService: AccountApi
) : NotificationDataSource {

    /**
     * Passes onlyIfNotSentRecently through unchanged, so any decision to skip a repeat SMS send is
     * made by the API, not here.
     */
    override suspend fun resendSmsNotification(id: String, onlyIfNotSentRecently: Boolean)
    :  Response<ResponseBody> = withContext(Dispatchers.IO) {
        // The base URL is looked up on every call rather than stored, so each request uses
        // whatever ApiEndpoints returns at that moment.
        val url = ApiEndpoints.getApiAccountUrl()
        userApiService.resendSmsConfirmation(url,id, onlyIfNotSentRecently)
    }

    /**
     * Returns the created NotificationEmail model itself, so there is no Response object for the
     * caller to inspect.
     */
    override suspend fun addNotificationEmail(request: AddNotificationEmailRequest): NotificationEmail =
        withContext(Dispatchers.IO) {
            val url = ApiEndpoints.getApiAccountUrl()
            userApiService.addEmailNotification(url, request)
        }

    override suspend fun resendEmailNotification(id: String, onlyIfNotSentRecently: Boolean)
    : Response<ResponseBody> = withContext(Dispatchers.IO) {
        val url = ApiEndpoints.getApiAccountUrl()
        userApiService.resendEmailConfirmation(url, id, onlyIfNotSentRecently)
    }


    /**
     * Deletes by id only; the returned Response is the caller's only way to tell whether the
     * removal succeeded.
     */
    override suspend fun deleteNotificationEmail(id: String)
    : Response<ResponseBody> = withContext(Dispatchers.IO) {
        val url = ApiEndpoints.getApiAccountUrl()
        userApiService.deleteEmailNotification(url, id)
    }

    /**
     * Returns the whole email list in one response object, with no paging parameters sent.
     */
    override suspend fun getNotificationEmailList(): GetNotificationEmailListResponse =
        withContext(Dispatchers.IO) {
            val url = ApiEndpoints.getApiAccountUrl()
            userApiService.getNotificationEmailList(url)
        }

    /**
     * Mirrors addNotificationEmail for SMS and returns the created NotificationSms.
     */
    override suspend fun addNotificationSms(request: AddNotificationSmsRequest): NotificationSms =
        withContext(Dispatchers.IO) {
            val url = ApiEndpoints.getApiAccountUrl()
            userApiService.addSmsNotification(url, request)
        }

    override suspend fun getPreferences(): Preferences =
        withContext(Dispatchers.IO) {
            val url = ApiEndpoints.getApiAccountUrl()
            userApiService.getPreferences(url)
        }

    override suspend fun deleteNotificationSms(id: String): Response<ResponseBody> =
        withContext(Dispatchers.IO) {
            val url = ApiEndpoints.getApiAccountUrl()
            userApiService.deleteSmsNotification(url, id)
        }

    override suspend fun getNotificationSmsList(): GetNotificationSmsListResponse =
        withContext(Dispatchers.IO) {
            val url = ApiEndpoints.getApiAccountUrl()
            userApiService.getSmsNotificationList(url)
        }

    /**
     * Sends accountRequest through AccountApi.updatePreferences; success or failure is known only
     * from the returned Response.
     */
    override suspend fun sendAccountRequest(accountRequest: AccountRequest)
    : Response<ResponseBody> = withContext(Dispatchers.IO) {
        val url = ApiEndpoints.getApiAccountUrl()
        userApiService.updatePreferences(url, accountRequest)
    }

    /**
     * Calls getPreferenceSchema, not getPreferences, and returns a NotificationPreferencesResponse
     * rather than the Preferences model.
     */
    override suspend fun getNotificationPreferences(): NotificationPreferencesResponse =
        withContext(Dispatchers.IO) {
            val url = ApiEndpoints.getApiAccountUrl()
            userApiService.getPreferenceSchema(url)
        }

    override suspend fun confirmNotificationEmail(
        request: ConfirmNotificationEmailRequest
    ): Response<ResponseBody> = withContext(Dispatchers.IO) {
        val url = ApiEndpoints.getApiAccountUrl()
        userApiService.confirmEmailNotification(url, request)
    }

    /**
     * Sends a ConfirmNotificationEmailRequest to the SMS confirmation endpoint, so email and SMS
     * confirmation take the same request type.
     */
    override suspend fun confirmNotificationSms(
        request: ConfirmNotificationEmailRequest
    ): Response<ResponseBody> = withContext(Dispatchers.IO) {
        val url = ApiEndpoints.getApiAccountUrl()
        userApiService.confirmSmsNotification(url, request)
    }


    /**
     * Removal takes a dedicated RemovePushNotificationDeviceRequest, while registration below
     * sends the PushDevice itself; both return a raw Response.
     */
    override suspend fun removePushDevice(
        request: RemovePushNotificationDeviceRequest
    ): Response<ResponseBody> = withContext(Dispatchers.IO) {
        val url = ApiEndpoints.getApiAccountUrl()
        userApiService.removePushDevice(url, request)
    }

    /**
     * Forwards the PushDevice as given to AccountApi.addPushDevice without changing any of its
     * fields.
     */
    override suspend fun registerPushDevice(
        device: PushDevice
    ): Response<ResponseBody> = withContext(Dispatchers.IO) {
        val url = ApiEndpoints.getApiAccountUrl()
        userApiService.addPushDevice(url, device)
    }
}
