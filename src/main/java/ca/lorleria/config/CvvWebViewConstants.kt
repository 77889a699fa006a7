/*
 * String constants for the CVV web view: a finish marker and two custom-scheme result URLs.
 */
package ca.lorleria.config

object CvvWebViewConstants {
    const val FINISH_WEBVIEW_URL = "finishwebview"
    const val CVV_FAILURE_URL = "wkwebview://cvv-failure"
    const val CVV_SUCCESS_URL = "wkwebview://cvv-success"
}
