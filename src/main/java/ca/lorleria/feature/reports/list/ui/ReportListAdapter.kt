/*
 * Binds one flat list of document rows to four row layouts: section headers, generated reports,
 * consent forms and patient documents. Submitted lists are diffed by ListAdapter through the
 * companion DiffCallback. getItemViewType maps each item subtype to a view-type constant,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the item back and
 * passes its ReportDetailsData2, or the header itself, to the holder. The three constructor
 * callbacks are passed into the holders and fired from row taps and popup menus. The row holders
 * are inner classes so they can read the adapter's permissions field.
 */
package ca.lorleria.feature.reports.list.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.feature.reports.list.ui.DocumentListItem as DocumentDataItem
import ca.lorleria.util.DateTimeParser
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.StringUtils
import ca.lorleria.util.setVisibleWhen
import ca.walmart.pharmacy.R
import ui.binding.DocumentListHeaderBinding
import ui.binding.DocumentListItemBinding
import ui.binding.DocumentListItemConsentBinding
import ui.binding.PatientDocumentItemBinding
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import timber.log.Timber

/**
 * Each item subtype needs its own value here, and getItemViewType and onCreateViewHolder must
 * agree on it. Changing a value in only one of them makes onCreateViewHolder throw for that row.
 */
private const val HEADER_VIEW_TYPE = -1
private const val REPORT_VIEW_TYPE = -2
private const val CONSENT_VIEW_TYPE = -3
private const val PATIENT_DOCUMENT_VIEW_TYPE = -4

/**
 * Adapter for the document list: headers, reports, consents and patient documents.
 */
class ReportListAdapter(
    private val onClickAction: (ReportDetailsData2) -> Unit,
    private val onDeleteAction: (ReportDetailsData2) -> Unit,
    private val onResubmitAction: (ReportDetailsData2) -> Unit
) : ListAdapter<DocumentDataItem, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Identity is checked by reference, so an equal item in a freshly built list counts as a
     * different item. That item is removed and re-inserted rather than rebound in place.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<DocumentDataItem>() {
        override fun areItemsTheSame(oldItem: DocumentDataItem, newItem: DocumentDataItem): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: DocumentDataItem, newItem: DocumentDataItem): Boolean {
            // The item type's equals decides whether an item kept by reference needs rebinding.
            return oldItem == newItem
        }
    }

    /**
     * This is shared by every inner holder; isThvpFlavor() switches store visibility and date
     * wording in the rows.
     */
    val permissions = FlavorUtil()

    /**
     * The when has no else branch, so the compiler requires these four subtypes to cover every
     * DocumentListItem. Adding a subtype means adding a view type here and a branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is DocumentDataItem.HeaderItem -> HEADER_VIEW_TYPE
            is DocumentDataItem.DocumentItemReport -> REPORT_VIEW_TYPE
            is DocumentDataItem.DocumentItemConsent -> CONSENT_VIEW_TYPE
            is DocumentDataItem.DocumentItemPatientDocument -> PATIENT_DOCUMENT_VIEW_TYPE
        }
    }

    /**
     * The casts rely on the holder having been created for this position's view type. A holder and
     * item that did not match would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReportViewHolder -> {
                val reportItem = getItem(position) as DocumentDataItem.DocumentItemReport
                holder.bind(reportItem.reportData)
            }
            is HeaderViewHolder -> {
                val dateGroupItem = getItem(position) as DocumentDataItem.HeaderItem
                holder.bind(dateGroupItem)
            }
            is ConsentViewHolder -> {
                val consentItem = getItem(position) as DocumentDataItem.DocumentItemConsent
                holder.bind(consentItem.reportData)
            }
            is PatientDocumentViewHolder -> {
                val patientDocItem = getItem(position) as DocumentDataItem.DocumentItemPatientDocument
                holder.bind(patientDocItem.reportData)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> {
                // The binding is inflated without the parent, so layout params on the row's root
                // come from RecyclerView's defaults when it is attached.
                val binding = DocumentListHeaderBinding.inflate(LayoutInflater.from(parent.context))
                HeaderViewHolder(binding)
            }
            REPORT_VIEW_TYPE -> {
                val binding = DocumentListItemBinding.inflate(LayoutInflater.from(parent.context))
                return ReportViewHolder(binding, onClickAction, onDeleteAction, onResubmitAction)
            }
            CONSENT_VIEW_TYPE -> {
                val binding =
                    DocumentListItemConsentBinding.inflate(LayoutInflater.from(parent.context))
                return ConsentViewHolder(binding, onClickAction)
            }

            PATIENT_DOCUMENT_VIEW_TYPE -> {
                val binding =
                    PatientDocumentItemBinding.inflate(LayoutInflater.from(parent.context))
                return PatientDocumentViewHolder(binding, onClickAction)
            }

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    /**
     * Report rows show a name, a status label, a date range, store and patient lines, and a popup
     * menu with view, delete and resubmit entries.
     */
    inner class ReportViewHolder(
        private val binding: DocumentListItemBinding,
        private val onClickAction: (ReportDetailsData2) -> Unit,
        private val onDeleteAction: (ReportDetailsData2) -> Unit,
        private val onResubmitAction: (ReportDetailsData2) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A report whose reportItemData is null is left unbound, so the recycled view keeps
         * whatever it showed before.
         */
        fun bind(data: ReportDetailsData2) {
            if (data.reportItemData != null) {
                bindDetails(data)
            }
        }

        private fun bindDetails(data: ReportDetailsData2) {
            val reportItemData = data.reportItemData!!
            binding.documentTypeText.text = reportItemData.reportName

            val reportStatus = data.reportItemData!!.reportStatus
            // Only "Submitted" and "NotSubmitted" get a label, compared without regard to case.
            // Any other status yields empty text.
            binding.documentStatusText.text = when{
                reportStatus.equals("Submitted", true) -> binding.root.context.getString(R.string.common_generating)
                reportStatus.equals("NotSubmitted", true) -> binding.root.context.getString(R.string.common_failed)
                else -> ""
            }
            // The label is hidden only for "Completed". An unrecognised status therefore leaves a
            // visible but empty label.
            binding.documentStatusText.setVisibleWhen {
                !reportStatus.equals("Completed", true)
            }
            val datePattern = binding.root.context.getString(R.string.date_format_short_month_day_year)
            val dateRange = formatDateRange(data, datePattern)
            binding.documentDate.text = dateRange
            binding.documentDate.isVisible = dateRange.isNotBlank()

            binding.storeDetails.text = StringUtils.concatNonBlank(data.storeData.name, data.storeData.address1, ", ")
            // The store line shows only when isThvpFlavor() is false and the report is flagged as
            // multi-pharmacy.
            binding.storeDetails.isVisible = !permissions.isThvpFlavor() && data.isMultiPharmacyFlag
            binding.iconMenu.setOnClickListener {
                showReportMenu(it, data)
            }

            binding.documentPatientNameDoc.text = data.profileData.fullName
            binding.documentPatientNameDoc.isVisible = data.isMultiProfileFlag
            // Tapping a row opens it only when the status is "completed", compared without regard
            // to case. Tapping other rows does nothing.
            binding.root.setOnClickListener {
                if (reportStatus.equals("completed", true))
                    onClickAction(data)
            }
        }

        /**
         * Returns an empty string when there is no "DateRange" parameter or its value cannot be
         * parsed. The row then hides the date view.
         */
        private fun formatDateRange(data: ReportDetailsData2, pattern: String): String {
            val reportItemData = data.reportItemData!!
            reportItemData.parameters
                .firstOrNull {
                    it.parameterName == "DateRange"
                }?.let {
                    try {
                        // The value is expected as start~end, each an ISO-8601 local date-time.
                        // With no "~", dates[1] throws and the catch below turns it into an empty
                        // string.
                        val dates = it.parameterValue.split("~")
                        val startDate = LocalDateTime.parse(dates[0])
                        val endDate = LocalDateTime.parse(dates[1])
                        // The THVP flavor gets a bare "start - end". Other flavors use the
                        // localized date_from_x_to_x template with the same two formatted dates.
                        if (permissions.isThvpFlavor()) {
                            return "${
                                startDate.format(DateTimeFormatter.ofPattern(pattern))
                            } - ${endDate.format(DateTimeFormatter.ofPattern(pattern))}"
                        }
                        return binding.root.context.getString(
                            R.string.date_from_x_to_x,
                            startDate.format(DateTimeFormatter.ofPattern(pattern)),
                            endDate.format(DateTimeFormatter.ofPattern(pattern))
                        )
                    } catch (exception: Throwable) {
                        // Parse and index errors are only logged, and control falls through to the
                        // empty result.
                        Timber.e(exception)
                    }
                }
            return ""
        }

        /**
         * Builds a popup from the report menu resource and adjusts entry visibility by status. It
         * then routes clicks to the adapter callbacks.
         */
        private fun showReportMenu(view: View, data: ReportDetailsData2) {
            val popup = PopupMenu(view.context, view)
            popup.menuInflater.inflate(R.menu.menu_document_list_item, popup.menu)
            popup.show()
            // The menu is shown before this loop runs, so the visibility changes apply to the
            // popup that is already open.
            for (i in 0 until popup.menu.size()) {
                val menuItem = popup.menu[i]
                // The view entry is hidden unless the status is "completed", matching the row-tap
                // rule above.
                if (menuItem.itemId == R.id.btn_view_document) {
                    if (!data.reportItemData!!.reportStatus.equals("completed", true)) {
                        menuItem.isVisible = false
                    }
                }

                // This branch only sets the resubmit entry visible for "notsubmitted". It never
                // hides the entry, so for other statuses the entry keeps whatever visibility the
                // menu resource gives it.
                if (menuItem.itemId == R.id.btn_resubmit_report) {
                    val status = data.reportItemData!!.reportStatus
                    if (status.equals("notsubmitted", true)) {
                        menuItem.isVisible = true
                    }
                }
            }

            popup.setOnMenuItemClickListener {
	            when (it.itemId) {
		            R.id.btn_view_document -> {
			            onClickAction(data)
		            }
		            R.id.btn_delete_document -> {
			            onDeleteAction(data)
		            }
		            R.id.btn_resubmit_report -> {
			            onResubmitAction(data)
		            }
	            }
                // Returning true marks every click as handled, including ids that match no branch.
                true
            }
        }
    }

    /**
     * Consent rows show a title, a coloured status label, store and patient lines, and a date.
     * Every tap opens the consent, whatever its status.
     */
    inner class ConsentViewHolder(
        private val binding: DocumentListItemConsentBinding,
        private val onClickAction: (ReportDetailsData2) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ReportDetailsData2) {
            // The !! means a consent row must carry consentData, or binding throws.
            val consentData = data.consentData!!
            binding.documentTypeText.text = consentData.title
            // Three statuses get a label: needs-to-be-answered shows the required text, and
            // revoked and expired show their own words. Any other status gets empty text.
            binding.documentStatusText.text = when {
                consentData.status
                    .equals("NeedsToBeAnswered", true) -> binding.root.context.getString(
                    R.string.document_list_label_required
                )
                consentData.status.equals("Revoked", true) -> binding.root.context.getString(
                    R.string.common_revoked
                )
                consentData.status
                    .equals("Expired", true) -> binding.root.context.getString(
                    R.string.common_expired
                )
                else -> ""
            }

            // Needs-to-be-answered gets the warning background, and every other status, including
            // revoked and expired, gets the danger background.
            if (consentData.status
                    .equals("NeedsToBeAnswered", true)
            ) {
                binding.documentStatusText.setBackgroundResource(R.color.alert_warning_background)
            } else {
                binding.documentStatusText.setBackgroundResource(R.color.alert_danger_background)
            }
            binding.documentStatusText.setVisibleWhen {
                !consentData.status.equals("Completed", true)
            }

            binding.storeDetails.text = StringUtils.concatNonBlank(
                data.storeData.name,
                data.storeData.address1,
                ", "
            )
            binding.storeDetails.isVisible = !permissions.isThvpFlavor() && data.isMultiPharmacyFlag

            // The performed date is used when present; otherwise the requested date is shown
            // instead.
            val datePerformedUtc = consentData.datePerformedUtc ?: consentData.dateRequestedUtc
            // The UTC timestamp is converted to the device's default zone before being formatted
            // with the context's regular date style.
            val dateString = DateTimeParser.formatRegular(
                DateTimeParser.parseAndConvertZone(datePerformedUtc, ZoneOffset.UTC.id, ZoneId.systemDefault().id),
                itemView.context
            )
            binding.documentDate.text = dateString
            binding.documentDate.isVisible = !dateString.isNullOrBlank()

            binding.documentPatientName.text = data.profileData.fullName
            binding.documentPatientName.isVisible = data.isMultiProfileFlag
            binding.root.setOnClickListener {
                onClickAction(data)
            }
        }
    }

    /**
     * Patient document rows show a title, a date, a patient line and a popup menu. Both the menu's
     * view entry and a row tap call onClickAction.
     */
    inner class PatientDocumentViewHolder(
        private val binding: PatientDocumentItemBinding,
        private val onClickAction: (ReportDetailsData2) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ReportDetailsData2) {
            // A patient document row must carry patientDocumentData, or the !! throws.
            val patientDocument = data.patientDocumentData!!
            binding.documentTypeText.text = patientDocument.title
            val parsedDateGenerated = DateTimeParser.parseAndConvertZone(
                patientDocument.dateGenerated,
                ZoneOffset.UTC.id,
                ZoneId.systemDefault().id
            )
            // The THVP flavor wraps the formatted date in the common_added_on_x template. Other
            // flavors show the bare date.
            val formattedDate = if (permissions.isThvpFlavor()) {
                itemView.context.getString(R.string.common_added_on_x, DateTimeParser.formatRegular(parsedDateGenerated, itemView.context))
            } else {
                DateTimeParser.formatRegular(parsedDateGenerated, itemView.context)
            }
            binding.documentDate.text = formattedDate
            binding.documentDate.isVisible = !formattedDate.isNullOrBlank()
            binding.documentPatientName.text = data.profileData.fullName
            binding.documentPatientName.isVisible = data.isMultiProfileFlag
            binding.iconMenu.setOnClickListener {
                showPatientDocumentMenu(it, data)
            }
            binding.root.setOnClickListener {
                onClickAction(data)
            }
        }

        private fun showPatientDocumentMenu(view: View, data: ReportDetailsData2) {
            val popup = PopupMenu(view.context, view)
            popup.menuInflater.inflate(R.menu.menu_patient_document_list_item, popup.menu)
            popup.show()

            // Only the view entry triggers a callback. Any other click is still reported as
            // handled by returning true.
            popup.setOnMenuItemClickListener {
                if (it.itemId == R.id.btn_view_document) {
                    onClickAction(data)
                }
                true
            }
        }
    }

    /**
     * This class is nested rather than inner because it never reads adapter state. Only the header
     * type is needed to choose its label.
     */
    class HeaderViewHolder(private val binding: DocumentListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DocumentDataItem.HeaderItem) {
            // The when over HeaderType is exhaustive without else, so a new header type fails to
            // compile until it gets a label here.
            val labelText = when (data.type) {
                DocumentDataItem.HeaderItem.HeaderType.NEEDS_TO_BE_ANSWERED -> {
                    binding.root.context.getString(R.string.document_list_header_consent_requires_attention)
                }
                DocumentDataItem.HeaderItem.HeaderType.SUBMITTED -> {
                    binding.root.context.getString(R.string.document_list_header_request_submited)
                }
                DocumentDataItem.HeaderItem.HeaderType.COMPLETED -> {
                    binding.root.context.getString(R.string.common_completed)
                }
            }
            binding.header.text = labelText
        }
    }
}
