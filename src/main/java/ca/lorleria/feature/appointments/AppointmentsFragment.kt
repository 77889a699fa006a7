/*
 * Shows an informational screen with the pharmacy phone number, read from the hosting activity's
 * intent, and a link built from the configured base URL. A button copies the displayed link to the
 * clipboard and confirms with a toast. The views are filled before the presenter is attached in
 * onCreateView, and the presenter is detached in onDestroyView.
 */
package ca.lorleria.feature.appointments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.util.TextFormatUtils
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import ui.binding.AppointmentsRedirectBinding
import javax.inject.Inject

class AppointmentsFragment : BaseFragment, AppointmentsContract.View {

    @Inject
    lateinit var presenter: AppointmentsContract.Presenter

    private lateinit var binding: AppointmentsRedirectBinding

    companion object {
        /**
         * The arguments bundle is left empty because the phone number is read from the activity
         * intent, not from fragment arguments.
         */
        fun newInstance(): AppointmentsFragment {

            val args = Bundle()

            val fragment = AppointmentsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    constructor() : super()

    @Suppress("LeakingThis")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppointmentsRedirectBinding.inflate(inflater, container, false)
        // Text and listeners are set before takeView, so the view is complete when the presenter
        // first sees it.
        populateViews()
        setupClickListeners()
        presenter.takeView(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with takeView in onCreateView, so the presenter does not keep the view after its
        // layout is destroyed.
        presenter.dropView(this)
    }

    private fun setupClickListeners() {
        binding.copyUrlButton.setOnClickListener {
            val clipboard = requireContext()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever urlText currently shows, which is the link set in populateViews.
            val clip = ClipData.newPlainText(
                "Clipboard text",
                binding.urlText.text
            )
            clipboard.setPrimaryClip(clip)
            ToastHelper.showResToastLength(R.string.link_copied, requireContext())
        }
    }

    private fun populateViews() {
        // A missing extra falls back to an empty string before phone formatting.
        val phone = requireActivity().intent.getStringExtra(
            AppointmentsRedirectActivity.EXTRA_PHONE_NUMBER) ?: ""
        val updatedDescription = getString(R.string.appointments_top_description, TextFormatUtils.formatNationalPhone(phone))
        binding.topTextDescription.text = updatedDescription
        binding.urlText.text = getString(R.string.appointments_url_template, ApiEndpoints.getBaseUrl())
    }
}
