/*
 * Actions read from the fragment's arguments and forwarded to confirmCode.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

public enum RegistrationCodeAction {
    goToSecurityQuestions,
    finish
}
