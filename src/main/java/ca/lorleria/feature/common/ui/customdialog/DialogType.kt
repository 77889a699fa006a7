/*
 * Selects the confirm-button styling and button layout that MessageDialogFragment applies.
 */
package ca.lorleria.feature.common.ui.customdialog

enum class DialogType {
    CONFIRMATION, INFORMATIONAL, DESTRUCTIVE
}
