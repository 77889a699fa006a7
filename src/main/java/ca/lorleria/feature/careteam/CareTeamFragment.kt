/*
 * Shows the pharmacies and prescribers for a patient's profiles, driven by MVI states from
 * CareTeamViewModel. onViewCreated binds the view model, then dispatches LoadContent with the
 * patient id taken from the host activity's intent. Each state then goes through render, which
 * toggles the loading view, shows profile details once both selectedProfile and uiModel are
 * present, and toasts a load error. When more than one profile exists, a spinner lists them, and
 * picking one dispatches OnProfileChanged, so the next rendered state carries the new selection.
 */
package ca.lorleria.feature.careteam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import ui.binding.CareTeamFragmentBinding
import ca.lorleria.feature.common.ui.SpinnerUtils
import ca.lorleria.mvi.MviScreen
import ca.lorleria.mvi.bind
import ca.lorleria.mvi.dispatchIntent
import ca.lorleria.network.api.data.Doctor
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.setVisibleWhen
import ca.walmart.pharmacy.R
import app.result.SharedProfile
import javax.inject.Inject

class CareTeamFragment @Inject constructor() :
	MviScreen<CareTeamContract.CareTeamState, CareTeamContract.CareTeamEvent>() {
    /**
     * Assigned in onCreateView; any render or helper that runs before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: CareTeamFragmentBinding
    private var profileAdapter: ArrayAdapter<String>? = null
    /**
     * Null when the activity was started without the "extra_patient_id" extra.
     */
    private var selectedPatientId: String? = null

    /**
     * Rebuilds the adapter on every call, so repeated renders replace the spinner's items rather
     * than appending to them. Spinner positions follow the set's iteration order, and the listener
     * maps a position back through elementAt on that same set.
     */
    private fun populateProfileSpinner(
        selectedProfile: SharedProfile,
        profiles: Set<SharedProfile>
    ) {
        profileAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item)
        profileAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        viewBinding.patientsSpinner.adapter = profileAdapter
        profileAdapter?.addAll(profiles.map { it.fullName })
        profileAdapter?.notifyDataSetChanged()

        // Selects the profile whose dependentId matches. If none matches, the spinner keeps its
        // default position; if several match, the last one wins.
        profiles.forEachIndexed { index, patientProfile ->
            if (patientProfile.dependentId == selectedProfile.dependentId) {
                viewBinding.patientsSpinner.setSelection(index)
            }
        }

        // For example, choosing position 1 dispatches the second profile in the set's iteration
        // order.
        SpinnerUtils.setSpinnerSelectionListener(viewBinding.patientsSpinner) { position ->
            dispatchIntent(CareTeamContract.CareTeamEvent.OnProfileChanged(profiles.elementAt(position)))
        }
    }

    /**
     * LoadContent is dispatched even when the extra is missing, carrying a null id.
     */
    private fun readPatientIdFromIntent() {
        selectedPatientId = requireActivity().intent.getStringExtra("extra_patient_id")
        dispatchIntent(CareTeamContract.CareTeamEvent.LoadContent(selectedPatientId))
    }

    /**
     * Precondition: selectedProfile must be a key of uiModel.data, or the getValue calls below
     * throw NoSuchElementException.
     */
    private fun showProfileDetails(selectedProfile: SharedProfile, uiModel: CareTeamUiModel) {
        // A spinner is only needed when there is more than one profile to choose from
        if (uiModel.data.keys.size > 1) {
            viewBinding.patientName.setVisibility(View.GONE)
            viewBinding.patientsSpinner.setVisibility(View.VISIBLE)
            populateProfileSpinner(selectedProfile, uiModel.data.keys)
        } else {
            viewBinding.patientName.setVisibility(View.VISIBLE)
            viewBinding.patientsSpinner.setVisibility(View.GONE)
            viewBinding.patientName.setText(selectedProfile.fullName)
        }

        // The first element of the pair holds the stores and the second holds the doctors.
        val pharmacyDetails = uiModel.data.getValue(selectedProfile).first
        val prescribersDetails = uiModel.data.getValue(selectedProfile).second

        if (pharmacyDetails.isNotEmpty()) {
            viewBinding.pharmaciesEmptyView.setVisibility(View.GONE)
            viewBinding.pharmaciesRecyclerView.setVisibility(View.VISIBLE)
            // The label is singular only for exactly one store: 1 gives common_pharmacy, while 3
            // gives common_pharmacies.
            if (pharmacyDetails.size == 1) {
                viewBinding.pharmaciesLabel.setText(getString(R.string.common_pharmacy))
            } else {
                viewBinding.pharmaciesLabel.setText(getString(R.string.common_pharmacies))
            }
            showStores(pharmacyDetails)
        } else {
            viewBinding.pharmaciesEmptyView.setVisibility(View.VISIBLE)
            viewBinding.pharmaciesRecyclerView.setVisibility(View.GONE)
        }

        // Same empty-state switch as the pharmacies section, but with no label change.
        if (prescribersDetails.isNotEmpty()) {
            viewBinding.prescribersEmptyView.setVisibility(View.GONE)
            viewBinding.prescribersRecyclerView.setVisibility(View.VISIBLE)
            showPrescribers(prescribersDetails)
        } else {
            viewBinding.prescribersEmptyView.setVisibility(View.VISIBLE)
            viewBinding.prescribersRecyclerView.setVisibility(View.GONE)
        }
    }

    /**
     * The loading indicator and the content are always shown opposite each other; the
     * accessibility announcement happens only when loading starts.
     */
    private fun setLoading(isLoading: Boolean) {
        viewBinding.loadingIndicator.setVisibleWhen { isLoading }
        viewBinding.content.setVisibleWhen { !isLoading }
        if (isLoading) {
            viewBinding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading))
        }
    }

    /**
     * Runs for every new state. A state missing either the profile or the model leaves the
     * previously shown details untouched. A toast appears on every rendered state that carries a
     * LoadDataError, not just the first one.
     */
    override fun render(newState: CareTeamContract.CareTeamState) {
        setLoading(newState.isLoading)
        val profileDetails = newState.selectedProfile
        val uiDetails = newState.uiModel
        if (profileDetails != null && uiDetails != null) {
            showProfileDetails(profileDetails, uiDetails)
        }
        if (newState.error is CareTeamContract.CareTeamState.CareTeamStateError.LoadDataError) {
            showError(newState.error.message)
        }
    }

    private fun showError(error: String) {
        ToastHelper.showMessageLength(error, requireContext())
    }

    /**
     * Inflates without attaching to the container and stores the binding before returning its root
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CareTeamFragmentBinding
        .inflate(inflater, container, false)
        .also { viewBinding = it }
        .root


    /**
     * The view model is bound before the load event is dispatched.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bind(CareTeamViewModel::class, true)
        readPatientIdFromIntent()
    }

    private fun showPrescribers(prescribers: Set<Doctor>) {

    }

    private fun showStores(stores: Set<Store>) {

    }

    companion object {
        private const val TITLE = "Care Team"
    }

    /**
     * Always returns the fixed English text "Care Team" from the companion constant.
     */
    override val title2: String get() {
        return TITLE
    }
}
