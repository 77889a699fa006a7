/*
 * Shows the screen that confirms ID validation, with two choices. Yes opens an informational
 * dialog whose confirm starts the transfer flow with the patient ID taken from the arguments. No
 * marks the global app state ready and opens the home screen. onCreate must assign the patient ID
 * before the buttons wired in onCreateView can use it.
 */
package app.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.common.ui.GlobalAppState
import ca.lorleria.feature.common.ui.customdialog.DialogType
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment
import ca.lorleria.feature.home.ui.HomeActivity
import ca.lorleria.feature.transfer.specifyprofileandpharmacy.TransferProfileAndPharmacySelectionActivity
import ca.lorleria.util.AccessibilityUtils
import ca.walmart.pharmacy.R
import javax.inject.Inject
import ui.binding.CompleteYourProfileSuccessBinding

class IdConfirmationFragment @Inject constructor() : BaseFragment() {

    private lateinit var viewBinding: CompleteYourProfileSuccessBinding
    /**
     * Assigned only when arguments exist, and the yes button reads it, so this fragment needs
     * arguments to be supplied.
     */
    private lateinit var patientId: String

    private fun setToolbarTitle(label: String) {
        // Returns before requireActivity, which throws when the fragment is detached.
        if (!isAdded) {
            return;
        }
        // Assumes an AppCompatActivity host; the title is set only if it has an action bar.
        val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
        if ( supportActionBar != null ) {
            supportActionBar.title = label
        }
    }

    private fun showBeforeYouBeginDialog(patientId: String) {
        MessageDialogFragment.Builder(requireActivity())
           .setTitle(getString(R.string.before_you_begin))
           .setBody(getString(R.string.transfer_description))
           .setConfirmText(getString(R.string.common_ok))
           .setType(DialogType.INFORMATIONAL)
           .setOnConfirmListener { dialog ->
               TransferProfileAndPharmacySelectionActivity.start(requireContext(), patientId)
               // Closes the dialog after launching the transfer screen.
               dialog.dismiss();
           }
           .build()
           .showDialog()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The template turns a missing key into the text "null", so the value is never a
            // Kotlin null.
            patientId = "${it.getString("extra_patient_id")}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = CompleteYourProfileSuccessBinding.inflate(inflater, container, false)
        val title = resources.getString(R.string.id_validation_confirmation)
        setToolbarTitle(title)
        AccessibilityUtils.setHeading(viewBinding.txtHeader)
        // The header is marked as a heading and then focused, so screen readers start there.
        AccessibilityUtils.requestFocusDelayed(viewBinding.txtHeader)

        viewBinding.yesBtn.setOnClickListener {
            showBeforeYouBeginDialog(patientId)
        }

        viewBinding.noSkip.setOnClickListener {
            // The ready flag is set before home starts, without finishing this screen.
            GlobalAppState.getInstance().setReady(true)
            HomeActivity.start(requireContext(), false)
        }

        return viewBinding.root
    }
}
