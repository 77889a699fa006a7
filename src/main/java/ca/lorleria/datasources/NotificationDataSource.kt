/*
 * Notification contract covering email and SMS addresses, preferences, account requests and
 * push-device registration. The methods that return decoded types hand back a model directly. The
 * rest return a retrofit Response, whose HTTP status the caller must check itself because a
 * non-success code does not arrive as an exception. Nothing here is wrapped in CachedResult, and
 * there is no clear method.
 */
package ca.lorleria.datasources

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
import pharmacy.notifications.AccountRequest
import pharmacy.notifications.NotificationPreferencesResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface NotificationDataSource {

    /**
     * The onlyIfNotSentRecently flag is passed through unchanged to the implementation. The same
     * flag appears on resendEmailNotification.
     */
    suspend fun resendSmsNotification(id: String, onlyIfNotSentRecently: Boolean): Response<ResponseBody>
    suspend fun addNotificationEmail(body: AddNotificationEmailRequest): NotificationEmail
    suspend fun resendEmailNotification(id: String, onlyIfNotSentRecently: Boolean): Response<ResponseBody>
    /**
     * Deletion is by id and returns only a raw response, so success must be read from its status
     * code.
     */
    suspend fun deleteNotificationEmail(id: String): Response<ResponseBody>
    suspend fun getNotificationEmailList(): GetNotificationEmailListResponse
    suspend fun addNotificationSms(body: AddNotificationSmsRequest): NotificationSms
    suspend fun getPreferences(): Preferences
    suspend fun deleteNotificationSms(id: String): Response<ResponseBody>
    suspend fun getNotificationSmsList(): GetNotificationSmsListResponse
    suspend fun sendAccountRequest(body: AccountRequest): Response<ResponseBody>
    suspend fun getNotificationPreferences(): NotificationPreferencesResponse
    /**
     * The email and SMS confirmations share one request type, so the compiler won't catch a swap between them.
     */
    suspend fun confirmNotificationEmail(body: ConfirmNotificationEmailRequest): Response<ResponseBody>
    /**
     * Keep this signature paired with confirmNotificationEmail when either changes.
     */
    suspend fun confirmNotificationSms(body: ConfirmNotificationEmailRequest): Response<ResponseBody>
    suspend fun removePushDevice(body: RemovePushNotificationDeviceRequest): Response<ResponseBody>
    /**
     * Registering takes a PushDevice model, while removePushDevice takes a separate request type.
     */
    suspend fun registerPushDevice(body: PushDevice): Response<ResponseBody>
}
