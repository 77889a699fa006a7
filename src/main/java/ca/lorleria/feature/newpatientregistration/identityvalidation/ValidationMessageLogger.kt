/*
 * A stateless function object that hands each message string, unchanged, to ToastHelper.showToast
 * and returns nothing.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

import ca.lorleria.util.ToastHelper

internal object ValidationMessageLogger : (String) -> Unit {

    override fun invoke(message: String) {
        ToastHelper.showToast(message)
    }
}
