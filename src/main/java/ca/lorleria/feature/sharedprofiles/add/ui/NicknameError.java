/*
 * The two ways a nickname can be rejected; AddPetFragment maps each to its own error message.
 */
package ca.lorleria.feature.sharedprofiles.add.ui;

enum NicknameError {
    REQUIRED_INPUT,

    INPUT_TOO_SHORT
}
