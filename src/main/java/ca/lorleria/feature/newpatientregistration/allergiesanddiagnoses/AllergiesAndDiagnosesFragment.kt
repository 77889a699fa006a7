/*
 * Shows a registration step where the user lists medical conditions and allergies as chips, or
 * ticks a "none" box for each. onCreate reads patient, use case and store from the arguments.
 * onCreateView then attaches the view to the presenter, fills the texts, wires the listeners and
 * observes the presenter's error state. Chip changes and checkbox changes are forwarded to the
 * presenter and announced for accessibility. Continue hands the stored arguments to
 * presenter.onSubmit, and onDestroyView detaches the view again.
 */
package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.newpatientregistration.RegistrationType
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.ViewUtils2
import ca.lorleria.util.observe
import ca.walmart.pharmacy.R
import ui.binding.AllergiesAndDiagnosesFragmentBinding
import javax.inject.Inject

class AllergiesAndDiagnosesFragment @Inject constructor() : BaseFragment(),
    AllergiesAndDiagnosesContract.AllergiesAndDiagnosesView {

    @Inject
    lateinit var presenter: AllergiesAndDiagnosesContract.AllergiesAndDiagnosesPresenter

    @Inject
    lateinit var flavorUtil: FlavorUtil

    /**
     * Assigned in onCreateView, and setupTexts, setupListeners and showErrors all read it, so none
     * of them may run before inflation.
     */
    private lateinit var viewBinding: AllergiesAndDiagnosesFragmentBinding

    /**
     * Stays null when the bundle has no patient id, and is passed to onSubmit as it is.
     */
    private var patientId: String? = null
    /**
     * useCase and storeId are only set when arguments exist; reading either one while unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var useCase: RegistrationType
    private lateinit var storeId: String

    private fun setupTexts() {
        setActionBarTitle(resources.getString(R.string.allergies_and_diagnoses_toolbar))

        viewBinding.viewContinueButtonNextText.continueButtonText.setText(R.string.allergies_and_diagnoses_next_screen_text)

        // FAMILY_MANAGEMENT swaps in the fam_ strings for the title, the description and both
        // checkbox labels; every other RegistrationType gets the default strings.
        val isFamilyManagement = useCase == RegistrationType.FAMILY_MANAGEMENT
        viewBinding.allergiesAndDiagnosesTitle.setText(
            getString(
                if (isFamilyManagement) R.string.fam_allergies_and_diagnoses_title else
                    R.string.allergies_and_diagnoses_title
            )
        )
        // Marks the title as a heading so screen readers can navigate to it.
        AccessibilityUtils.setHeading(viewBinding.allergiesAndDiagnosesTitle)

        viewBinding.AllergiesAndDiagnosesDescription.setText(
            getString(
                if (isFamilyManagement) R.string.fam_allergies_and_diagnoses_description else
                    R.string.allergies_and_diagnoses_description
            )
        )

        //Medical conditions input model
        viewBinding.medicalConditions.model =
            AllergiesAndDiagnosesInputModel(
                R.string.allergies_and_diagnoses_medical_conditions,
                R.string.allergies_and_diagnoses_medical_conditions_hint,
                if (isFamilyManagement) R.string.fam_allergies_and_diagnoses_medical_conditions_check_box else
                    R.string.allergies_and_diagnoses_medical_conditions_check_box
            )

        //Allergies input model
        viewBinding.allergies.model =
            AllergiesAndDiagnosesInputModel(
                R.string.allergies_and_diagnoses_allergies,
                R.string.allergies_and_diagnoses_allergies_hint,
                if (isFamilyManagement) R.string.fam_allergies_and_diagnoses_allergies_checkbox else
                    R.string.allergies_and_diagnoses_allergies_checkbox
            )
    }

    private fun setupListeners() {
        //Medical conditions listeners
        viewBinding.medicalConditions.setChipsListener(object : AllergiesAndDiagnosesInputView.ChipsCallback {
                // The cast to Condition succeeds for chips built by createChip below; the
                // announcement then reads the chip's description, a line break and the "added"
                // text.
                override fun onChipAdded(value: Describable) {
                    presenter.onConditionAdded(value as Condition)
                    viewBinding.medicalConditions.announceForAccessibility(
                        TextUtils.concat(
                            value.description,
                            "\n",
                            getString(R.string.acc_added)
                        )
                    )
                }

                override fun onChipRemoved(value: Describable) {
                    presenter.onConditionRemoved(value as Condition)
                    viewBinding.medicalConditions.announceForAccessibility(
                        TextUtils.concat(
                            value.description,
                            "\n",
                            getString(R.string.acc_removed)
                        )
                    )
                }

                // Turns the text the user typed into a new Condition chip with that text as its
                // description.
                override fun createChip(description: String): Describable = Condition(null, "Add", description, false)
            })
        // Only forwards the checkbox state to the presenter; the fragment itself does not touch
        // the entered chips.
        viewBinding.medicalConditions.setCheckedChangeListener(object : AllergiesAndDiagnosesInputView.CheckedListener {
                override fun onCheckedChanged(value: Boolean) {
                    presenter.onDiagnosesNoneChanged(value)
                }
            })

        //Allergies listeners
        viewBinding.allergies.setChipsListener(object : AllergiesAndDiagnosesInputView.ChipsCallback {
                override fun onChipAdded(value: Describable) {
                    presenter.onAllergyAdded(value as Allergy)
                    viewBinding.allergies.announceForAccessibility(
                        TextUtils.concat(
                            value.description,
                            "\n",
                            getString(R.string.acc_added)
                        )
                    )
                }

                override fun onChipRemoved(value: Describable) {
                    presenter.onAllergyRemoved(value as Allergy)
                    viewBinding.allergies.announceForAccessibility(
                        TextUtils.concat(
                            value.description,
                            "\n",
                            getString(R.string.acc_removed)
                        )
                    )
                }

                override fun createChip(description: String): Describable = Allergy(null, "Add", description, false)
            })
        viewBinding.allergies.setCheckedChangeListener(object : AllergiesAndDiagnosesInputView.CheckedListener {
                override fun onCheckedChanged(value: Boolean) {
                    presenter.onAllergiesNoneChanged(value)
                }
            })

        // next screen text button
        viewBinding.viewContinueButtonNextText.continueButton.setOnClickListener { onContinueClicked() }
    }

    /**
     * requireActivity throws when the fragment is not attached, so isAdded guards it; the host
     * must be an AppCompatActivity, and a missing action bar is skipped through the safe call.
     */
    override fun setActionBarTitle(label: String) {
        if (isAdded) {
            val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
            actionBar?.title = label
        }
    }

    /**
     * Each card's visibility follows its own flag, and its text is always set. The message is
     * announced only when its flag is true, so hiding an error makes no sound.
     */
    private fun showErrors(errorModel: AllergiesAndDiagnosesErrorModel) {
        with(viewBinding) {
            ViewUtils2.setVisibleWhen(errorAlertCardView1) { errorModel.showDiagnosesErrorMessage }
            val diagnosesErrorMessage = getString(R.string.allergies_and_diagnoses_medical_conditions_error)
            errorAlertCardTextView1.text = diagnosesErrorMessage
            if (errorModel.showDiagnosesErrorMessage) errorAlertCardTextView1.announceForAccessibility(diagnosesErrorMessage)

            ViewUtils2.setVisibleWhen(errorAlertCardView2) { errorModel.showAllergiesErrorMessage }
            val allergiesErrorMessage = getString(R.string.allergies_and_diagnoses_allergies_error)
            errorAlertCardTextView2.text = allergiesErrorMessage
            if (errorModel.showAllergiesErrorMessage) errorAlertCardTextView2.announceForAccessibility(allergiesErrorMessage)
        }
    }

    /**
     * Submits the values captured in onCreate; the presenter decides whether errors are shown
     * through showErrorsData.
     */
    private fun onContinueClicked() {
        presenter.onSubmit(patientId, useCase, storeId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments all three fields keep their initial state, and useCase and storeId
        // stay uninitialized.
        arguments?.let { bundle ->
            patientId = bundle.getString("extra_patient_id")
            useCase = bundle.getSerializable("extra_npr_use_case") as RegistrationType
            storeId = bundle.getString("extra_store_id").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = AllergiesAndDiagnosesFragmentBinding.inflate(inflater, container, false)
        // The view is attached to the presenter before the listeners are wired, so the presenter
        // already has its view when the first chip or checkbox event arrives.
        presenter.takeView(this)

        // The second progress bar is visible only when flavorUtil.isThvpFlavor() returns true.
        ViewUtils2.setVisibleWhen(viewBinding.progressBarSecond.root) { flavorUtil.isThvpFlavor() }

        setupTexts()
        setupListeners()

        // Every emission of showErrorsData redraws both error cards through showErrors.
        observe(presenter.state.showErrorsData) {
            showErrors(it)
        }

        return viewBinding.root
    }

    override fun onDestroyView() {
        // presenter is an injected lateinit field, so dropView is only called once injection has
        // happened; it runs before super.onDestroyView.
        if (this::presenter.isInitialized) {
            presenter.dropView(this)
        }
        super.onDestroyView()
    }
}
