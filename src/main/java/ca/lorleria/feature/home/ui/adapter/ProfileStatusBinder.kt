/*
 * Renders a patient-link status banner as one row type of a view-binder adapter. getSupportedTypes
 * registers ProfileStatusItem, createViewHolder inflates PatientLinkStatusBinding and gives each
 * holder the binder's ProfileStatusCallback, and bindViewHolder forwards each item to the holder's
 * bind. The holder keeps five panels in one layout, and bind shows one of them according to the
 * item's ProfileStatusType. It fills that panel's text from string resources, the linked
 * PatientLink and the profile name. Only the FAILED panel reports back through the callback, when
 * its close icon is tapped.
 */
package ca.lorleria.feature.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.util.DateTimeParser
import ca.lorleria.util.ViewUtils
import ca.walmart.pharmacy.R
import ui.binding.PatientLinkStatusBinding
import mk.webfactory.viewbinderadapter.BinderViewHolder
import mk.webfactory.viewbinderadapter.SupportedTypes
import mk.webfactory.viewbinderadapter.TypeViewBinder
import org.threeten.bp.ZoneId

class ProfileStatusBinder(private val callback: ProfileStatusCallback) :
    TypeViewBinder<ProfileStatusBinder.ProfileStatusViewHolder, ProfileStatusItem> {

    override fun getSupportedTypes(): SupportedTypes<out ProfileStatusItem> =
        SupportedTypes.newBuilder<ProfileStatusItem>().add(ProfileStatusItem::class.java).build()

    /**
     * The row is inflated with LayoutInflater.from on the parent's context, so the inflater
     * argument goes unused; attachToRoot is false so the adapter attaches the row itself.
     */
    override fun createViewHolder(viewGroup: ViewGroup, layoutInflater: LayoutInflater): ProfileStatusViewHolder =
        ProfileStatusViewHolder(
            PatientLinkStatusBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
            callback
        )

    override fun bindViewHolder(holder: ProfileStatusViewHolder, profileStatusItem: ProfileStatusItem) {
        holder.bind(profileStatusItem)
    }

    /**
     * Implemented by the owner of this binder to receive the PatientLink whose FAILED banner close
     * icon was tapped.
     */
    interface ProfileStatusCallback {
        fun onPatientLinkSelected(patientLink: PatientLink)
    }

    class ProfileStatusViewHolder(
        private val viewBinding: PatientLinkStatusBinding,
        private val callback: ProfileStatusCallback
    ) : BinderViewHolder(viewBinding.root) {
        // Screen horizontal padding on both sides and a 16dp top inset
        init {
            val dimensionPixelSize = itemView.resources.getDimensionPixelSize(R.dimen.default_screen_horizontal_padding)
            // Padding is applied once, when the holder is created, so it stays the same on every
            // rebind; the bottom inset is 0.
            viewBinding.root.setPadding(
                dimensionPixelSize,
                ViewUtils.dpToPx(16f, itemView.resources),
                dimensionPixelSize,
                0
            )
        }

        fun bind(profileStatusItem: ProfileStatusItem) {
            // All five panels are hidden first because one holder can be bound again with a
            // different status. Without this, a panel from the earlier item would stay visible
            // next to the new one.
            viewBinding.patientLinkLoadingError.visibility = View.GONE
            viewBinding.patientLinkExpired.visibility = View.GONE
            viewBinding.patientLinkMismatched.visibility = View.GONE
            viewBinding.patientLinkPending.visibility = View.GONE
            viewBinding.patientLinkFail.visibility = View.GONE

            val context = itemView.context
            when (profileStatusItem.profileStatusNotification) {
                ProfileStatusType.LOADING_ERROR -> {
                    viewBinding.patientLinkLoadingError.visibility = View.VISIBLE
                }
                ProfileStatusType.EXPIRED -> {
                    // For EXPIRED items extractPatientLink must return a link, or the !! throws
                    // NullPointerException. The expiry string is parsed as a date-time in the
                    // device's default zone and formatted into the long expired message.
                    val expiredDate = profileStatusItem.extractPatientLink()!!.linkExpiryDate
                    val text = context.getString(
                        R.string.profile_details_link_expired_on_x_long,
                        DateTimeParser.formatRegular(
                            DateTimeParser.parseLocalDateTime(expiredDate, ZoneId.systemDefault()),
                            context
                        )
                    )
                    viewBinding.patientLinkExpiredDescription.text = text
                    viewBinding.patientLinkExpired.visibility = View.VISIBLE
                }
                ProfileStatusType.MISMATCHED -> viewBinding.patientLinkMismatched.visibility = View.VISIBLE
                ProfileStatusType.SUBMITTED -> {
                    val patientLink = profileStatusItem.extractPatientLink()!!
                    // For a dependent's link, the dependent title and description are used, with
                    // profileName filling the description. Otherwise the generic submitted texts
                    // are shown and profileName is not used.
                    if (patientLink.isDependent()) {
                        viewBinding.patientLinkPendingTitle.text =
                            context.getString(R.string.profile_details_link_dependent_submitted)
                        viewBinding.patientLinkPendingDescription.text =
                            context.getString(R.string.profile_details_link_dependent_submitted_description, profileStatusItem.profileName)
                    } else {
                        viewBinding.patientLinkPendingTitle.text = context.getString(R.string.profile_details_link_submitted)
                        viewBinding.patientLinkPendingDescription.text =
                            context.getString(R.string.profile_details_link_submitted_description)
                    }
                    viewBinding.patientLinkPending.visibility = View.VISIBLE
                }
                ProfileStatusType.FAILED -> {
                    val patientLink = profileStatusItem.extractPatientLink()!!
                    // Same dependent check as for SUBMITTED, using the failed strings.
                    if (patientLink.isDependent()) {
                        viewBinding.patientLinkFailTitle.text =
                            context.getString(R.string.profile_details_link_dependent_failed)
                        viewBinding.patientLinkFailDescription.text =
                            context.getString(R.string.profile_details_link_dependent_failed_description, profileStatusItem.profileName)
                    } else {
                        viewBinding.patientLinkFailTitle.text = context.getString(R.string.profile_details_link_failed)
                        viewBinding.patientLinkFailDescription.text =
                            context.getString(R.string.profile_details_link_failed_description)
                    }
                    viewBinding.patientLinkFail.visibility = View.VISIBLE

                    // The listener is set each time a FAILED item is bound, replacing any earlier
                    // one. It captures this item and reads its link again when tapped.
                    viewBinding.icCloseBtn.setOnClickListener {
                        callback.onPatientLinkSelected(profileStatusItem.extractPatientLink()!!)
                    }
                }
                else -> {
                    // PARTIAL_INFORMATION, REVIEW_AND_PAY and IDENTITY_VALIDATION_REQUIRED have no
                    // panel here, so binding an item with any of them throws IllegalStateException
                    // naming the type.
                    throw IllegalStateException("No status bound for ProfileStatusType = ${profileStatusItem.profileStatusNotification.name}")
                }
            }
        }
    }
}
