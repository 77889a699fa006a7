package ca.lorleria.feature.login.ui

import kotlin.jvm.JvmStatic

class AuthCallbackParams(
    code: String,
    scope: String,
    state: String,
    sessionState: String
) {

    val code = code
    val scope = scope
    val state = state
    val sessionState = sessionState

    companion object {
        /**
         * All four keys are required, and a missing one throws NullPointerException. The map key
         * is snake_case session_state.
         */
        @JvmStatic
        fun fromMap(map: Map<String, String>): AuthCallbackParams {
            return AuthCallbackParams(
                map["code"]!!,
                map["scope"]!!,
                map["state"]!!,
                map["session_state"]!!
            )
        }
    }
}
