/*
 * Lists the ways the linking screen can get a registration code: camera scan, manual typing, or
 * none.
 */
package ca.lorleria.feature.linkpatient.leaflet.ui;

public enum BarcodeInputMethod {
    CAMERA_SCAN, MANUAL, NONE
}
