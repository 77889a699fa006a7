/*
 * Holds one user's session, meaning the optional User, its AuthToken and two login flags, plus a
 * factory for a session with no user.
 */
package ca.lorleria.user

import app.telemetry.AuthToken
import ca.lorleria.network.api.data.User

class UserSession2(
    val user: User?,
    val accessToken: AuthToken,
    val isExternalLogin: Boolean,
    val identityHost: String?,
    val isWalmartTwoFactorAuthEnabled: Boolean
) {
    override fun toString(): String =
        "UserSession(user=$user, accessToken=$accessToken, isExternalLogin=$isExternalLogin, identityHost=$identityHost, isPartnerTwoFactorAuthEnabled=$isWalmartTwoFactorAuthEnabled)"

    companion object {
        /**
         * empty() pairs a null user with AuthToken.NIL, a null identity host and false flags.
         */
        @JvmStatic
        fun empty() = UserSession2(null, AuthToken.NIL, false, null, false)
    }
}
