/*
 * Nests an empty marker interface and a two-method host callback.
 */
package app.verification

interface VerificationCallbacks {

    interface RxCallback

    interface Callback {
        fun onLinkPatientManually()
        fun showExtraSteps(closeCurbsideOnContinue: Boolean?)
    }
}
