/*
 * Renders a home-screen tile that groups several notifications of one NotificationTileType behind
 * a collapsible header. The binder inflates a GroupedNotificationViewHolder. Its bindTile builds a
 * fresh NotificationItemsAdapter, hands it the list that matches the tile type, and sets the
 * header icon and the count title. Each nested ItemViewHolder then casts its row item according to
 * that same type and sends taps on links or on the details button to the optional HomeListener.
 */
package ca.lorleria.feature.home.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.feature.delivery.history.OrderUiModel
import ca.lorleria.feature.sharedprofiles.details.ui.InnerRvLinearLayoutManager
import ca.lorleria.util.DateTimeUtils
import ca.walmart.pharmacy.R
import ui.binding.GroupedNotificationTileBinding
import ui.binding.ThvpItemBinding
import mk.webfactory.viewbinderadapter.BinderViewHolder
import mk.webfactory.viewbinderadapter.SupportedTypes
import mk.webfactory.viewbinderadapter.TypeViewBinder
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * A view binder for grouped notifications in a RecyclerView.
 * Displays multiple notifications of the same type (e.g., appointments, transfers, profiles)
 * in an expandable tile with a summary header.
 *
 * @property actionCallback Optional callback for handling notification item interactions
 */
class GroupedNotificationViewBinder(
    val actionCallback: HomeAdapter2.HomeListener? = null
) : TypeViewBinder<GroupedNotificationViewBinder.GroupedNotificationViewHolder, GroupedNotificationTileData> {

    /**
     * Creates a new ViewHolder for grouped notifications by inflating the layout and setting up
     * the initial binding structure.
     */
    override fun createViewHolder(viewGroup: ViewGroup, layoutInflater: LayoutInflater): GroupedNotificationViewHolder {
        // The inflater argument is ignored and a new one is taken from the parent's context;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = GroupedNotificationTileBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return GroupedNotificationViewHolder(binding, actionCallback)
    }

    /**
     * Specifies which data types this binder can handle (GroupedNotificationTileData).
     */
    override fun getSupportedTypes(): SupportedTypes<out GroupedNotificationTileData> {
        // Registers only the GroupedNotificationTileData class, so the host adapter routes items
        // of that class to this binder.
        return SupportedTypes.newBuilder<GroupedNotificationTileData>().add(GroupedNotificationTileData::class.java).build()
    }

    /**
     * Binds the grouped notification data to the ViewHolder.
     */
    override fun bindViewHolder(
        holder: GroupedNotificationViewHolder,
        groupedNotificationTileData: GroupedNotificationTileData
    ) {
        holder.bindTile(groupedNotificationTileData)
    }

    /**
     * Holds the UI components for a grouped notification tile.
     * Handles the expandable/collapsible behavior and delegates item binding to NotificationItemsAdapter.
     *
     * @param binding The view binding for the grouped notification tile
     * @param itemActionCallback Callback for handling item-specific actions
     */
    inner class GroupedNotificationViewHolder(
        private val binding: GroupedNotificationTileBinding,
        private val itemActionCallback: HomeAdapter2.HomeListener?
    ) : BinderViewHolder(binding.root) {

        /**
         * Binds the grouped notification data to the view.
         * Sets up the header icon and title based on notification type, configures the nested
         * RecyclerView with its adapter, and handles expand/collapse interactions.
         */
        fun bindTile(groupedNotificationTileData: GroupedNotificationTileData) {
            // A new adapter and layout manager are created on every bind, so a recycled holder
            // never shows rows from the tile it displayed before.
            val adapter = NotificationItemsAdapter(groupedNotificationTileData.groupedNotificationTileType, itemActionCallback)

            binding.notificationList.apply {
                // The layout is vertical and not reversed; the list sits inside the outer
                // scrolling list, so nested scrolling is turned off below and the outer list does
                // the scrolling.
                layoutManager = InnerRvLinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                this.adapter = adapter
            }

            // Stays 0 for types without a branch, which leaves the start drawable empty; in the
            // same case the title falls back to an empty string.
            var iconRes = 0
            val tileTitle = when (groupedNotificationTileData.groupedNotificationTileType) {
                NotificationTileType.PROFILE_PENDING -> {
                    // The list for the tile's type must be non-null, or !! throws a
                    // NullPointerException; its size fills the title, so three names pass "3".
                    adapter.replaceItems(groupedNotificationTileData.profileNames!!)
                    iconRes = R.drawable.ic_person
                    itemView.context.getString(
                        R.string.multiple_profiles_pending_title,
                        groupedNotificationTileData.profileNames.size.toString()
                    )
                }
                NotificationTileType.APPOINTMENT -> {
                    adapter.replaceItems(groupedNotificationTileData.appointmentsList!!)
                    iconRes = R.drawable.ic_calendar
                    itemView.context.getString(
                        R.string.multiple_appointments_title,
                        groupedNotificationTileData.appointmentsList.size.toString()
                    )
                }
                NotificationTileType.TRANSFER_PENDING -> {
                    adapter.replaceItems(groupedNotificationTileData.transferPrescriptions!!)
                    iconRes = R.drawable.ic_transfer
                    itemView.context.getString(
                        R.string.multiple_pending_transfer_title,
                        groupedNotificationTileData.transferPrescriptions.size.toString()
                    )
                }

                // Unlike the other branches, the count goes in as an Int rather than as a String.
                NotificationTileType.DELIVERY -> {
                    adapter.replaceItems(groupedNotificationTileData.shippedOrdersList!!)
                    iconRes = R.drawable.ic_delivery
                    itemView.context.getString(
                        R.string.delivery_x_orders_have_been_shipped,
                        groupedNotificationTileData.shippedOrdersList.size
                    )
                }

                else -> ""
            }

            binding.tileHeaderButton.apply {
                // After every bind the header starts with the down chevron; the click handler
                // below swaps it to match the section state.
                setCompoundDrawablesWithIntrinsicBounds(
                    iconRes, 0, R.drawable.ic_chevron_down, 0
                )
                text = tileTitle
                setOnClickListener {
                    // Toggling first matters because isExpanded() is read afterwards, so it
                    // reports the new state and the list visibility and chevron follow it. When
                    // expanded, the list is shown with an up chevron; when collapsed, the list is
                    // set to GONE, which frees its space, and the down chevron returns.
                    binding.expandableGroupedNotificationSection.toggle()

                    binding.expandableGroupedNotificationSection.apply {
                        if (isExpanded()) {
                            binding.notificationList.visibility = View.VISIBLE
                            binding.tileHeaderButton.setCompoundDrawablesWithIntrinsicBounds(
                                iconRes, 0, R.drawable.ic_chevron_up, 0
                            )
                        } else {
                            binding.notificationList.visibility = View.GONE
                            binding.tileHeaderButton.setCompoundDrawablesWithIntrinsicBounds(
                                iconRes, 0, R.drawable.ic_chevron_down, 0
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Adapter for displaying individual items within a grouped notification.
     * Handles binding different types of notification items (profiles, appointments, etc.)
     * based on the tile type.
     *
     * @property groupedNotificationTileType The type of notifications being displayed in this adapter
     * @property itemActionCallback Optional callback for handling item interactions
     */
    class NotificationItemsAdapter(
        private val groupedNotificationTileType: NotificationTileType,
        private val itemActionCallback: HomeAdapter2.HomeListener?
    ) : RecyclerView.Adapter<NotificationItemsAdapter.ItemViewHolder>() {

        /**
         * Set only by replaceItems; if the RecyclerView asks for the count before that call, the
         * lateinit access throws UninitializedPropertyAccessException.
         */
        private lateinit var itemsList: List<Any>

        /**
         * Updates the adapter's dataset with new notification items.
         */
        fun replaceItems(itemsList: List<Any>) {
            this.itemsList = itemsList
            // Invalidates every row, since the whole list is swapped at once.
            notifyDataSetChanged()
        }

        /**
         * Binds the notification item data to the ViewHolder.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Every row receives the adapter's single tile type, so every item in the list must be
            // of the class that type's branch casts to.
            holder.bindItem(itemsList[position], groupedNotificationTileType)
        }

        /**
         * Creates and returns a new ViewHolder for notification items.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // Every row uses the same layout, so viewType is not consulted.
            val itemBinding = ThvpItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(itemBinding)
        }

        /**
         * Returns the total number of notification items.
         */
        override fun getItemCount(): Int = itemsList.size

        /**
         * Holds the UI components for an individual notification item.
         * Handles binding different types of notification data (profiles, appointments, etc.)
         * to their respective views.
         */
        inner class ItemViewHolder(private val binding: ThvpItemBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Binds notification item data based on its type.
             * Sets up the title, description, and visibility of UI elements like the details button.
             */
            fun bindItem(item: Any, groupedNotificationTileType: NotificationTileType) {
                // These defaults are written at the end only when showTitle stays true; DELIVERY
                // sets its own views and clears showTitle so these empty values don't overwrite
                // them.
                var description = ""
                var title = ""
                var showTitle = true

                when (groupedNotificationTileType) {
                    NotificationTileType.PROFILE_PENDING -> {
                        // A mismatched item throws ClassCastException here; the name fills the
                        // title and the body text is fixed. The details button is hidden because
                        // this row has no action.
                        val profileName = item as String
                        title = itemView.context.getString(R.string.multiple_profiles_pending_description, profileName)
                        description = itemView.context.getString(R.string.multiple_profiles_pending_body)
                        binding.viewDetailsButton.visibility = View.GONE
                    }

                    NotificationTileType.APPOINTMENT -> {
                        val appointment = item as UpcomingAppointment
                        // The appointment date is parsed in the store's time zone and then moved
                        // to the device's default zone, so the day and time shown are the user's
                        // local ones; a 10:00 appointment in a zone one hour ahead of the phone
                        // shows as 09:00.
                        val pharmacyZoneId = ZoneId.of(appointment.store.getTimeZone())
                        val localDateTime = DateTimeUtils.parseInZone(appointment.appointmentDate, appointment.store.getTimeZone())
                        val timeFormatPattern = DateTimeUtils.getTimePattern(itemView.context)
                        val convertedToPhoneZone = DateTimeUtils.convertZone(localDateTime, pharmacyZoneId, ZoneId.systemDefault())
                        val formattedDate = convertedToPhoneZone?.format(DateTimeFormatter.ofPattern(itemView.context.getString(R.string.date_format_full_day_month)))
                        // Null when convertZone returns null, the same as formattedDate; the let
                        // block formats the time with the context-dependent pattern read above.
                        val formattedTime = convertedToPhoneZone?.toLocalTime()?.let {
                            convertedToPhoneZone.toLocalTime().format(DateTimeFormatter.ofPattern(timeFormatPattern))
                        }
                        title = itemView.context.getString(R.string.multiple_appointments_patient_name_appointment_type, appointment.appointmentPatientName, appointment.appointmentServiceTypeText)
                        description = itemView.context.getString(R.string.appointment_details_date_time, formattedDate, formattedTime)

                        // Show details button and set click listener
                        binding.viewDetailsButton.visibility = View.VISIBLE
                        binding.viewDetailsButton.text = itemView.resources.getText(R.string.appointments_reminder_view_details)
                        binding.viewDetailsButton.setOnClickListener {
                            // Passes the appointment's patient and appointment ids to the
                            // listener; nothing happens when no listener was supplied.
                            itemActionCallback?.onLinkedPatientClick(appointment.patientId, appointment.appointmentId)
                        }
                    }

                    NotificationTileType.TRANSFER_PENDING -> {
                        // The title and description come from the patient and store names; nothing
                        // else in the row is set for this type.
                        val pendingTransfer = item as PendingTransfer

                        title = itemView.context.getString(R.string.multiple_pending_transfer_patient_name, pendingTransfer.transferPatientName)
                        description = itemView.context.getString(R.string.pending_transfer_multiple_description, pendingTransfer.transferStoreName)
                    }

                    NotificationTileType.DELIVERY -> {
                        // This branch writes the title and description directly, so the generic
                        // write at the end must be skipped.
                        showTitle = false
                        val shippedOrder = item as OrderUiModel

                        // Title
                        val orderNumber = shippedOrder.orderNumber
                        val fullTitle = binding.root.context.getString(R.string.delivery_order_x_have_been_shipped, orderNumber)
                        val spannableString = SpannableStringBuilder(fullTitle)
                        val clickableSpan: ClickableSpan = object : ClickableSpan() {
                            override fun onClick(view: View) {
                                // Tapping the order number opens the order's delivery details
                                // through the listener; those details may be null.
                                itemActionCallback?.onBannerClick(shippedOrder.deliveryOrderDetails)
                            }
                        }

                        // The span starts one character before the order number and ends right
                        // after it; with the number at index 6 and 5 characters long, it covers 5
                        // to 11. The formatted title must contain the number at index 1 or later,
                        // since indexOf returns -1 when the number is absent and setSpan rejects a
                        // negative start.
                        val startIndex = spannableString.indexOf(orderNumber) - 1
                        val endIndex = spannableString.indexOf(orderNumber) + orderNumber.length
                        // INCLUSIVE_INCLUSIVE makes the span grow if text is inserted at either
                        // edge.
                        spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                        // Without LinkMovementMethod the TextView does not pass taps to the
                        // ClickableSpan.
                        binding.title.movementMethod = LinkMovementMethod.getInstance()
                        binding.title.setText(spannableString, TextView.BufferType.SPANNABLE)

                        // Description
                        val orderDate = DateTimeUtils.formatShort(shippedOrder.orderDate, binding.root.context)
                        val formattedDate = binding.root.context.getString(R.string.order_date, orderDate)
                        binding.description.text = formattedDate


                        // Details
                        val orderDetails = shippedOrder.deliveryOrderDetails
                        val url = orderDetails?.deliveryOrder?.deliveryTrackingUrl
                        // With no tracking URL the button is hidden and the method returns;
                        // skipping the final block is harmless here because showTitle is already
                        // false.
                        if (url.isNullOrBlank()) {
                            binding.viewDetailsButton.visibility = View.GONE
                            return
                        }
                        // Can still be null when a URL exists; it is passed as is to the format
                        // string.
                        val trackingNumber = orderDetails?.deliveryOrder?.deliveryTrackingNumber

                        binding.viewDetailsButton.visibility = View.VISIBLE
                        binding.viewDetailsButton.setOnClickListener {
                            // The tracking URL itself goes to the listener's onMessageClick.
                            itemActionCallback?.onMessageClick(url)
                        }
                        // ORing keeps the existing paint flags and gives the same result when
                        // repeated, so rebinding a recycled row doesn't stack the underline.
                        binding.viewDetailsButton.paintFlags =
                            binding.viewDetailsButton.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
                        val details = binding.root.context.getString(R.string.delivery_tracking_x_x, trackingNumber)
                        binding.viewDetailsButton.text = details
                    }

                    else -> {}
                }

                if (showTitle) {
                    binding.title.text = title
                    binding.description.text = description
                }
            }
        }
    }
}
