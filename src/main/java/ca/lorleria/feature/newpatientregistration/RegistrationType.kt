/*
 * Four registration use cases, held in CompleteProfileModel.useCase.
 */
package ca.lorleria.feature.newpatientregistration

enum class RegistrationType {
    NEW_PATIENT_REGISTRATION,

    FAMILY_MANAGEMENT,

    UPDATE_IDENTITY_PRIMARY,

    UPDATE_IDENTITY_DEPENDENT
}
