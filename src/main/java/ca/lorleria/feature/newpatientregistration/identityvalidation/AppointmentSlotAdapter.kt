/*
 * Shows appointment items as rows, each with a checkbox, a date and a time, and keeps one row
 * selected. Items come in through setAppointments, and the view holder's bind draws each row. A
 * checkbox tap stores that row's position in the shared selectedPosition, passes the item to the
 * listener and redraws every row, so only one box stays checked. clearSelection and
 * clearAppointments reset this state from outside.
 */
package ca.lorleria.feature.newpatientregistration.identityvalidation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.feature.appointment.AppointmentCollection
import ca.lorleria.util.DateTimeParser
import ca.walmart.pharmacy.R
import ui.binding.VcMultipleExistingAppointmentsBinding
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class AppointmentSlotAdapter constructor(private val callback: AppointmentSelectionListener) :
    RecyclerView.Adapter<AppointmentSlotAdapter.AppointmentViewHolder>() {

    private var appointments: MutableList<AppointmentCollection.AppointmentItem> = mutableListOf()
    /**
     * Starts at 0, so the first row shows as checked before any tap.
     */
    private var selectedPosition = 0

    interface AppointmentSelectionListener {
        fun onAppointmentSelected(appointment: AppointmentCollection.AppointmentItem)
    }

    inner class AppointmentViewHolder(private val binding: VcMultipleExistingAppointmentsBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(data: AppointmentCollection.AppointmentItem, position: Int) {
            // A row is checked only when its position equals selectedPosition, so a full redraw
            // unchecks the previously chosen row.
            binding.virtualConsultationExistingAppointmentCheckbox.isChecked = position == selectedPosition
            val formattedStartDate = DateTimeParser.parseLocalDateTime(
                data.appointment.startDate,
                ZoneId.systemDefault()
            )
            // If parsing gives null, the raw start date string is shown and the time text below
            // stays empty.
            val formattedDate = formattedStartDate?.format(
                DateTimeFormatter.ofPattern(
                    itemView.context.getString(R.string.date_format_full_day_month)
                )
            ) ?: data.appointment.startDate
            binding.virtualConsultationAppDate.text = formattedDate
            val timePattern = DateTimeParser.getTimePattern(itemView.context)
            val formattedTime = formattedStartDate?.toLocalTime()?.format(DateTimeFormatter.ofPattern(timePattern)) ?: ""
            binding.virtualConsultationSpecificDate.text = formattedTime
            binding.virtualConsultationExistingAppointmentCheckbox.setOnClickListener { view ->
                onItemClicked(position, data, view)
            }
        }

        private fun onItemClicked(position: Int, data: AppointmentCollection.AppointmentItem, view: View) {
            selectedPosition = position
            callback.onAppointmentSelected(data)
            // Every row is redrawn, so the old checkbox clears as well as the new one being set.
            notifyDataSetChanged()
        }
    }

    fun clearSelection() {
        // -1 matches no row position, so every checkbox is drawn unchecked.
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun setAppointments(appointmentsList: List<AppointmentCollection.AppointmentItem>) {
        // The list is replaced rather than appended to, and selectedPosition is kept as it was.
        appointments.clear()
        appointments.addAll(appointmentsList)
        notifyDataSetChanged()
    }

    fun clearAppointments() {
        appointments.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = appointments.size

    override fun onBindViewHolder(holder: AppointmentViewHolder, position: Int) {
        holder.bind(appointments[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentViewHolder {
        val binding = VcMultipleExistingAppointmentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AppointmentViewHolder(binding)
    }
}
