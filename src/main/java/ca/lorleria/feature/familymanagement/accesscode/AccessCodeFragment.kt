/*
 * Displays the access code and its barcode, and lets the user copy the code, email it, or
 * continue. The view is built from a binding; then click listeners and LiveData observers are
 * attached, and only after that is the view handed to the presenter. Token and bitmap values from
 * the presenter's state drive the text, the image and the accessibility descriptions. Copy and
 * email both read the code back from the displayed token field, not from the presenter. The view
 * is released from the presenter when the fragment's view is destroyed.
 */
package ca.lorleria.feature.familymanagement.accesscode

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.familymanagement.accesscode.AccessCodeContract.AccessCodePresenter
import ca.lorleria.feature.familymanagement.accesscode.AccessCodeContract.AccessCodeView
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import ui.binding.AccessCodeBinding
import javax.inject.Inject

class AccessCodeFragment @Inject constructor() : BaseFragment(), AccessCodeView {

    @Inject
    lateinit var presenter: AccessCodePresenter

    // region [ Fields ]

    private lateinit var viewBinding: AccessCodeBinding
    // endregion

    // region [ Lifecycle Methods ]
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before listeners and observers are attached, because both reach
        // into its views.
        viewBinding = AccessCodeBinding.inflate(inflater, container, false)
        setUpClickListeners()
        observeViewModel()
        presenter.takeView(this)
        return viewBinding.root
    }

    override fun onDestroyView() {
        presenter.dropView(this)
        super.onDestroyView()
    }
    // endregion

    // region [ Private Methods ]
    private fun copyCodeToClipboard() {
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            "Clipboard text",
            viewBinding.patientToken.text
        )
        clipboard.setPrimaryClip(clip)
        // The toast is shown only when accessibility is off; screen reader users get the spoken
        // announcement below instead, which is always made.
        if (!AccessibilityUtils.isAccessibilityEnabled(requireContext())) {
            ToastHelper.showMessageLength(
                requireContext().getString(R.string.access_code_toast_copied),
                context
            )
        }
        // The announcement joins the formatted code string and the copied message with a newline,
        // so one utterance both reads the code and confirms the copy.
        viewBinding.copyButton.announceForAccessibility(
            TextUtils.concat(
                requireContext().getString(
                    R.string.access_code_code,
                    viewBinding.patientToken.text
                ),
                "\n",
                requireContext().getString(R.string.common_copied)
            )
        )
    }

    private fun setUpClickListeners() {
        viewBinding.copyButton.setOnClickListener {
            copyCodeToClipboard()
        }
        viewBinding.emailButton.setOnClickListener {
            sendEmail()
        }
        viewBinding.returnButton.setOnClickListener {
            presenter.onContinue()
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so observers stop when the view is destroyed and are
        // registered anew with each new view; LiveData then hands the latest token and bitmap to
        // the new view.
        presenter.state.token.observe(viewLifecycleOwner) { showToken(it) }
        presenter.state.qrCode.observe(viewLifecycleOwner) { showQrCode(it) }
    }

    private fun sendEmail() {
        // ACTION_SENDTO with a bare mailto URI limits the chooser to email apps and leaves the
        // recipient empty; only the body is filled, with the displayed code.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_TEXT, viewBinding.patientToken.text)
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No email app is available; the code can still be copied instead.
        }
    }

    private fun showToken(token: String) {
        viewBinding.patientToken.setText(token)
        // Each description is formatted with the token, so a screen reader speaks the actual code
        // on the copy button, the email button and the code field.
        viewBinding.copyButton.contentDescription =
            requireContext().getString(R.string.access_code_copy_code, token)
        viewBinding.emailButton.contentDescription =
            requireContext().getString(R.string.access_code_email_code, token)
        viewBinding.patientToken.contentDescription =
            requireContext().getString(R.string.access_code_code, token)
    }

    private fun showQrCode(bitmap: Bitmap) {
        viewBinding.imgBarcode.setImageBitmap(bitmap)
    }
    // endregion
}
