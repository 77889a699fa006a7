/*
 * Lists the kinds of grouped notification tiles on the home screen.
 */
package ca.lorleria.feature.home.ui.adapter

enum class NotificationTileType {
    APPOINTMENT,
    PROFILE_PENDING,
    TRANSFER_PENDING,
    DELIVERY
}
