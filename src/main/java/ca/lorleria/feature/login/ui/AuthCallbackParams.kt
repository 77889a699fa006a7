/*
 * Carries an authorization callback's four string values, parsed from a key-value map.
 */
package ca.lorleria.feature.login.ui

import kotlin.jvm.JvmStatic

class AuthCallbackParams(
    val code: String,
    val scope: String,
    val state: String,
    val sessionState: String
) {

    companion object {
        @JvmStatic
        fun fromMap(map: Map<String, String>): AuthCallbackParams {
            // Every key is required, so a missing one throws NullPointerException through !!;
            // sessionState reads the key session_state.
            return AuthCallbackParams(
                map["code"]!!,
                map["scope"]!!,
                map["state"]!!,
                map["session_state"]!!
            )
        }
    }
}
