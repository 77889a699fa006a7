/*
 * The result the screen returns: LINK when the existing-patient radio is checked, otherwise
 * NEW_PATIENT_REGISTRATION.
 */
package ca.lorleria.feature.pharmacy.ui.linkornpr

enum class LinkOrNprChoice {
    LINK,
    NEW_PATIENT_REGISTRATION
}
