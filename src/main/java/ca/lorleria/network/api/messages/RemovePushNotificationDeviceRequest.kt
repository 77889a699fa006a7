/*
 * Request body carrying the push notification device token, possibly null, to remove.
 */
package ca.lorleria.network.api.messages

data class RemovePushNotificationDeviceRequest(val pushNotificationDeviceToken: String?)
