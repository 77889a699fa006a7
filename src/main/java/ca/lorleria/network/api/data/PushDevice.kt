/*
 * Holds a device's model, name and push-notification token as one immutable value.
 */
package ca.lorleria.network.api.data

data class PushDevice(
    val deviceModel: String,
    val deviceName: String,
    val pushNotificationDeviceToken: String
)
