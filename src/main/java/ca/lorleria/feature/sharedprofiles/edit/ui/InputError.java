/*
 * Validation failure kinds that are passed to the edit view's field-error methods.
 */
package ca.lorleria.feature.sharedprofiles.edit.ui;

public enum InputError {
  REQUIRED_INPUT,
  INPUT_TOO_SHORT
}
