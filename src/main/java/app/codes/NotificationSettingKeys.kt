/*
 * Three setting-key strings, one each for email, SMS and push, all sharing the "Notifications."
 * prefix.
 */
package app.codes

/**
 * Keys for the various notification settings.
 */
object NotificationSettingKeys {
    const val enableEmailNotifications = "Notifications.EnableEmailNotifications"
    const val enableSmsNotifications = "Notifications.EnableSmsNotifications"
    const val enablePushNotifications = "Notifications.EnablePushNotifications"
}
