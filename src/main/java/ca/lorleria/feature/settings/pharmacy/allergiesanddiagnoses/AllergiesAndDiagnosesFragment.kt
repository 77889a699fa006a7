/*
 * Shows and edits a patient's medical conditions and allergies as the passive view of an injected
 * presenter. onCreate resolves the patient link, and onCreateView inflates the binding, picks the
 * flow type, wires the input listeners that forward every user edit to the presenter, subscribes
 * to the presenter's LiveData state, attaches itself with takeView and only then starts the
 * presenter. All rendering happens in the observer callbacks, so what is on screen always follows
 * the presenter's state rather than local logic. onDestroyView detaches the view again.
 */
package ca.lorleria.feature.settings.pharmacy.allergiesanddiagnoses

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo

import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.delivery.consultation.ConsultationActivity
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.Allergies
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesErrorModel
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesInputModel
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.AllergiesAndDiagnosesInputView
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.Allergy
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.Condition
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.Describable
import ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses.MedicalConditions
import ca.lorleria.feature.pharmacy.ui.helpers.SelectedItemsView
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.StringUtils
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.hideKeyboardWhenInputFieldUnfocused
import ca.lorleria.util.setVisibleWhen
import ca.walmart.pharmacy.R

import app.result.SharedProfile

import ui.binding.UpdatePharmacyProfileAllergiesAndDiagnosesBinding

import javax.inject.Inject

/**
 * Built through the injectable empty constructor; presenter and flavorUtil are filled by field
 * injection before the lifecycle callbacks use them.
 */
class AllergiesAndDiagnosesFragment : BaseFragment, AllergiesAndDiagnosesContract.AllergiesAndDiagnosesView {

    @Inject
    lateinit var presenter: AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter

    @Inject
    lateinit var flavorUtil: FlavorUtil

    /**
     * Created in onCreateView, so every helper that touches it must run only after the view
     * exists.
     */
    private lateinit var viewBinding: UpdatePharmacyProfileAllergiesAndDiagnosesBinding

    private lateinit var profileViewHolder: SelectedItemsView

    /**
     * Default is replaced in onCreateView before it is passed to presenter.start.
     */
    private var flow: AllergyFlowType = AllergyFlowType.UPDATE_PROFILE

    /**
     * Resolved in onCreate; when it stays null the presenter is never started and the screen backs
     * out.
     */
    var patientLink: PatientLink? = null

    @Inject
    constructor()

    /**
     * Each of the two input views gets a checkbox listener for its "no known" flag and a chip
     * callback; every chip change reaches the presenter first and is then spoken for
     * accessibility.
     */
    private fun bindListeners() {
        with(viewBinding) {
            medicalConditions.setCheckedChangeListener(object :
                AllergiesAndDiagnosesInputView.CheckedListener {
                override fun onCheckedChanged(value: Boolean) {
                    presenter.setNoKnownConditions(value)
                }
            })

            medicalConditions.setChipsListener(object : AllergiesAndDiagnosesInputView.ChipsCallback {
                override fun onChipAdded(value: Describable) {
                    // The cast expects a Condition, the type createChip below builds for this
                    // input.
                    presenter.onMedicalConditionAdded(value as Condition)
                    // Spoken text is the chip's description, a line break, then the acc_added
                    // string.
                    medicalConditions.announceForAccessibility(
                        TextUtils.concat(value.description, "\n", getString(R.string.acc_added))
                    )
                }

                override fun onChipRemoved(value: Describable) {
                    presenter.onMedicalConditionRemoved(value as Condition)
                    medicalConditions.announceForAccessibility(
                        TextUtils.concat(value.description, "\n", getString(R.string.acc_removed))
                    )
                }

                // Chips typed by the user are built with a null first argument, the literal "Add"
                // and false.
                override fun createChip(description: String): Describable = Condition(null, "Add", description, false)
            })

            allergies.setCheckedChangeListener(object : AllergiesAndDiagnosesInputView.CheckedListener {
                override fun onCheckedChanged(value: Boolean) {
                    presenter.setNoKnownAllergies(value)
                }
            })

            allergies.setChipsListener(object : AllergiesAndDiagnosesInputView.ChipsCallback {
                override fun onChipAdded(value: Describable) {
                    presenter.onAllergyAdded(value as Allergy)
                    allergies.announceForAccessibility(
                        TextUtils.concat(value.description, "\n", getString(R.string.acc_added))
                    )
                }

                override fun onChipRemoved(value: Describable) {
                    presenter.onAllergyRemoved(value as Allergy)
                    allergies.announceForAccessibility(
                        TextUtils.concat(value.description, "\n", getString(R.string.acc_removed))
                    )
                }

                // Same construction as conditions, but producing an Allergy so the cast in
                // onChipAdded matches.
                override fun createChip(description: String): Describable = Allergy(null, "Add", description, false)
            })

            // The clicked view is passed along but ignored; the click only reaches
            // presenter.onNextClicked.
            submitButton.setOnClickListener { handleContinueClick(it) }
        }
    }

    /**
     * A blank message hides card 1, and card 2 is always hidden, so a generic message replaces
     * both per-section errors.
     */
    private fun showErrorMessage(error: String) {
        viewBinding.errorAlertCardView1.setVisibility(if (StringUtils.isBlank(error)) View.GONE else View.VISIBLE)
        viewBinding.errorAlertCardTextView1.text = error
        viewBinding.errorAlertCardView2.setVisibility(View.GONE)
    }

    /**
     * Each flag drives its own card; both texts are reset to their fixed strings every time,
     * overwriting anything showErrorMessage put in card 1.
     */
    private fun showErrors(errorModel: AllergiesAndDiagnosesErrorModel) {
        with(viewBinding) {

            if (errorModel.showDiagnosesErrorMessage) {
                errorAlertCardTextView1.announceForAccessibility(getString(R.string.allergies_and_diagnoses_medical_conditions_error))
                errorAlertCardView1.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }

            if (errorModel.showAllergiesErrorMessage) {
                errorAlertCardTextView2.announceForAccessibility(getString(R.string.allergies_and_diagnoses_allergies_error))
                errorAlertCardView2.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }
            errorAlertCardView1.visibility =
                if (errorModel.showDiagnosesErrorMessage) View.VISIBLE else View.GONE
            errorAlertCardTextView1.setText(R.string.allergies_and_diagnoses_medical_conditions_error)

            errorAlertCardView2.visibility =
                if (errorModel.showAllergiesErrorMessage) View.VISIBLE else View.GONE
            errorAlertCardTextView2.setText(R.string.allergies_and_diagnoses_allergies_error)
        }
    }

    /**
     * Replaces the whole model at once: title, hint and checkbox labels plus the list and its "no
     * known" flag.
     */
    private fun showAllergies(allergies: Allergies) {
        viewBinding.allergies.model =
            AllergiesAndDiagnosesInputModel(
                R.string.allergies_and_diagnoses_allergies,
                R.string.allergies_and_diagnoses_allergies_hint,
                R.string.allergies_and_diagnoses_allergies_checkbox,
                allergies.allergies,
                allergies.hasNoKnownAllergies
            )
    }

    /**
     * Mirrors showAllergies for the conditions input.
     */
    private fun showMedicalConditions(medicalConditions: MedicalConditions) {
        viewBinding.medicalConditions.model =
            AllergiesAndDiagnosesInputModel(
                R.string.allergies_and_diagnoses_medical_conditions,
                R.string.allergies_and_diagnoses_medical_conditions_hint,
                R.string.allergies_and_diagnoses_medical_conditions_check_box,
                medicalConditions.medicalConditions,
                medicalConditions.hasNoKnownConditions
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarTitle(getString(R.string.medical_conditions_and_allergies))
        // The patient link comes from the fragment arguments, or else from the hosting activity's intent
        val patientLink: PatientLink? = if (arguments?.getSerializable("extra_patient_link") == null) {
            // Throws IllegalStateException when there is no host activity or intent to read from.
            checkNotNull(activity?.intent)
            // The nullable cast yields null when the extra is absent, which later sends the user
            // back.
            activity?.intent?.getSerializableExtra("extra_patient_link") as PatientLink?
        } else {
            checkNotNull(arguments)
            arguments?.getSerializable("extra_patient_link") as PatientLink?
        }
        this.patientLink = patientLink
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = UpdatePharmacyProfileAllergiesAndDiagnosesBinding.inflate(inflater, container, false)
        profileViewHolder = SelectedItemsView(viewBinding.profilesView)

        hideKeyboardWhenInputFieldUnfocused(viewBinding.content)

        // takeIf drops a false value, so only an explicit true selects DEFERRED_LEAFLET and
        // relabels the button; a false or missing argument falls through to the caller check.
        flow = arguments?.getBoolean("deferred_leaflet_flow")?.takeIf { it }?.let {
            viewBinding.submitButton.setText(R.string.common_continue)
            AllergyFlowType.DEFERRED_LEAFLET
        } ?: when (requireActivity().callingActivity?.className) {
                ConsultationActivity::class.java.name -> AllergyFlowType.CONSULTATION_ACTIVITY
                else -> AllergyFlowType.UPDATE_PROFILE
            }

        // The profile strip's width depends on the build flavor: wrap content for the one
        // isThvpFlavor reports, full width otherwise.
        viewBinding.profilesView.root.layoutParams.width = if (flavorUtil.isThvpFlavor()) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            ViewGroup.LayoutParams.MATCH_PARENT
        }

        bindListeners()

        // Observers are registered on viewLifecycleOwner before takeView and start, so state the
        // presenter emits while starting is rendered, and delivery stops when the view is
        // destroyed.
        with(presenter.state) {
            isLoading.observe(viewLifecycleOwner) { setLoadingVisible(it) }
            showNavigationHeader.observe(viewLifecycleOwner) { setContentVisible(it) }
            profileIdentities.observe(viewLifecycleOwner) { showProfiles(it) }

            updatedMedicalConditions.observe(viewLifecycleOwner) { showMedicalConditions(it) }
            updatedPatientAllergies.observe(viewLifecycleOwner) { showAllergies(it) }
            errorModel.observe(viewLifecycleOwner) { showErrors(it) }
            errorMessage.observe(viewLifecycleOwner) { showErrorMessage(it) }

            fatalErrorMessage.observe(viewLifecycleOwner) { showToast(it) }
            showMedicalConditionAllergiesNextButton.observe(viewLifecycleOwner) { setContinueEnabled(it) }

            isLoadedFromADT.observe(viewLifecycleOwner) { setPendingTileVisible(it) }

            showAllergiesAndDiagnoses.observe(viewLifecycleOwner) { setInformationalTileVisible(it) }
        }

        // Attach before start so the presenter has a view to call back into.
        presenter.takeView(this)

        // also returns the non-null link, so the elvis branch runs only when no link was found,
        // leaving the screen instead of starting with nothing.
        patientLink?.also {
            presenter.start(it, flow)
        } ?: activity?.onBackPressed()

        return viewBinding.root
    }

    override fun onDestroyView() {
        // The guard lets onDestroyView run even when injection never filled the presenter.
        if (this::presenter.isInitialized) {
            presenter.dropView(this)
        }
        super.onDestroyView()
    }

    /**
     * The view parameter is unused.
     */
    private fun handleContinueClick(view: View?) {
        presenter.onNextClicked()
    }

    private fun setContentVisible(showContent: Boolean) {
        viewBinding.content.visibility = if (showContent) View.VISIBLE else View.GONE
    }

    private fun showToast(error: String) {
        ToastHelper.showMessageLength(error, requireContext())
    }

    /**
     * Shown while the presenter's isLoadedFromADT state is true.
     */
    private fun setPendingTileVisible(showTile: Boolean) {
        viewBinding.pendingTile.pendingUpdateTile.apply {
            setVisibleWhen { showTile }
        }
    }

    /**
     * Enabled state comes solely from showMedicalConditionAllergiesNextButton.
     */
    private fun setContinueEnabled(toggle: Boolean) {
        viewBinding.submitButton.isEnabled = toggle
    }

    private fun setLoadingVisible(showLoading: Boolean) {
        viewBinding.loadingIndicatorView.visibility = if (showLoading) View.VISIBLE else View.GONE
    }

    /**
     * Despite the parameter name, the value comes from the presenter's showAllergiesAndDiagnoses
     * state.
     */
    private fun setInformationalTileVisible(isDeferredLeafletFlow: Boolean) {
        viewBinding.informationalTile.apply {
            setVisibleWhen { isDeferredLeafletFlow }
        }
    }

    /**
     * Passes the whole list together with its size to the helper.
     */
    private fun showProfiles(profileList: List<SharedProfile>) {
        profileViewHolder.setItems(profileList, profileList.size)
    }
}
