/*
 * Renders the confirmation screen and forwards user actions to the presenter. `onCreate` hands the
 * intent's model to the presenter. `onCreateView` then styles the body text, wires the buttons and
 * observes the presenter's state. Button taps and the terms link call presenter methods. State
 * changes come back as LiveData updates that drive the name, the loading indicator, error toasts
 * and an accessibility announcement.
 */
package ca.lorleria.feature.familymanagement.confirmaccess

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ui.binding.ConfirmAccessBinding
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessContract.Companion.EXTRA_KEY
import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessContract.ConfirmAccessPresenter
import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessContract.ConfirmAccessView
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import javax.inject.Inject

class ConfirmAccessFragment : BaseFragment,
    ConfirmAccessView {

    @Inject lateinit var presenter: ConfirmAccessPresenter

    private lateinit var viewBinding: ConfirmAccessBinding

    @Inject constructor() : super()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the fragment manager attaches the returned root itself.
        viewBinding = ConfirmAccessBinding.inflate(inflater, container, false)

        // Styling assumes the body string contains all three labels.
        applyLinkSpans(
            viewBinding.body,
            getString(R.string.confirm_access_confirm),
            getString(R.string.confirm_terms_and_conditions),
            getString(R.string.common_cancel)
        )

        bindClickListeners()
        observeState()

        presenter.takeView(this)
        return viewBinding.root
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // `onCreate` runs before `onCreateView`, so the name is already in `state.message` when
        // observers attach. LiveData then delivers that latest value straight away. The extra must
        // be present, because `!!` throws on null.
        val data = requireActivity().intent
            .getParcelableExtra<ConfirmAccessModel>(EXTRA_KEY)
        presenter.loadModel(data!!)
    }

    override fun onDestroy() {
        presenter.dropView(this)
        super.onDestroy()
    }

    private fun applyLinkSpans(
        targetView: TextView,
        confirmText: String,
        termsLinkName: String,
        cancelText: String
    ) {
        val formattedLabel = SpannableStringBuilder(getString(R.string.confirm_access_body))
        val termsClickSpan = TermsLinkSpan(targetView, this)
        // The search ignores case, and each index marks the first occurrence. A label that is
        // missing gives -1, which `setSpan` rejects.
        val confirm = formattedLabel.indexOf(confirmText, 0, true)
        val terms = formattedLabel.indexOf(termsLinkName, 0, true)
        val cancel = formattedLabel.indexOf(cancelText, 0, true)

        // For example, with `confirmText` found at index 4 and 7 characters long, bold covers 4 up
        // to, but not including, 11.
        formattedLabel.setSpan(
            StyleSpan(Typeface.BOLD),
            confirm,
            confirm + confirmText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The terms range gets two spans: this one handles taps, and the `TextAppearanceSpan`
        // below gives it link styling.
        formattedLabel.setSpan(
            termsClickSpan, terms, terms + termsLinkName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        formattedLabel.setSpan(
            TextAppearanceSpan(requireContext(), R.style.BodyLink),
            terms, terms + termsLinkName.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        formattedLabel.setSpan(
            StyleSpan(Typeface.BOLD),
            cancel,
            cancel + cancelText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without `LinkMovementMethod` the `TextView` does not pass touches to the
        // `ClickableSpan`, so the terms link would not respond.
        targetView.movementMethod = LinkMovementMethod.getInstance()
        targetView.setText(formattedLabel, TextView.BufferType.SPANNABLE)
    }

    private fun bindClickListeners() {
        viewBinding.confirmButton.setOnClickListener(this::onConfirmClick)
        viewBinding.cancelButton.setOnClickListener(this::onCancelClick)
    }

    private fun observeState() {
        // Tying observers to `viewLifecycleOwner` removes them when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        presenter.state.message.observe(viewLifecycleOwner, this::showMessage)
        presenter.state.loading.observe(viewLifecycleOwner, this::updateLoading)
        presenter.state.error.observe(viewLifecycleOwner, this::showError)
        presenter.state.success.observe(viewLifecycleOwner, this::announceSuccess)
    }

    private fun onConfirmClick(view: View) { presenter.onConfirm() }
    private fun onCancelClick(view: View) { presenter.onCancel() }
    /**
     * The loading indicator and the content group are switched together, so only one of them is
     * visible at a time.
     */
    private fun updateLoading(loading: Boolean) {
        viewBinding.loadingIndicatorView.visibility = if (loading) View.VISIBLE else View.GONE
        viewBinding.contentGroup.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * The message is the caregiver's joined name from `loadModel`, shown in the `userName` view.
     */
    private fun showMessage(message: String) {
        viewBinding.userName.text = message
    }

    private fun showError(error: String) { ToastHelper.showToast(error) }

    /**
     * The emitted boolean is ignored, so any emission triggers the announcement.
     */
    private fun announceSuccess(success: Boolean) {
        viewBinding.root.announceForAccessibility(getString(R.string.profile_shared_successfully))
    }


    // Custom ClickableSpan
    private class TermsLinkSpan constructor(
        private val targetView: TextView,
        private val fragment: ConfirmAccessFragment
    ) : ClickableSpan() {

        /**
         * When `showOfflineBanner` returns true, the tap stops there and the presenter is not
         * told.
         */
        override fun onClick(view: View) {
            if (ToastHelper.showOfflineBanner(targetView.context)) return
            fragment.presenter.onTermsClicked()
        }
    }
}
