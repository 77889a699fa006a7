package ca.lorleria.user

sealed class UserEvent {
    data class UserLoggedInEvent(val user: UserSession): UserEvent()

    data class UserInfoChangedEvent(val userData: UserSession): UserEvent()

    /**
     * Carries no session data, unlike the other two events.
     */
    object Empty : UserEvent()
}
