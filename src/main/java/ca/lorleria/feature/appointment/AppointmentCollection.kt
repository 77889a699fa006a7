/*
 * Collects appointments gathered per patient link into one flat list and exposes filtered views of
 * it. A caller first fills a fresh collection by calling addAppointments once per patient link,
 * then merges it into another with addAllFrom, which sorts by parsed start time ascending and puts
 * unparseable dates first. The past, upcoming and identity-verification lists are recomputed on
 * every read by parsing each end date against the current clock minus four hours, so their
 * contents change as time passes. isValidRegistration can only be set to true, by addAppointments.
 */
package ca.lorleria.feature.appointment

import ca.lorleria.network.api.data.Appointment
import ca.lorleria.util.DateTimeParser
import kotlin.comparisons.compareValues
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class AppointmentCollection {
    private val items: MutableList<AppointmentItem> = ArrayList<AppointmentItem>()
    /**
     * Neither clear() nor addAllFrom resets or copies this flag.
     */
    var isValidRegistration: Boolean = false

    inner class AppointmentItem {
        var patientId: String
        var appointment: Appointment
        var storeName: String
        var isLinkedToMultipleStores: Boolean

        constructor(patientId: String, appointment: Appointment, storeName: String, isLinkedToMultipleStores: Boolean) {
            this.patientId = patientId
            this.appointment = appointment
            this.storeName = storeName
            this.isLinkedToMultipleStores = isLinkedToMultipleStores
        }
    }

    // Orders by start date, latest first
    private class StartDateComparator : Comparator<AppointmentItem> {
        override fun compare(o1: AppointmentItem, o2: AppointmentItem): Int {
            // The arguments are swapped so that later values sort first; it compares the raw
            // startDate strings, so the order matches real time only when those strings sort
            // chronologically.
            return compareValues(o2.appointment.startDate, o1.appointment.startDate)
        }
    }

    fun addAppointments(patientId: String, appointmentList: List<Appointment>, appointmentStoreName: String, registrationValid: Boolean, isLinkedToMultipleStores: Boolean) {
        // An empty patient id or an invalid registration leaves the flag as it is instead of
        // clearing it, so one qualifying link among many is enough.
        if (patientId.length > 0 && registrationValid) this.isValidRegistration = true

        appointmentList.stream().forEach { appointment ->
            this.items.add(AppointmentItem(patientId, appointment, appointmentStoreName, isLinkedToMultipleStores)) }
    }

    fun addAllFrom(appointmentData: AppointmentCollection) {
        // Appends rather than replaces, so callers must clear this collection first to avoid
        // duplicates; the whole list, including items already here, is then re-sorted.
        this.items.addAll(appointmentData.allItems())
        this.items.sortWith(Comparator { appointment1: AppointmentItem, appointment2: AppointmentItem ->
            val date1 = DateTimeParser.parseLocalDateTime(appointment1.appointment.startDate, ZoneId.systemDefault())
            val date2 = DateTimeParser.parseLocalDateTime(appointment2.appointment.startDate, ZoneId.systemDefault())
            // Example: start dates of 10:00, an unparseable string and 09:00 end up ordered as
            // unparseable, 09:00, 10:00.
            if (date1 == null) return@Comparator if (date2 == null) 0 else -1
            else return@Comparator if (date2 == null) 1 else date1.compareTo(date2)
        })
    }

    // An appointment counts as past only once four hours have gone by since it ended
    val pastAppointments: List<AppointmentItem> get() {
        // Example: at 15:00 the cutoff is 11:00, so an appointment ending 10:30 is past and one
        // ending 11:30 is not. The result is re-sorted latest first, unlike the ascending order
        // left by addAllFrom.
        return this.items.filter { item: AppointmentItem ->
            val endDate = DateTimeParser.parseLocalDateTime(item.appointment.endDate,
                    ZoneId.systemDefault())
            endDate != null && endDate.isBefore(LocalDateTime.now().minusHours(4))
        }.sortedWith(StartDateComparator()).toList()
    }

    /**
     * Returns the live backing list, not a copy; addAllFrom reads another collection's items
     * through it.
     */
    private fun allItems(): MutableList<AppointmentItem> {
        return this.items
    }

    val upcomingAppointments: List<AppointmentItem> get() {
        return this.items.filter { item: AppointmentItem ->
            val endDate = DateTimeParser.parseLocalDateTime(item.appointment.endDate, ZoneId.systemDefault())
            // Keeps the stored ascending order. An unparseable end date, or one exactly equal to
            // the cutoff, passes neither isAfter here nor isBefore in pastAppointments, so that
            // item is in neither list.
            endDate != null && endDate.isAfter(LocalDateTime.now().minusHours(4))
        }.toList()
    }

    val identityVerificationAppointments: List<AppointmentItem> get() {
        return this.items.filter { item: AppointmentItem ->
            val endDate = DateTimeParser.parseLocalDateTime(item.appointment.endDate,
                    ZoneId.systemDefault())
            val appointmentType = item.appointment.appointmentServiceType
            // Uses the same cutoff as upcomingAppointments and adds a case-insensitive match on
            // the service type, so every item here is also in the upcoming list.
            endDate != null && endDate.isAfter(LocalDateTime.now().minusHours(4)) && appointmentType.equals("IdentityVerification", ignoreCase = true)
        }.toList()
    }

    fun clear() {
        this.items.clear()
    }

    /**
     * Counts items only, so a collection can be empty while isValidRegistration is still true.
     */
    val isEmpty: Boolean
        get() = this.items.isEmpty()
}
