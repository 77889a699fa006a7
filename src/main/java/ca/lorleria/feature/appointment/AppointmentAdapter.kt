/*
 * Shows appointment items as RecyclerView rows and passes taps on a row's card to the listener
 * given at construction. The adapter owns one mutable list; replaceItems and clearItems rewrite it
 * in place and then ask the view to redraw every row. Each view holder is built from an inflated
 * item binding and fills its labels from one item in bind. The date falls back to the raw start
 * string when parsing fails, and the store name is shown only when the item's multiple-store flag
 * is set and the name is non-empty.
 */
package ca.lorleria.feature.appointment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.util.AccessibilityInfoType
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.DateTimeParser
import ca.lorleria.util.TextFormatUtils
import ca.walmart.pharmacy.R
import ui.binding.AppointmentListItemBinding
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class AppointmentAdapter(private val callback: OnAppointmentClickListener) : RecyclerView.Adapter<AppointmentAdapter.AppointmentViewHolder>() {
    /**
     * Assigning a new list here does not notify the adapter; only replaceItems and clearItems
     * trigger a redraw.
     */
    var data: MutableList<AppointmentCollection.AppointmentItem> = ArrayList<AppointmentCollection.AppointmentItem>()

    /**
     * Copies the given items into the existing list rather than keeping the caller's list, then
     * redraws every row because no per-item change is computed.
     */
    fun replaceItems(items: List<AppointmentCollection.AppointmentItem>) {
        this.data.clear()
        this.data.addAll(items)
        this.notifyDataSetChanged()
    }

    fun clearItems() {
        this.data.clear()
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: AppointmentViewHolder, position: Int) {
        holder.bind(this.data.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = AppointmentListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return AppointmentViewHolder(binding)
    }

    interface OnAppointmentClickListener {
        fun onAppointmentClick(patientId: String, appointmentId: String)
    }

    /**
     * Declared inner so the click listener set in bind can reach the adapter's callback.
     */
    inner class AppointmentViewHolder(private val binding: AppointmentListItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        private val context: Context

        init {
            this.context = itemView.getContext()
        }

        fun bind(data: AppointmentCollection.AppointmentItem) {
            binding.appointmentPatientNameLabel.setText(TextFormatUtils.joinNameWithFallback(data.appointment.patient?.firstName, data.appointment.patient?.lastName, ""))

            // Parsed in the device's zone; a null result drives both the raw-string date fallback
            // and the empty time label below.
            val appointmentStart = DateTimeParser.parseLocalDateTime(data.appointment.startDate, ZoneId.systemDefault())
            var date: String? = ""
            if (appointmentStart != null) {
                // The pattern comes from a string resource, so the date format follows the app's
                // localized resources.
                date = appointmentStart.format(DateTimeFormatter.ofPattern(this.context.getString(R.string.date_format_full_day_month)))
            } else {
                // An unparseable start date is shown as the raw server string instead of being
                // left blank.
                date = data.appointment.startDate
            }
            binding.appointmentDateLabel.setText(date)

            val timeFormattedPattern = DateTimeParser.getTimePattern(this.context)
            // Set to an empty string when parsing failed, so a recycled row never keeps an earlier
            // item's time.
            val time = appointmentStart?.toLocalTime()?.format(DateTimeFormatter.ofPattern(timeFormattedPattern)) ?: ""
            binding.appointmentTimeLabel.setText(time)

            // The listener captures this item's ids, so it has to be set again on every bind
            // because holders are reused for other items.
            binding.appointmentItemCard.setOnClickListener(View.OnClickListener { view: View? -> callback.onAppointmentClick(data.patientId, data.appointment.appointmentId) })

            AccessibilityUtils.setAccessibilityInfo(binding.appointmentItemCard, this.context.getString(R.string.common_role_button), AccessibilityInfoType.INFO_ROLE_DESCRIPTION)

            // The pharmacy name is only shown when the patient is linked to more than one store
            if (data.storeName.length > 0 && data.isLinkedToMultipleStores) {
                binding.appointmentPharmacyName.setVisibility(View.VISIBLE)
                binding.appointmentPharmacyName.setText(data.storeName)
            } else {
                // Hiding the label and clearing its text keeps a recycled row from showing the
                // previous item's store.
                binding.appointmentPharmacyName.setVisibility(View.GONE)
                binding.appointmentPharmacyName.setText(null)
            }
        }
    }
}
