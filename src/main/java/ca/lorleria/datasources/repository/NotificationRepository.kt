/*
 * Wraps one remote data source for notification settings: it reads preferences and the lists of
 * notification emails and SMS numbers, adds, confirms, resends and deletes those entries, and
 * registers or removes push devices. Every method is a suspend function that forwards straight to
 * the data source, with no caching, retries or reshaping. Reads and adds return typed models. The
 * other calls hand back only the body of the call's result, so those callers get less detail than
 * the reads and adds give.
 */
package ca.lorleria.datasources.repository

import ca.lorleria.datasources.remote.UserRemoteDataSource2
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
import javax.inject.Singleton
import okhttp3.ResponseBody
import pharmacy.notifications.AccountRequest
import pharmacy.notifications.NotificationPreferencesResponse

@Singleton
class NotificationRepository  @Inject constructor(
    private val notificationRemoteDataSource: UserRemoteDataSource2
) {

    /**
     * This and getPreferences read two different preference types through separate data source
     * calls, and neither result is merged with the other here.
     */
    suspend fun getNotificationConfig(): NotificationPreferencesResponse {
        return notificationRemoteDataSource.getNotificationPreferences()
    }

    suspend fun getPreferences(): Preferences {
        return notificationRemoteDataSource.getPreferences()
    }

    suspend fun getNotificationEmailList(): GetNotificationEmailListResponse {
        return notificationRemoteDataSource.getNotificationEmailList()
    }

    suspend fun getNotificationSmsList(): GetNotificationSmsListResponse {
        return notificationRemoteDataSource.getNotificationSmsList()
    }

    /**
     * Only body() of the call's result is returned, so callers never see the status code or
     * headers, and a null body is passed through unchanged.
     */
    suspend fun confirmNotificationEmail(body: ConfirmNotificationEmailRequest): ResponseBody? {
        return notificationRemoteDataSource.confirmNotificationEmail(body).body()
    }

    suspend fun confirmNotificationSms(body: ConfirmNotificationEmailRequest): ResponseBody? {
        return notificationRemoteDataSource.confirmNotificationSms(body).body()
    }

    suspend fun deleteNotificationEmail(id: String): ResponseBody? {
        return notificationRemoteDataSource.deleteNotificationEmail(id = id).body()
    }

    suspend fun deleteNotificationSms(id: String): ResponseBody? {
        return notificationRemoteDataSource.deleteNotificationSms(id = id).body()
    }

    suspend fun removePushDevice(body: RemovePushNotificationDeviceRequest): ResponseBody? {
        return notificationRemoteDataSource.removePushDevice(body).body()
    }

    /**
     * The flag is forwarded untouched; this class makes no decision about how recently anything
     * was sent.
     */
    suspend fun resendNotificationEmail(id: String, onlyIfNotSentRecently: Boolean): ResponseBody? {
        return notificationRemoteDataSource.resendEmailNotification(id, onlyIfNotSentRecently).body()
    }

    suspend fun resendNotificationSms(id: String, onlyIfNotSentRecently: Boolean): ResponseBody? {
        return notificationRemoteDataSource.resendSmsNotification(id, onlyIfNotSentRecently).body()
    }

    /**
     * Preference changes go out as an AccountRequest through the data source's account request
     * call, not through a call named for preferences.
     */
    suspend fun updatePreferences(body: AccountRequest): ResponseBody? {
        return notificationRemoteDataSource.sendAccountRequest(body).body()
    }

    /**
     * Unlike the confirm and delete calls, adding returns the created entry as a typed model
     * rather than a raw body.
     */
    suspend fun addNotificationEmail(body: AddNotificationEmailRequest): NotificationEmail {
        return notificationRemoteDataSource.addNotificationEmail(body)
    }

    suspend fun addNotificationSms(body: AddNotificationSmsRequest): NotificationSms {
        return notificationRemoteDataSource.addNotificationSms(body)
    }

    suspend fun registerPushDevice(body: PushDevice): ResponseBody? {
        return notificationRemoteDataSource.registerPushDevice(body).body()
    }

    // Nothing is cached here, so there is nothing to clear.
    fun reset() {

    }

}
