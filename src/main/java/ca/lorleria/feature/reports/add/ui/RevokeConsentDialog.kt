package ca.lorleria.feature.reports.add.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ui.binding.RevokeConsentDialogBinding
import ca.walmart.pharmacy.R

class RevokeConsentDialog: DialogFragment(), View.OnClickListener {

    private var binding: RevokeConsentDialogBinding? = null
    private var callback: RevokeConsentListener? = null

    override fun onClick(clickedView: View?) {
        when(clickedView?.id) {
            binding!!.revokeConsentDialogCloseButton.id,
            binding!!.revokeConsentNegativeButton.id -> { /* dismiss */ }
            binding!!.revokeConsentPositiveButton.id -> callback?.onRevokeConfirmed()
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback = try{
            parentFragment as RevokeConsentListener?
        } catch(e: ClassCastException) {
            throw ClassCastException("Calling fragment must implement Callback interface")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = RevokeConsentDialogBinding.inflate(inflater, container, false)

        // update the body text to name the pharmacy that the consent needs to be revoked from
        val storeName: String = arguments?.getString(STORE_NAME_KEY) ?: getString(R.string.revoke_consent_pharmacy_placeholder)
        binding!!.revokeConsentBodyText.text = getString(R.string.revoke_consent_dialog_description,
                storeName)

        binding!!.revokeConsentDialogCloseButton.setOnClickListener(this)
        binding!!.revokeConsentNegativeButton.setOnClickListener(this)
        binding!!.revokeConsentPositiveButton.setOnClickListener(this)
        return binding!!.root
    }

    interface RevokeConsentListener {
        fun onRevokeConfirmed()
    }

    companion object {
        private const val STORE_NAME_KEY = "param_store_name_revoke_consent"
        fun show(fragmentManager: FragmentManager, argStoreName: String?) {
            val fragment = RevokeConsentDialog()
            val bundle = Bundle()
            bundle.putString(STORE_NAME_KEY, argStoreName)
            fragment.arguments = bundle
            fragment.show(fragmentManager, "revoke_consent_dialog")
        }
    }
}
