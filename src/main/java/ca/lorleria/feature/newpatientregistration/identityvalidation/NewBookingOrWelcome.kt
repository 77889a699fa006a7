/*
 * True when the fragment's booking mode is BOOK_NEW_APPOINTMENT or its date selection is visible;
 * the short-circuit || skips isDateSelectionVisible whenever the mode already matches.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

import ca.lorleria.feature.newpatientregistration.identityvalidation.IdentityValidationFragment.AppointmentBookingMode.BOOK_NEW_APPOINTMENT

internal class NewBookingOrWelcome(
    private val fragment: IdentityValidationFragment,
) : () -> Boolean {

    override fun invoke(): Boolean =
        fragment.getAppointmentBookingMode() == BOOK_NEW_APPOINTMENT ||
                fragment.isDateSelectionVisible()
}
