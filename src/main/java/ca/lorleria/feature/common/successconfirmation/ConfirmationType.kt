/*
 * Lists the kinds of success screen the confirmation fragment can show.
 */
package ca.lorleria.feature.common.successconfirmation

enum class ConfirmationType {
    IDENTITY_VALIDATION,
    PHOTO_UPLOAD,
    TRANSFER,
    APPOINTMENTS
}
