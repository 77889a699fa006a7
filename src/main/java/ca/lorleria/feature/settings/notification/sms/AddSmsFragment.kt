/*
 * Collects a phone number for SMS notifications and sends it as a SubmitPhoneNumber event, then
 * shows loading and error state from the rendered State. The layout binding is inflated in
 * onCreateView and the screen is bound to SmsNotificationViewModel in onViewCreated. viewBinding
 * is lateinit, so render and the submit click both assume the view has already been created.
 */
package ca.lorleria.feature.settings.notification.sms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ca.lorleria.mvi.MviScreen
import ca.lorleria.mvi.bind
import ca.lorleria.mvi.dispatchIntent
import ca.lorleria.util.AccessibilityInfoType
import ca.lorleria.util.AccessibilityUtils
import ca.walmart.pharmacy.R
import ui.binding.FragmentAddSmsBinding
import javax.inject.Inject

class AddSmsFragment @Inject constructor() : MviScreen<AddSmsContract.State, AddSmsContract.Event>() {
    private lateinit var viewBinding: FragmentAddSmsBinding


    override val title2: String = "AddSms"

    /**
     * A resource id of -1 means no message, so the error text becomes empty.
     */
    private fun showError(isError: Boolean, errorMessageResourceId: Int) {
        val message = if (errorMessageResourceId != -1) {
            resources.getString(errorMessageResourceId)
        } else {
            ""
        }
        // Checked before the text changes, so a message that is already visible and unchanged is
        // not announced again on each render.
        val alreadyShown = viewBinding.txtErrorSms.visibility == View.VISIBLE &&
            viewBinding.txtErrorSms.text.toString() == message
        viewBinding.txtErrorSms.text = message
        viewBinding.txtErrorSms.visibility = when {
            isError -> View.VISIBLE
            else -> View.GONE
        }
        // An error flag with an empty message still shows the view, but nothing is announced.
        if (isError && message.isNotEmpty() && !alreadyShown) {
            viewBinding.txtErrorSms.announceForAccessibility(message)
        }
    }

    /**
     * Marks the input field as required for accessibility services.
     */
    private fun showRequiredHint() {
        AccessibilityUtils.setAccessibilityInfo(
            viewBinding.txtUserInput,
            getString(R.string.common_required),
            AccessibilityInfoType.INFO_TEXT
        )
    }

    override fun render(state: AddSmsContract.State) {
        setLoading(state.isLoading)
        // A null error leaves the error view as it was.
        state.error?.let {
            showError(it.isError, it.resourceId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentAddSmsBinding.inflate(inflater, container, false)

        viewBinding.btnSubmit.setOnClickListener { submitNumber() }

        showRequiredHint()

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(SmsNotificationViewModel::class, true)
    }

    private fun submitNumber() {
        // The raw text is sent as typed, with no trimming or checks here.
        val phoneNumber = viewBinding.txtUserInput.text.toString()
        dispatchIntent(AddSmsContract.Event.SubmitPhoneNumber(phoneNumber))
    }

    private fun setLoading(active: Boolean) {
        // INVISIBLE rather than GONE keeps the indicator's layout space when hidden.
        viewBinding.loadingIndicator.visibility = when {
            active -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }
}
