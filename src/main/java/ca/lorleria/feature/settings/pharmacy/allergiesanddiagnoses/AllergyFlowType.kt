/*
 * Selects which of three flows start runs the presenter in.
 */
package ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses

enum class AllergyFlowType {
    UPDATE_PROFILE,
    CONSULTATION_ACTIVITY,
    DEFERRED_LEAFLET
}
