/*
 * Orders `LocalDate` values ascending by epoch day; used to sort the available slot dates.
 */
package ca.lorleria.feature.appointment.book

import org.threeten.bp.LocalDate

import kotlin.comparisons.compareValues

class EpochDayComparator : Comparator<LocalDate> {
    override fun compare(o1: LocalDate, o2: LocalDate): Int {
        return compareValues(o1.toEpochDay(), o2.toEpochDay())
    }
}
