/*
 * Turns UpcomingAppointment items into home-screen tiles showing the appointment's date and time.
 * The adapter routes items here by type. createViewHolder inflates the layout, and bindViewHolder
 * passes each item to the holder. On bind, the holder parses the date string, formats it, writes
 * the subtitle and wires a click on the container back to the listener.
 */
package ca.lorleria.feature.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ca.lorleria.util.DateTimeParser
import ca.walmart.pharmacy.R
import kotlin.jvm.JvmField
import mk.webfactory.viewbinderadapter.BinderViewHolder
import mk.webfactory.viewbinderadapter.SupportedTypes
import mk.webfactory.viewbinderadapter.TypeViewBinder
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * The listener may be null; taps then do nothing.
 */
class UpcomingAppointmentViewBinder(private val itemActionCallback: HomeAdapter.HomeActionListener?): TypeViewBinder<UpcomingAppointmentViewBinder.UpcomingAppointmentViewHolder, UpcomingAppointment> {

    override fun createViewHolder(viewGroup: ViewGroup, layoutInflater: LayoutInflater): UpcomingAppointmentViewHolder {
        val view = layoutInflater.inflate(R.layout.view_home_upcoming_appointment, viewGroup, false)
        return UpcomingAppointmentViewHolder(view)
    }

    override fun getSupportedTypes(): SupportedTypes<UpcomingAppointment> {
        return SupportedTypes.newBuilder<UpcomingAppointment>()
            .add(UpcomingAppointment::class.java)
            .build()
    }

    override fun bindViewHolder(viewHolder: UpcomingAppointmentViewHolder?, upcomingAppointment: UpcomingAppointment) {
        viewHolder?.bind(upcomingAppointment)
    }

    inner class UpcomingAppointmentViewHolder(itemView: View) : BinderViewHolder(itemView) {

        /**
         * Looked up again on every bind rather than once when the holder is created.
         */
        @JvmField
        var container: ConstraintLayout? = null

        fun bind(model: UpcomingAppointment?) {
            // Parsed in the device's default zone; a null result takes the fallbacks below.
            var appointmentDate = DateTimeParser.parseLocalDateTime(model?.appointmentDate, ZoneId.systemDefault())
            // If parsing gives null, the raw appointmentDate string is shown instead.
            val timeFormatted = appointmentDate?.format(DateTimeFormatter.ofPattern(itemView.resources.getString(R.string.date_format_full_day_month)))
                    ?: model?.appointmentDate

            val timePattern = DateTimeParser.getTimePattern(itemView.context)
            // With no parsed date, the time is an empty string. An unparseable date therefore
            // shows the raw text and no time.
            val time = appointmentDate?.toLocalTime()?.format(DateTimeFormatter.ofPattern(timePattern)) ?: ""
            // Passes the formatted date first and the time second as format arguments.
            val dateString = String.format(itemView.resources.getString(R.string.home_you_have_an_appointment_on_x_at_x), timeFormatted, time)
            // The !! throws if the inflated layout lacks this view.
            val upcomingAppointmentSubtitle: TextView = itemView.findViewById<TextView>(R.id.upcoming_appointment_subtitle)!!

            upcomingAppointmentSubtitle.text = dateString
            container = itemView.findViewById(R.id.upcoming_appointment_container)

            // The ids are read when the tile is tapped. A null model sends null ids.
            container?.setOnClickListener {
                itemActionCallback?.onAppointmentClicked(
                        model?.patientId,
                        model?.appointmentId)
            }
        }
    }
}
