/*
 * True when the date list given at construction has at least one entry; an empty list gives false.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

import org.threeten.bp.LocalDate

internal class NonEmptyDateList(private val dates: List<LocalDate>) : () -> Boolean {

    override fun invoke(): Boolean = dates.isNotEmpty()
}
