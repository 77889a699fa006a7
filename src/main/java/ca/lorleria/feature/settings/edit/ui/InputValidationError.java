/*
 * Package-private set of input validation outcomes: required or too short.
 */
package ca.lorleria.feature.settings.edit.ui;

 enum InputValidationError {
    REQUIRED_INPUT,
    INPUT_TOO_SHORT
}
