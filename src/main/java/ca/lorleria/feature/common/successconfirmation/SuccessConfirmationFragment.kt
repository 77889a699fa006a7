/*
 * Shows a success screen whose image, title, subtitles and button text depend on a
 * ConfirmationType read from the fragment arguments. onCreateView inflates the binding, runs one
 * show method for that type, wires the return button to the presenter's onContinueClicked and
 * hands itself to the presenter; onDestroyView drops it again. Each show method overwrites only
 * the views it touches, so anything it leaves alone keeps its layout value.
 */
package ca.lorleria.feature.common.successconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ui.binding.SuccessConfirmationBinding
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract.SuccessConfirmationPresenter
import ca.lorleria.feature.common.successconfirmation.SuccessConfirmationContract.SuccessConfirmationView
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.util.hideKeyboardFromView
import ca.walmart.pharmacy.R
import javax.inject.Inject

class SuccessConfirmationFragment @Inject constructor() : BaseFragment(), SuccessConfirmationView {

    @Inject
    lateinit var presenter: SuccessConfirmationPresenter

    private lateinit var viewBinding: SuccessConfirmationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = SuccessConfirmationBinding.inflate(inflater, container, false)
        arguments?.let {
            // A missing or null "view_type" entry yields null and falls to the else branch, which
            // shows the identity variant; if arguments is null, no variant runs at all.
            val viewType = requireArguments().getSerializable("view_type") as ConfirmationType?
            when (viewType) {
                ConfirmationType.IDENTITY_VALIDATION -> showIdentityUpdated()
                ConfirmationType.PHOTO_UPLOAD -> showPhotoUploaded()
                ConfirmationType.TRANSFER -> showTransferConfirmed()
                ConfirmationType.APPOINTMENTS -> showAppointmentBooked()
                else -> showIdentityUpdated()
            }
        }
        // Set after the variant is chosen, from one resource for every type.
        setActionBarTitle(resources.getString(R.string.id_validation_confirmation))
        // Each tap goes to the presenter; the fragment does no navigation itself.
        viewBinding.returnButton.setOnClickListener { presenter.onContinueClicked() }
        presenter.takeView(this)
        // Runs only when some view in the activity holds focus; otherwise nothing is hidden.
        requireActivity().currentFocus?.let { it.hideKeyboardFromView() }
        return viewBinding.root
    }

    private fun showAppointmentBooked() {
        with(viewBinding) {
            // Hidden because this variant sets no text for it.
            subtitleWeMayReach.visibility = View.GONE
        successImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.img_appointment_success))
            titleText.text = getString(R.string.your_appointment_is_booked)
         subtitle.text = getString(R.string.appointment_booked_subtitle)
        }
    }

    /**
     * Sets no image, so successImage keeps whatever the layout gives it.
     */
    private fun showIdentityUpdated() {
        with(viewBinding) {
            subtitleWeMayReach.visibility = View.GONE
            titleText.text = getString(R.string.we_ve_got_your_identity_update)
            subtitle.text = getString(R.string.uploaded_selfie_and_id_will_be_reviewed_by_the_pharmacy_team)
        }
    }

    private fun showPhotoUploaded() {
        with(viewBinding) {
            subtitleWeMayReach.visibility = View.VISIBLE
            successImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.img_photo_upload_success
                )
            )
            titleText.text = getString(R.string.prescriptions_success_title)
            subtitle.text = getString(R.string.prescriptions_success_body)
            subtitleWeMayReach.setText(R.string.prescriptions_success_we_may_reach_out)
        }
    }

    private fun showTransferConfirmed() {
        with(viewBinding) {
            subtitleWeMayReach.visibility = View.VISIBLE
            successImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.img_checkout_confirm))
            titleText.text = getString(R.string.transfer_confirmation_title)
            subtitle.text = getString(R.string.transfer_confirmation_subtitle)
            subtitleWeMayReach.setText(R.string.prescriptions_success_we_may_reach_out)
            // The only variant that relabels the return button; the others keep the layout's text.
            returnButton.setText(R.string.transfer_confirmation_return)
        }
    }

    override fun onDestroyView() {
        // Pairs with takeView in onCreateView and runs before the base class tears down the view.
        presenter.dropView(this)
        super.onDestroyView()
    }

}
