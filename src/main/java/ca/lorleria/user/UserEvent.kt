/*
 * Closed set of user events; login and info-change events carry a UserSession2.
 */
package ca.lorleria.user

sealed class UserEvent {
    data class UserLoggedInEvent(val user: UserSession2): UserEvent()

    data class UserInfoChangedEvent(val userData: UserSession2): UserEvent()

    object Empty : UserEvent()

    object Logout : UserEvent()
}
