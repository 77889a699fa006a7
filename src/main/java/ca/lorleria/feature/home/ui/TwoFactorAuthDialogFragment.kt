package ca.lorleria.feature.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.DaggerDialogFragment
import ui.binding.TwoFactorAuthDialogBinding

/**
 * Dialog about two-factor authentication with close, skip and verify buttons and a
 * "don't ask again" checkbox. Every button click is reported to the parent fragment,
 * which must implement [Callback].
 */
class TwoFactorAuthDialogFragment : DaggerDialogFragment(), View.OnClickListener {

    /** View binding of the two-factor auth dialog layout. */
    private lateinit var binding: TwoFactorAuthDialogBinding

    /** Bulletin ID from arguments; passed back to the parent callbacks. */
    private lateinit var bulletinId: String

    /**
     * Callback interface for user interactions with dialog.
     */
    interface Callback {
        /**
         * Called when the close or skip button is clicked.
         * @param bulletinId bulletin ID provided via arguments
         * @param doNotShowAgain whether the "don't ask again" checkbox is checked
         */
        fun onAcknowledgeSelected(bulletinId: String, doNotShowAgain: Boolean)

        /**
         * Called when the verify button is clicked.
         * @param bulletinId bulletin ID provided via arguments
         * @param doNotShowAgain whether the "don't ask again" checkbox is checked
         */
        fun onVerifySelected(bulletinId: String, doNotShowAgain: Boolean)
    }

    /**
     * Handles all button clicks and dismisses dialog after processing.
     * @param v clicked view (close, skip or verify)
     */
    override fun onClick(v: View) {
        // The checkbox is read before dismiss(), while the view still exists.
        val hideCheckBox = binding.doNotAskCheckBox.isChecked

        // The cast throws if parentFragment is null or does not implement Callback, so this dialog
        // must be shown from a fragment that does.
        val callback = parentFragment as Callback

        when (v.id) {
            // Close and skip share one callback and verify uses the other; both pass the checkbox
            // state.
            binding.closeButton.id, binding.skipButton.id -> callback.onAcknowledgeSelected(bulletinId, hideCheckBox)
            binding.verifyButton.id -> callback.onVerifySelected(bulletinId, hideCheckBox)
        }

        // The dialog dismisses on every click, including ids that match no branch.
        dismiss()
    }

    /**
     * Creates dialog view hierarchy and attaches click listeners.
     * @param inflater LayoutInflater for creating view
     * @param container parent ViewGroup
     * @param savedInstanceState saved state Bundle
     * @return root view for the dialog
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // !! throws if the arguments lack the ID, so the dialog must be created through
        // newInstance. The arguments outlive fragment recreation, so the ID comes back after a
        // configuration change.
        bulletinId = arguments?.getString(BULLETIN_ID_ARG)!!

        binding = TwoFactorAuthDialogBinding.inflate(inflater, container, false)

        // The checkbox gets no listener; its state is only read when a button is clicked.
        binding.closeButton.setOnClickListener(this)
        binding.skipButton.setOnClickListener(this)
        binding.verifyButton.setOnClickListener(this)

        return binding.root
    }

    companion object {

        /** Bundle key for initial argument (bulletin ID). */
        private const val BULLETIN_ID_ARG = "key_bulletin_id_2fa_dialog"

        /**
         * Factory method to create and configure dialog with bulletin ID.
         * @param bulletinId bulletin identifier passed to callbacks
         * @return configured dialog instance
         */
        @JvmStatic
        fun newInstance(bulletinId: String): TwoFactorAuthDialogFragment {
            val fragment = TwoFactorAuthDialogFragment()

            // The ID goes into arguments rather than a constructor parameter so the system can
            // restore it when it recreates the fragment.
            val args = Bundle()
            args.putString(BULLETIN_ID_ARG, bulletinId)
            fragment.arguments = args

            return fragment
        }
    }
}
