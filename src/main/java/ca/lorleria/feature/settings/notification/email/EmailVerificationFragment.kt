/*
 * Shows the screen where the user types a numeric verification code for an email address. The
 * address and id come from the fragment arguments. The verify and resend buttons dispatch
 * ConfirmCode or ResendConfirmation intents to the view model bound in onViewCreated. render turns
 * each State into the loading indicator, the error text and a one-time resend snackbar.
 */
package ca.lorleria.feature.settings.notification.email

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ca.lorleria.feature.settings.notification.email.NotificationEmailVerificationContract.Event
import ca.lorleria.feature.settings.notification.email.NotificationEmailVerificationContract.State
import ca.lorleria.mvi.MviScreen
import ca.lorleria.mvi.bind
import ca.lorleria.mvi.dispatchIntent
import ca.walmart.pharmacy.R
import com.google.android.material.snackbar.Snackbar
import ui.binding.EmailVerificationBinding
import javax.inject.Inject

class EmailVerificationFragment @Inject constructor() :
    MviScreen<State, Event>() {
    override val title2: String
        get() = "EmailVerificationFragment"

    /**
     * These lateinit fields are set in onCreateView, so reading them earlier throws.
     */
    lateinit var viewBinding: EmailVerificationBinding
    lateinit var emailAddress: String
    lateinit var emailId: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = EmailVerificationBinding.inflate(inflater, container, false)
        // A missing argument becomes an empty string rather than failing, so intents may carry an
        // empty id.
        emailAddress = requireArguments().getString("extra_email_address", "")
        emailId = requireArguments().getString("extra_email_id", "")

        viewBinding.btnVerify.setOnClickListener { submitCode() }
        // Resend sends only the id and ignores whatever code has been typed.
        viewBinding.buttonResend.setOnClickListener {
            dispatchIntent(
                Event.ResendConfirmation(
                    emailId
                )
            )
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(EmailVerificationViewModel::class, true)

        // Sets a number-only keyboard on the embedded text field.
        viewBinding.txtUserInput.getEditText().inputType = InputType.TYPE_CLASS_NUMBER
        viewBinding.txtUserInput.getEditText().hint = getString(R.string.notification_email_verify_hint)

        viewBinding.txtEmail.text = emailAddress
    }

    private fun submitCode() {
        val code = viewBinding.txtUserInput.getEditText().text.toString()

        // An empty field shows an inline error and dispatches nothing; any non-empty text is sent
        // unchanged.
        if (!TextUtils.isEmpty(code)) {
            dispatchIntent(
                Event.ConfirmCode(
                    emailId,
                    code
                )
            )
        } else {
            viewBinding.txtUserInput.showErrorResId(R.string.notification_email_verification_code_required)
        }
    }

    override fun render(state: State) {
        showLoading(state.isLoading)
        showError(state.showError)

        // The snackbar appears only when this read gives true; null or false shows nothing.
        if (state.codeResent.contentIfNotHandled == true) {
            showResendSnackbar()
        }
    }

    private fun showResendSnackbar() {
        // requireView would throw if the fragment is detached, so the snackbar is skipped then.
        if (!isAdded) return
        Snackbar.make(
            requireView(), R.string.notification_email_verify_resend_code_snackbar,
            Snackbar.LENGTH_LONG
        )
            .setAction(R.string.common_dismiss) {
                // do nothing
            }
            .show()
    }

    private fun showLoading(isActive: Boolean) {
        viewBinding.loadingIndicatorView.visibility = if (isActive) View.VISIBLE else View.GONE
    }

    private fun showError(isError: Boolean?) {
        // null leaves the error view as it is, which is the case in the default state.
        if (isError == null) {
            return
        }
        viewBinding.textViewError.visibility = if (isError) View.VISIBLE else View.GONE
    }
}
