/*
 * Complement of ExistingWelcomeAppointment: true for any welcome appointment state other than
 * EXISTING_WELCOME_APPOINTMENT, with the fragment queried afresh on each call.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationFragment.WelcomeAppointmentState.EXISTING_WELCOME_APPOINTMENT

internal class NotExistingWelcomeAppointment(
    private val fragment: IdentityValidationFragment
) : () -> Boolean {

    override fun invoke(): Boolean =
        fragment.getWelcomeAppointmentState() != EXISTING_WELCOME_APPOINTMENT
}
