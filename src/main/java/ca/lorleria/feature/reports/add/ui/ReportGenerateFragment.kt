/*
 * Lets the user pick a profile, a pharmacy and a report type, then builds that report's question
 * form with a submit button. The presenter's uiState flow is collected while the view is started,
 * and each non-idle state goes through renderUiState. That method refreshes the three spinners
 * depending on the state, and rebuilds the form only when the selected report type changes.
 * Spinner selections, answers from ReportSchemaRenderer and the submit click all go back to the
 * presenter. The presenter must get its navigator before takeView, and the adapters need a live
 * view binding when they are first used.
 */
package ca.lorleria.feature.reports.add.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ui.binding.FragmentGenerateDocumentBinding
import ui.binding.ReportTypeSubmitButtonBinding
import ui.binding.ReportTypeTitleBinding
import ca.lorleria.feature.appointment.book.AppointmentTextFormatter
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.common.ui.LabeledSpinnerAdapter
import ca.lorleria.feature.common.ui.onItemSelected
import ca.lorleria.feature.reports.schemarendering.ReportSchemaRenderer
import ca.lorleria.network.api.data.ReportSchemaItem
import ca.lorleria.network.api.data.ReportSchemaParameter
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.ProfileMatcher
import ca.lorleria.util.getPersonFullName
import ca.lorleria.util.setVisibleWhen
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.result.SharedProfile

class ReportGenerateFragment @Inject constructor() :
    BaseFragment(),
    AddReportContract.AddReportComponent,
    ReportSchemaRenderer.DataChangedObserver {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading viewBinding outside that window
     * throws a NullPointerException.
     */
    private var binding: FragmentGenerateDocumentBinding? = null
    private val viewBinding get() = binding!!

    /**
     * Passes this fragment as the DataChangedObserver, so answer edits in the rendered form come
     * back through onAnswerChanged.
     */
    private val schemaRenderer: ReportSchemaRenderer = ReportSchemaRenderer(this)

    /** The report type whose section is currently rendered in the view, if any. */
    private var renderedReportType: ReportSchemaItem? = null

    @Inject
    lateinit var presenter: AddReportContract.AddReportPresenter

    /**
     * The lazy initializer runs once, on first access, and attaches the adapter and its selection
     * listener to the spinner, so that first access must happen while the binding exists.
     */
    private val profileAdapter: LabeledSpinnerAdapter<SharedProfile?> by lazy {
        LabeledSpinnerAdapter<SharedProfile?>(
            requireContext(),
            labelProvider = { getPersonFullName(it) },
        ).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            viewBinding.profilesSpinner.adapter = it
            viewBinding.profilesSpinner.onItemSelected {
                // When there is more than one profile, position 0 holds the null placeholder, so
                // choosing it sends null to the presenter.
                presenter.selectProfile(profileAdapter.getItem(it))
            }
        }
    }

    private val storeAdapter: LabeledSpinnerAdapter<Store?> by lazy {
        LabeledSpinnerAdapter<Store?>(
            requireContext(),
            labelProvider = AppointmentTextFormatter.Formatter::storeName,
        ).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            viewBinding.pharmacySpinner.adapter = it
            viewBinding.pharmacySpinner.onItemSelected {
                presenter.selectStore(storeAdapter.getItem(it))
            }
        }
    }

    /**
     * Null entries are the "nothing chosen" placeholder and are labelled with an empty string.
     */
    private val reportAdapter: LabeledSpinnerAdapter<ReportSchemaItem?> by lazy {
        LabeledSpinnerAdapter<ReportSchemaItem?>(
            requireContext(),
            labelProvider = { item: ReportSchemaItem? -> item?.reportName.orEmpty() },
        ).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            viewBinding.reportTypeSpinner.adapter = it
            viewBinding.reportTypeSpinner.onItemSelected {
                // getItem throws for a position outside the adapter, and runCatching turns that
                // into a null selection.
                presenter.selectReportItem(it.runCatching { reportAdapter.getItem(it) }.getOrNull())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGenerateDocumentBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * renderedReportType is reset because the next view starts with an empty container, so the
     * form must be rebuilt even if the selected type is the same.
     */
    override fun onDestroyView() {
        binding = null
        renderedReportType = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity must implement AddReportContract.View2, or this cast throws a
        // ClassCastException.
        presenter.setNavigator(requireActivity() as AddReportContract.View2)
        lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED; it is cancelled
            // on stop and restarted on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.uiState.collect {
                    if (it.stateContext == AddReportState.Idle) {
                        // Skip the idle state
                        return@collect
                    }
                    renderUiState(it)
                }
            }
        }
        // Called after the collector is launched.
        presenter.takeView(this)
    }

    /**
     * Update the presenter with the user's answer to a question
     */
    override fun onAnswerChanged(schemaParameter: ReportSchemaParameter, answerValue: String?) =
        presenter.onAnswerChanged(schemaParameter, answerValue)

    /**
     * Replaces the container's contents with, in order, the report title, the parameter views and
     * a submit button; answers start empty and are editable.
     */
    private fun addReportSection(reportOption: ReportSchemaItem) {
        viewBinding.reportGenerateView.root.removeAllViews()

        val ui = ReportTypeTitleBinding.inflate(layoutInflater)
        ui.root.text = reportOption.reportName
        viewBinding.reportGenerateView.root.addView(ui.root)

        // Render the report's parameters with the schema renderer
        val formModel = ReportSchemaRenderer.ReportFormModel(
            schemaParameterList = reportOption.parameters,
            minVersion = reportOption.minVersion,
            answerData = emptyList(),
            isReadOnly = false,
        )

        schemaRenderer.renderParameters(
            containerView = viewBinding.reportGenerateView.root,
            layoutInflater = layoutInflater,
            model = formModel,
        )

        // Add the submit button
        val submitButton = ReportTypeSubmitButtonBinding.inflate(layoutInflater)
        submitButton.submitButton.setOnClickListener { presenter.submit() }
        viewBinding.reportGenerateView.root.addView(submitButton.root)
    }

    private fun renderUiState(uiState: GenerateDocumentUiState) {
        // While loading, only the indicator is shown, and the spinners and cards keep their
        // previous state.
        if (uiState.isLoading) {
            viewBinding.loadingIndicator.visibility = View.VISIBLE
            return
        }
        viewBinding.loadingIndicator.visibility = View.GONE

        // Chooses which lists to refresh: Saved refreshes profiles, stores and report types;
        // Failed refreshes stores and report types; Submitting refreshes report types only; any
        // other state refreshes no list.
        val didSave = uiState.stateContext == AddReportState.Saved
        val storeRelatedUIShouldUpdate = didSave || uiState.stateContext == AddReportState.Failed
        val documentTypeListShouldUpdate = storeRelatedUIShouldUpdate ||
            uiState.stateContext == AddReportState.Submitting
        // The store list is disabled by the offline or unlinked-patient warning, and the
        // report-type list is also disabled by the no-report-types warning.
        val isStoreListEnabled = !uiState.showStoreOfflineWarning && !uiState.showUnlinkedPatientWarning
        val isDocumentTypeListEnabled = isStoreListEnabled && !uiState.showNoDocumentTypesAvailableWarning

        if (didSave) {
            updateProfiles(uiState.profileList)
        }
        if (storeRelatedUIShouldUpdate) {
            updateStores(uiState.storesForSelectedProfile, isStoreListEnabled)
        }
        if (documentTypeListShouldUpdate) {
            updateReportTypes(uiState.documentTypeList, isDocumentTypeListEnabled)
        }

        viewBinding.reportGenerateView.root.setVisibleWhen {
            uiState.isSelectionComplete()
        }
        // Rebuilds the form only when the selected type differs from the one already rendered; a
        // null selection rebuilds nothing.
        if (uiState.selectedDocumentType != renderedReportType) {
            renderedReportType = uiState.selectedDocumentType
            uiState.selectedDocumentType?.let { addReportSection(it) }
        }

        viewBinding.pharmacyOfflineCard.setVisibleWhen {
            uiState.showStoreOfflineWarning
        }
        viewBinding.noDocumentsCard.setVisibleWhen {
            uiState.showNoDocumentTypesAvailableWarning
        }
        viewBinding.unlinkedPatientCard.setVisibleWhen {
            uiState.showUnlinkedPatientWarning
        }
    }

    /**
     * Drops nulls and sorts by report name, then adds a null placeholder at the top when more than
     * one entry remains; for example [B, null, A] becomes [null, A, B].
     */
    private fun updateReportTypes(
        items: List<ReportSchemaItem?>,
        isDocumentTypeListEnabled: Boolean
    ) {
        val sorted = ArrayList<ReportSchemaItem?>()
        sorted.addAll(
            items
                .filterNotNull()
                .sortedBy { it.reportName },
        )
        if (sorted.size > 1) {
            sorted.add(0, null)
        }

        // A single enabled report type is shown as a fixed value, with no background and no
        // interaction; otherwise the spinner follows the enabled flag with the normal background.
        if (sorted.size == 1 && isDocumentTypeListEnabled) {
            viewBinding.reportTypeSpinner.background = null
            viewBinding.reportTypeSpinner.isClickable = false
            viewBinding.reportTypeSpinner.isEnabled = false
        } else {
            viewBinding.reportTypeSpinner.isClickable = isDocumentTypeListEnabled
            viewBinding.reportTypeSpinner.isEnabled = isDocumentTypeListEnabled
            viewBinding.reportTypeSpinner.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_telus_pharma_spinner,
            )
        }
        reportAdapter.clear()
        reportAdapter.addAll(sorted)
        reportAdapter.notifyDataSetChanged()
    }

    private fun updateProfiles(items: List<SharedProfile?>) {
        // Nulls are dropped and profiles are ordered by ProfileMatcher.sortByLastName, with a null
        // placeholder added at the top when there are two or more.
        val sorted = ArrayList<SharedProfile?>(ProfileMatcher.sortByLastName(items.filterNotNull()))
        if (sorted.size > 1) {
            sorted.add(0, null)
        }
        profileAdapter.clear()
        profileAdapter.addAll(sorted)
        profileAdapter.notifyDataSetChanged()
        // This check counts the incoming list, nulls included, not the sorted list.
        if (items.size == 1) {
            viewBinding.profilesSpinner.background = null
            viewBinding.profilesSpinner.isClickable = false
            viewBinding.profilesSpinner.isEnabled = false
        } else {
            viewBinding.profilesSpinner.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_telus_pharma_spinner,
            )
            viewBinding.profilesSpinner.isClickable = true
            viewBinding.profilesSpinner.isEnabled = true
        }
    }

    private fun updateStores(stores: List<Store?>, isStoreListEnabled: Boolean) {
        val sorted = ArrayList<Store?>()
        sorted.addAll(
            stores
                .filterNotNull()
                .sortedBy { it.name }
        )
        // With exactly one store, the spinner and its label are hidden and that store is selected
        // directly; the early return leaves the adapter with its previous contents.
        if (sorted.size == 1) {
            viewBinding.pharmacySpinner.isVisible = false
            viewBinding.pharmacyLabel.isVisible = false
            presenter.selectStore(sorted[0])
            return
        } else {
            viewBinding.pharmacySpinner.isVisible = true
            viewBinding.pharmacyLabel.isVisible = true
        }
        // At this point the list holds zero or at least two stores, and only the latter gets a
        // null placeholder.
        if (sorted.size > 1) {
            sorted.add(0, null)
        }

        // When enabled, the labels show store names and the spinner gets its standard edit-text
        // height; when disabled, every label is blank.
        if (isStoreListEnabled) {
            viewBinding.pharmacySpinner.isClickable = true
            viewBinding.pharmacySpinner.isEnabled = true
            viewBinding.pharmacySpinner.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_telus_pharma_spinner,
            )
            storeAdapter.labelProvider = { it?.name.orEmpty() }
            val params = viewBinding.pharmacySpinner.layoutParams
            params.height = resources.getDimension(R.dimen.edit_text_height).toInt()
            viewBinding.pharmacySpinner.layoutParams = params
        } else {
            viewBinding.pharmacySpinner.isClickable = false
            viewBinding.pharmacySpinner.isEnabled = false
            viewBinding.pharmacySpinner.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_telus_pharma_spinner,
            )
            storeAdapter.labelProvider = { "" }
        }
        storeAdapter.clear()
        storeAdapter.addAll(sorted)
        storeAdapter.notifyDataSetChanged()

        // Position 0 is the null placeholder whenever there are several stores, so the presenter
        // is told that no store is chosen after each refresh; an empty list also sends null.
        if (storeAdapter.count != 0) {
            viewBinding.pharmacySpinner.setSelection(0)
            presenter.selectStore(storeAdapter.getItem(0))
        } else {
            presenter.selectStore(null)
        }
    }
}
