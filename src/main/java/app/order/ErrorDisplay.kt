package app.order

import android.content.res.Resources
import ca.lorleria.network.api.data.ApiException
import ca.walmart.pharmacy.R
import java.io.Serializable

/**
 * Helper class to build consistent error display strings based on API exceptions.
 */
class ErrorDisplay
/**
 * Instances come only from the Factory methods, and the private setters mean only this class sets
 * the fields.
 */
private constructor() : Serializable {

    var isVisible = false
        private set
    var message = ""
        private set
    var subtitle = ""
        private set

    companion object Factory {
        /**
         * Build an error display message for a specific error response code.
         */
        private fun buildForCode(code: String, res: Resources): ErrorDisplay {
            val d = ErrorDisplay()

            // Build the per-case display message
            if (code.equals("InvalidRegistrationCode", true)) {
                d.subtitle = res.getString(R.string.link_patient_error_leaflet_invalid)
                d.message = res.getString(R.string.link_patient_error_leaflet_invalid_detail)
            } else if (code.equals("ExpiredRegistrationCode", true)) {
                d.subtitle = res.getString(R.string.link_patient_error_leaflet_expired)
                d.message = res.getString(R.string.link_patient_error_leaflet_expired_detail)
            } else {
                // Only an unrecognized code sets isVisible. For the two known codes it stays
                // false, and fromApiException treats that as "a specific match was found".
                d.subtitle = res.getString(R.string.link_patient_error_generic)
                // Generic error: the message is supplied separately
                d.isVisible = true
            }

            return d
        }

        /**
         * Build an error display message from an API exception.
         */
        @JvmStatic
        fun fromApiException(ex: ApiException, res: Resources): ErrorDisplay {
            // Start with the main error response code
            var display = buildForCode(ex.errorCode, res)

            // Look for a more specific error in the details
            val details = ex.details
            // Details are searched only when the top-level code was generic. The first detail with
            // a recognized code wins. If no detail matches, the generic display is kept.
            if (details != null && display.isVisible) {
                for (detail in details) {
                    val d2 = buildForCode(detail.code, res)
                    if (!d2.isVisible) {
                        display = d2
                        break
                    }
                }
            }

            // Update the main message with a user-facing message
            if (display.isVisible) {
                // Only the generic display takes the server's message, and a null message becomes
                // an empty string. Recognized codes keep their resource detail text.
                display.message = ex.userFacingErrorMessage ?: ""
            }

            return display
        }

        /**
         * Build a display message from string resources.
         */
        @JvmStatic
        fun fromResources(subtitleResId: Int, messageResId: Int, res: Resources): ErrorDisplay {
            val d = ErrorDisplay()
            d.subtitle = res.getString(subtitleResId)
            d.message = res.getString(messageResId)
            // Displays built from resources are always visible, whatever their contents.
            d.isVisible = true
            return d
        }

        /**
         * Build a generic error display with the given message.
         */
        @JvmStatic
        fun fromMessage(message: String, res: Resources): ErrorDisplay {
            val d = ErrorDisplay()
            d.subtitle = res.getString(R.string.link_patient_error_generic)
            d.message = message
            d.isVisible = true
            return d
        }
    }

}
