package ca.lorleria.feature.appointment.book

import java.util.Calendar
import org.threeten.bp.LocalDate

// Calendar months are zero-based, LocalDate months start at one.
internal fun Calendar.setFromLocalDate(localDate: LocalDate) {
    set(localDate.year, localDate.monthValue - 1, localDate.dayOfMonth)
}
