/*
 * Shows a patient's reports, consents and patient documents in a single-column RecyclerView,
 * driven by the UiState flow that the presenter exposes. State is collected only while the view is
 * at least STARTED. Each state toggles the loading, error, offline-banner and delete-confirmation
 * UI and rebuilds the adapter list. The list is sorted newest first, then either emitted flat for
 * the THVP flavor or grouped under status headers ordered by sortOrder. Adapter callbacks, the
 * generate button and swipe-to-refresh all forward to the presenter, and takeView registers this
 * fragment as host only after the collector and listeners are in place.
 */
package ca.lorleria.feature.reports.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.common.ui.customdialog.DialogType
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment
import ca.lorleria.network.api.data.ReportItem
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.setVisibleWhen
import ca.walmart.pharmacy.R
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.threeten.bp.ZoneOffset
import ui.binding.DocumentListBinding

class ReportsListFragment @Inject constructor() : BaseFragment(), ReportListContract.ReportListHost {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no views once
     * its view is gone; read it through the binding getter.
     */
    private var viewBinding: DocumentListBinding? = null

    @Inject
    lateinit var presenter: ReportListContract.ReportListPresenter

    @Inject
    lateinit var flavorUtil: FlavorUtil

    /**
     * Built with the fragment rather than the view, so it outlives view recreation; the lambdas
     * read presenter at click time, so injection only has to finish before the first click.
     */
    private val reportAdapter = ReportListAdapter(
        onClickAction = { data -> presenter.openItem(data) },
        onDeleteAction = { data -> presenter.selectItem(data) },
        onResubmitAction = { data -> presenter.regenerateReport(data) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated from the fragment's own layoutInflater with no parent container, not from the
        // inflater argument.
        viewBinding = DocumentListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so that nothing after this point touches the destroyed view
        // hierarchy.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.documentRecyclerView.apply {
            adapter = reportAdapter
            setHasFixedSize(false)
            isNestedScrollingEnabled = false
            // A span count of 1 makes the grid behave as a plain vertical list.
            layoutManager = GridLayoutManager(requireContext(), 1)
        }

        // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it
        // on the next start, so renderUiState never runs against a stopped view.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.getState().collect(::renderUiState)
            }
        }

        binding.generateDocumentButton.setOnClickListener {
            // A new report is requested only when showOfflineBanner returns false.
            if (!ToastHelper.showOfflineBanner(requireContext())) {
                presenter.onNewReport()
            }
        }

        binding.swipeRefresh.setOnRefreshListener {
            presenter.refresh()
            // The spinner is hidden at once instead of waiting for the refresh; progress is shown
            // through UiState.isLoading.
            binding.swipeRefresh.isRefreshing = false
        }

        // Called last so that any state the presenter pushes finds the collector and click
        // listeners already set up.
        presenter.takeView(this)
    }

    // Orders documents newest first
    private class DateComparator : Comparator<ReportDetailsData2> {
        override fun compare(o1: ReportDetailsData2, o2: ReportDetailsData2): Int {
            // Each side's date is taken in priority order: a report's dateCompleted, else its
            // dateRequested, both parsed in the store's zone; a consent's datePerformedUtc, else
            // dateRequestedUtc, converted from UTC to the device zone; otherwise null, such as an
            // item that has only patientDocumentData.
            val reportOne = o1.reportItemData
            val consentOne = o1.consentData
            val dateOne = if (reportOne != null) {
                DateTimeUtils.parseInZone(reportOne.dateCompleted, o1.storeData.getTimeZone())
                    ?: DateTimeUtils.parseInZone(
                        reportOne.dateRequested,
                        o1.storeData.getTimeZone()
                    )
            } else if (consentOne != null) {
                DateTimeUtils.parseAndConvertZone(
                    consentOne.datePerformedUtc,
                    ZoneOffset.UTC.id,
                    TimeZone.getDefault().id
                )
                    ?: DateTimeUtils.parseAndConvertZone(
                        consentOne.dateRequestedUtc,
                        ZoneOffset.UTC.id,
                        TimeZone.getDefault().id
                    )
            } else {
                null
            }
            val reportTwo = o2.reportItemData
            val consentTwo = o2.consentData
            val dateTwo = if (reportTwo != null) {
                DateTimeUtils.parseInZone(reportTwo.dateCompleted, o2.storeData.getTimeZone())
                    ?: DateTimeUtils.parseInZone(
                        reportTwo.dateRequested,
                        o2.storeData.getTimeZone()
                    )
            } else if (consentTwo != null) {
                DateTimeUtils.parseAndConvertZone(
                    consentTwo.datePerformedUtc,
                    ZoneOffset.UTC.id,
                    TimeZone.getDefault().id
                )
                    ?: DateTimeUtils.parseAndConvertZone(
                        consentTwo.dateRequestedUtc,
                        ZoneOffset.UTC.id,
                        TimeZone.getDefault().id
                    )
            } else {
                null
            }
            // The arguments are swapped to give descending order: with dateOne on day 2 and
            // dateTwo on day 5, compareValues(day 5, day 2) is positive, so o1 sorts after o2.
            // compareValues puts null below any date, so undated items end up last.
            return o2.let {
                compareValues(
                    dateTwo,
                    dateOne
                )
            }
        }
    }

    private class StatusComparator : Comparator<DocumentListItem.HeaderItem.HeaderType> {

        override fun compare(
            o1: DocumentListItem.HeaderItem.HeaderType,
            o2: DocumentListItem.HeaderItem.HeaderType
        ): Int {
            // Header groups appear in ascending sortOrder of their HeaderType.
            return compareValues(o1.sortOrder(), o2.sortOrder())
        }
    }

    private fun buildListItems(documentList: List<ReportDetailsData2>) {
        // Sorting happens before grouping; groupBy keeps each group's input order, so every
        // section stays newest first.
        val dateSorted = documentList.sortedWith(DateComparator())
        // This flavor gets a flat list with no section headers.
        if (flavorUtil.isThvpFlavor()) {
            reportAdapter.submitList(
                dateSorted.mapNotNull { data ->
                    when {
                        data.reportItemData != null -> DocumentListItem.DocumentItemReport(data)
                        data.consentData != null -> DocumentListItem.DocumentItemConsent(data)
                        // An entry with no report, consent or patient-document data is dropped.
                        data.patientDocumentData != null -> DocumentListItem.DocumentItemPatientDocument(
                            data
                        )

                        else -> null
                    }
                }
            )
        } else {
            reportAdapter.submitList(
                dateSorted
                    .groupBy { data ->
                        val report = data.reportItemData
                        val consent = data.consentData
                        when {
                            report != null -> when {
                                // Report statuses Submitted, NotSubmitted and Unknown, in any
                                // letter case, go under SUBMITTED; every other report status, such
                                // as "Completed", goes under COMPLETED.
                                report.reportStatus.equals(
                                    "Submitted",
                                    ignoreCase = true
                                ) ||
                                        report.reportStatus.equals(
                                            "NotSubmitted",
                                            ignoreCase = true
                                        ) ||
                                        report.reportStatus.equals(
                                            "Unknown",
                                            ignoreCase = true
                                        ) -> {
                                    DocumentListItem.HeaderItem.HeaderType.SUBMITTED
                                }

                                else -> DocumentListItem.HeaderItem.HeaderType.COMPLETED
                            }

                            // Only a consent whose status is NeedsToBeAnswered, in any letter
                            // case, gets its own section. Other consents, and entries with neither
                            // report nor consent, fall under COMPLETED.
                            consent != null -> when {
                                consent.status.equals(
                                    "NeedsToBeAnswered",
                                    ignoreCase = true
                                ) -> DocumentListItem.HeaderItem.HeaderType.NEEDS_TO_BE_ANSWERED

                                else -> DocumentListItem.HeaderItem.HeaderType.COMPLETED
                            }

                            else -> DocumentListItem.HeaderItem.HeaderType.COMPLETED
                        }
                    }
                    .toSortedMap(StatusComparator())
                    .flatMap { mapEntry ->
                        if (mapEntry.value.isNotEmpty()) {
                            // Each non-empty group becomes one HeaderItem followed by its
                            // documents, mapped by the same precedence as the flat list.
                            listOf(DocumentListItem.HeaderItem(mapEntry.key)) + mapEntry.value.mapNotNull { data ->
                                when {
                                    data.reportItemData != null -> DocumentListItem.DocumentItemReport(
                                        data
                                    )

                                    data.consentData != null -> DocumentListItem.DocumentItemConsent(
                                        data
                                    )

                                    data.patientDocumentData != null -> DocumentListItem.DocumentItemPatientDocument(
                                        data
                                    )

                                    else -> null
                                }
                            }
                        } else {
                            emptyList()
                        }
                    }
            )
        }
    }

    /**
     * Runs for every emitted state and reapplies every view, so each render repeats the local UI
     * changes below.
     */
    private fun renderUiState(uiState: UiState) = with(binding) {
        content.isVisible = !uiState.isLoading
        content.setVisibleWhen { !uiState.isLoading }
        loadingIndicator.setVisibleWhen { uiState.isLoading }

        // The toast shows only when getContentIfNotHandled returns a message; a null result shows
        // nothing.
        uiState.showErrorMessage.getContentIfNotHandled()?.run {
            ToastHelper.showMessageLength(this)
        }

        topContainer.setVisibleWhen { uiState.isButtonActive }

        containerOfflineStore.root.setVisibleWhen { uiState.showPharmacyOffline }
        // The dismiss hides the banner only until the next render, which sets it back from
        // showPharmacyOffline; the listener is reattached on each render.
        containerOfflineStore.txtDismiss.setOnClickListener {
            binding.containerOfflineStore.root.setVisibleWhen { false }
        }

        showDocuments(uiState.documentList)

        // A confirmation dialog appears only for a selected item that has reportItemData; a
        // selection without a report opens nothing here.
        val itemToDelete = uiState.itemToDelete.getContentIfNotHandled()
        val reportToDelete = itemToDelete?.reportItemData

        if (itemToDelete != null && reportToDelete != null) {
            showDeleteConfirmation(reportToDelete, itemToDelete.linkDetails.patientId())
        }
    }

    private fun showDeleteConfirmation(itemToDelete: ReportItem, patientId: String) {
        // A status of "Completed", ignoring letter case, gets the completed-report text; any other
        // status gets the pending-report text.
        val deleteMessage = getString(
            if (itemToDelete.reportStatus.equals("Completed", true)) R.string.report_delete_message_desc else R.string.report_delete_message_pending
        )

        MessageDialogFragment.Builder(requireActivity())
            .setTitle(getString(R.string.report_delete_message_title))
            .setBody(deleteMessage)
            .setConfirmText(getString(R.string.common_yes_remove))
            .setCancelText(getString(R.string.common_cancel))
            .setType(DialogType.DESTRUCTIVE)
            .setOnConfirmListener { di ->
                presenter.deleteReport(itemToDelete, patientId)
                // The delete is sent to the presenter before the dialog closes, and only through
                // the confirm action; cancelling sends nothing.
                di.dismiss()
            }
            .build()
            .showDialog()
    }

    private fun showDocuments(documentList: List<ReportDetailsData2>) = with(binding) {
        // With an empty list the recycler is hidden and the empty message is shown, but the
        // adapter still receives an empty list, so any old rows are cleared.
        documentRecyclerView.isVisible = documentList.isNotEmpty()
        emptyListMessage.isVisible = documentList.isEmpty()
        buildListItems(documentList)
    }

    /**
     * Throws a NullPointerException when read outside the view's lifetime, for example from work
     * still running after onDestroyView.
     */
    private val binding get() = viewBinding!!

    companion object {
        @JvmStatic
        fun newInstance(): ReportsListFragment = ReportsListFragment()
    }
}
