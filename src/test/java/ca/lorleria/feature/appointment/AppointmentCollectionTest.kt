/*
 * Checks how AppointmentCollection sorts appointments built from JSON into upcoming, past and
 * identity-verification lists, including after merging two collections with addAllFrom. Also
 * checks what it does with an appointment that has no end date.
 */
package ca.lorleria.feature.appointment

import android.app.Application
import ca.lorleria.network.api.data.Appointment
import com.google.gson.Gson
import com.jakewharton.threetenabp.AndroidThreeTen
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppointmentCollectionTest {

    @Before
    fun setUp() {
        // ThreeTenABP loads its time-zone data here, before the tests call LocalDateTime.now().
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Dates go into the JSON as LocalDateTime's ISO text.
     */
    private fun appointment(id: String, type: String, start: LocalDateTime, end: LocalDateTime): Appointment =
        Gson().fromJson(
            """{"appointmentId":"$id","appointmentServiceType":"$type","startDate":"$start","endDate":"$end"}""",
            Appointment::class.java
        )

    @Test
    fun appointmentsEndedOverFourHoursAgoArePastTheRestUpcomingInStartOrder() {
        val now = LocalDateTime.now()
        val first = AppointmentCollection()
        first.addAppointments("p1", listOf(
            appointment("old", "FluShot", now.minusDays(2), now.minusDays(2).plusHours(1)),
            appointment("later", "FluShot", now.plusDays(3), now.plusDays(3).plusHours(1))
        ), "Store A", true, false)
        val second = AppointmentCollection()
        second.addAppointments("p2", listOf(
            appointment("soon", "IdentityVerification", now.plusDays(1), now.plusDays(1).plusHours(1)),
            appointment("justEnded", "FluShot", now.minusHours(2), now.minusHours(1))
        ), "Store B", false, true)

        val all = AppointmentCollection()
        all.addAllFrom(first)
        all.addAllFrom(second)

        // Upcoming runs in start order across both sources. justEnded, which started two hours ago
        // and ended one hour ago, still counts and comes first, then soon at one day and later at
        // three days. old, which ended about 47 hours ago, is past.
        assertEquals(listOf("justEnded", "soon", "later"), all.upcomingAppointments.map { it.appointment.appointmentId })
        assertEquals(listOf("old"), all.pastAppointments.map { it.appointment.appointmentId })
        assertEquals(listOf("soon"), all.identityVerificationAppointments.map { it.appointment.appointmentId })
        // Each collection reports the first boolean it was given: true for first and false for
        // second.
        assertEquals(true, first.isValidRegistration)
        assertEquals(false, second.isValidRegistration)
    }

    @Test
    fun anAppointmentWithoutAnEndDateDoesNotBreakTheLists() {
        val now = LocalDateTime.now()
        val noEnd = Gson().fromJson(
            """{"appointmentId":"noEnd","appointmentServiceType":"IdentityVerification","startDate":"${now.plusDays(1)}"}""",
            Appointment::class.java
        )
        val all = AppointmentCollection()
        all.addAppointments("p1", listOf(noEnd, appointment("soon", "FluShot", now.plusDays(2), now.plusDays(2).plusHours(1))), "Store A", true, false)

        // noEnd shows in none of the lists, although it is an IdentityVerification appointment
        // starting tomorrow, while soon is still listed as upcoming.
        assertEquals(listOf("soon"), all.upcomingAppointments.map { it.appointment.appointmentId })
        assertEquals(listOf<String>(), all.pastAppointments.map { it.appointment.appointmentId })
        assertEquals(listOf<String>(), all.identityVerificationAppointments.map { it.appointment.appointmentId })
    }
}
