/*
 * Builds the member-type screen, with layout and text that differ by flavor, and forwards the
 * user's choice to the presenter. onCreateView inflates the binding, picks which radio buttons
 * show and which one starts checked, sets texts through updateViews, then registers with the
 * presenter. On continue, the checked radio button id is mapped to a FamilyMemberType and passed
 * to the presenter. In the THVP flavor, the npr choice first needs a confirmation dialog.
 * onDestroy unregisters from the presenter.
 */
package ca.lorleria.feature.familymanagement

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.common.ui.customdialog.DialogType
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment
import ca.lorleria.util.AccessibilityInfoType
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.FlavorUtil
import ca.walmart.pharmacy.R

import ui.binding.CompleteProfileBeginningBinding
import ui.binding.SelectFamilyMemberTypeBinding

import javax.inject.Inject

/**
 * Displays options for adding a family member
 */
class SelectFamilyMemberTypeFragment @Inject constructor() : BaseFragment(), FamilyMemberContract.View2 {

    @Inject
    lateinit var presenter: FamilyMemberContract.Presenter
    @Inject
    lateinit var flavorUtil: FlavorUtil
    private lateinit var viewBinding: SelectFamilyMemberTypeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = SelectFamilyMemberTypeBinding.inflate(inflater, container, false)
        viewBinding.continueButton.setOnClickListener { onContinueClicked(it) }
        // THVP shows the header, hides the dependent option and pre-checks npr. Because a button
        // starts checked in either branch, continue has a selection from the start.
        if (flavorUtil.isThvpFlavor()) {
            viewBinding.selectTypeHeader.visibility = View.VISIBLE
            viewBinding.radioButtonDependent.visibility = View.GONE
            viewBinding.radioButtonNpr.isChecked = true
        } else {
            // otherwise check the dependent radio button and hide the npr radio button
            viewBinding.selectTypeHeader.visibility = View.GONE
            viewBinding.radioButtonNpr.visibility = View.GONE
            viewBinding.radioButtonDependent.isChecked = true
        }

        updateViews()
        // The code add profile button is visible only in THVP (see updateViews), and its click
        // goes to the presenter's manual link path, not to onMemberTypeSelected.
        viewBinding.codeAddProfileButton.setOnClickListener(this::onRequestAccessClicked)

        // The view registers only after its widgets are configured, so the presenter never sees a
        // half-built view.
        presenter.takeView(this)
        return viewBinding.root
    }


    private fun onRequestAccessClicked(view: View) {
        presenter.onManualLinkClicked()
    }

    private fun getSelectedMemberType(): FamilyMemberType {
        // checkedRadioButtonId is -1 when nothing is checked, and any id outside the three known
        // buttons also reaches the else branch and throws. For example, radio_button_dependent
        // maps to CREATE_NEW_DEPENDENT.
        return when (val id = viewBinding.familyMemberTypeRadioGroup.checkedRadioButtonId) {
            R.id.radio_button_npr -> FamilyMemberType.CREATE_NEW_PATIENT_REGISTRATION
            R.id.radio_button_dependent -> FamilyMemberType.CREATE_NEW_DEPENDENT
            R.id.radio_button_request_profile_access -> FamilyMemberType.REQUEST_ACCESS_FAMILY_MEMBER
            else -> {
                throw IllegalStateException("unexpected radio button id $id")
            }
        }
    }

    /**
     * Sets the body and radio button texts for the current flavor. THVP also adds accessibility
     * action hints, shows the code add profile button and hides the asterisk; the other flavor
     * does the reverse.
     */
    private fun updateViews() {
        if (flavorUtil.isThvpFlavor()) {
            AccessibilityUtils.setAccessibilityInfo(viewBinding.radioButtonNpr,
                                                    getString(R.string.add_family_member_select_action),
                                                    AccessibilityInfoType.INFO_ACTION)
            AccessibilityUtils.setAccessibilityInfo(viewBinding.radioButtonRequestProfileAccess,
                                                    getString(R.string.add_family_member_select_action),
                                                    AccessibilityInfoType.INFO_ACTION)

            viewBinding.addFamilyMemberBody.text = getString(R.string.add_family_member_body2)
            viewBinding.radioButtonNpr.text = getString(R.string.add_family_member_radio_button_1_update)
            viewBinding.radioButtonRequestProfileAccess.text =
                getString(R.string.add_family_member_radio_button_2_update)
            viewBinding.codeAddProfileButton.visibility = View.VISIBLE
            viewBinding.addFamilyMemberAsterix.visibility = View.GONE
        } else {

            viewBinding.addFamilyMemberBody.text = getString(R.string.add_family_member_body)
            viewBinding.radioButtonNpr.text = getString(R.string.add_family_member_radio_button_1)
            viewBinding.radioButtonRequestProfileAccess.text =
                getString(R.string.add_family_member_radio_button_2)
            viewBinding.codeAddProfileButton.visibility = View.GONE
            viewBinding.addFamilyMemberAsterix.visibility = View.VISIBLE
        }
    }

    private fun onContinueClicked(view: View) {
        if (flavorUtil.isThvpFlavor()) {
            // Only the THVP npr choice is gated by a confirmation; every other case falls through
            // and reports the selection at once.
            if (viewBinding.radioButtonNpr.isChecked) {
                showConfirmationDialog()
                return
            }
        }
        // process the selection
        presenter.onMemberTypeSelected(getSelectedMemberType())
    }

    /**
     * The dialog body is inflated from CompleteProfileBeginningBinding, and only the confirm
     * listener carries the selection forward.
     */
    private fun showConfirmationDialog() {
        MessageDialogFragment.Builder(requireActivity()).setTitle(getString(R.string.before_you_begin))
            .setBodyInflater {
                CompleteProfileBeginningBinding.inflate(layoutInflater)
            }.setConfirmText(getString(R.string.common_continue))
            .setCancelText(getString(R.string.common_cancel)).setType(DialogType.CONFIRMATION)
            .setOnConfirmListener { dialog ->
                onDialogConfirmed(dialog)
            }.build().showDialog()
    }

    private fun onDialogConfirmed(dialog: DialogInterface) {
        // The selection is read again when the dialog is confirmed, and the dialog is dismissed
        // after the presenter has been told.
        presenter.onMemberTypeSelected(getSelectedMemberType())
        dialog.dismiss()
    }

    override fun onDestroy() {
        // The view is dropped before super.onDestroy so the presenter releases it while the
        // fragment is still intact.
        presenter.dropView(this)
        super.onDestroy()
    }

}
