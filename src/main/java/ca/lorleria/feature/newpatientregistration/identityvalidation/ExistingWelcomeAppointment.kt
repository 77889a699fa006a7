/*
 * Asks the fragment for its welcome appointment state on every call and returns true only for
 * EXISTING_WELCOME_APPOINTMENT; any other value gives false.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationFragment.WelcomeAppointmentState.EXISTING_WELCOME_APPOINTMENT

internal class ExistingWelcomeAppointment(
    private val fragment: IdentityValidationFragment
) : () -> Boolean {

    override fun invoke(): Boolean =
        fragment.getWelcomeAppointmentState() == EXISTING_WELCOME_APPOINTMENT
}
