/*
 * Returns true only when the fragment's current welcome appointment state is
 * EXISTING_WELCOME_APPOINTMENT, the same test as ExistingWelcomeAppointment.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationFragment.WelcomeAppointmentState.EXISTING_WELCOME_APPOINTMENT

internal class ExistingWelcomeCheck(private val fragment: IdentityValidationFragment) :
    () -> Boolean {

    override fun invoke(): Boolean {
        // Fetched on each call and never cached, so the result follows the fragment's latest
        // state.
        val state = fragment.getWelcomeAppointmentState()
        return state == EXISTING_WELCOME_APPOINTMENT
    }
}
