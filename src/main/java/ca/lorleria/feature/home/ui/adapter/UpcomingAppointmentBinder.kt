/*
 * Renders the upcoming-appointment reminder as one row type of a view-binder adapter, reusing the
 * ThvpProfileStatusBinding status-card layout. bind parses the appointment date with the store's
 * time zone, converts it to the device's default zone, and formats day, month and time into the
 * description. It then restyles the card with the info background, the calendar icon and a
 * view-details button. Tapping that button passes the patient and appointment ids to the optional
 * HomeListener.
 */
package ca.lorleria.feature.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ca.lorleria.feature.home.ui.adapter.HomeAdapter2.HomeListener
import ca.lorleria.util.DateTimeParser
import ca.walmart.pharmacy.R
import ui.binding.ThvpProfileStatusBinding
import mk.webfactory.viewbinderadapter.BinderViewHolder
import mk.webfactory.viewbinderadapter.SupportedTypes
import mk.webfactory.viewbinderadapter.TypeViewBinder
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class UpcomingAppointmentBinder(val itemActionCallback: HomeListener? = null) :
    TypeViewBinder<UpcomingAppointmentBinder.UpcomingAppointmentViewHolder, UpcomingAppointment> {

    override fun getSupportedTypes(): SupportedTypes<out UpcomingAppointment> =
        SupportedTypes.newBuilder<UpcomingAppointment>().add(UpcomingAppointment::class.java).build()

    override fun createViewHolder(viewGroup: ViewGroup, layoutInflater: LayoutInflater): UpcomingAppointmentViewHolder =
        UpcomingAppointmentViewHolder(
            ThvpProfileStatusBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
            itemActionCallback
        )

    /**
     * The holder parameter is nullable here, and a null holder is skipped rather than bound.
     */
    override fun bindViewHolder(viewHolder: UpcomingAppointmentViewHolder?, upcomingAppointment: UpcomingAppointment) {
        viewHolder?.bind(upcomingAppointment)
    }

    class UpcomingAppointmentViewHolder(
        val viewBinding: ThvpProfileStatusBinding,
        val itemActionCallback: HomeListener?
    ) : BinderViewHolder(viewBinding.root) {

        private val resources = viewBinding.root.resources

        fun bind(upcomingAppointment: UpcomingAppointment) {
            // The appointment date is parsed with the store's zone id, and that result is handed
            // to convertZone from the same store zone to the device's default zone.
            val storeTimeZone = DateTimeParser.parseInZone(upcomingAppointment.appointmentDate, upcomingAppointment.store.getTimeZone())
            val timePattern = DateTimeParser.getTimePattern(itemView.context)
            val convertedTime = DateTimeParser.convertZone(storeTimeZone, ZoneId.of(upcomingAppointment.store.getTimeZone()), ZoneId.systemDefault())

            val dayAndMonth =
                convertedTime?.format(DateTimeFormatter.ofPattern(itemView.context.getString(R.string.date_format_full_day_month)))
            // Both values use safe calls on convertedTime, so a null conversion leaves them null.
            // The time pattern comes from DateTimeParser.getTimePattern for the current context.
            val time = convertedTime?.toLocalTime()?.format(DateTimeFormatter.ofPattern(timePattern))

            viewBinding.profileStatusDescription.text =
                itemView.context.getString(R.string.appointment_details_date_time, dayAndMonth, time)
            viewBinding.profileStatusTitle.text = resources.getString(R.string.appointments_reminder_single_title)
            // Card and title layout are both tinted with the info background colour. Every styled
            // property is set on each bind, so nothing from an earlier bind of this holder carries
            // over.
            viewBinding.profileStatusCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context, R.color.alert_info_background
                )
            )
            viewBinding.profileStatusTitleLayout.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context, R.color.alert_info_background
                )
            )
            viewBinding.profileStatusIcon.setImageResource(R.drawable.ic_calendar)
            // The exit image is hidden and the action button shown, since this card offers only
            // the view-details action.
            viewBinding.imgExit.visibility = View.GONE
            viewBinding.profileStatusButton.visibility = View.VISIBLE
            viewBinding.profileStatusButton.text = resources.getText(R.string.appointments_reminder_view_details)
            viewBinding.profileStatusButton.setOnClickListener { onViewDetailsClicked(this, upcomingAppointment) }
        }

        private fun onViewDetailsClicked(viewHolder: UpcomingAppointmentViewHolder, upcomingAppointment: UpcomingAppointment) {
            // With no HomeListener supplied, which is the binder's default, the click does
            // nothing.
            viewHolder.itemActionCallback?.onLinkedPatientClick(upcomingAppointment.patientId, upcomingAppointment.appointmentId)
        }

    }
}
