package ca.lorleria.feature.newpatientregistration

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ui.binding.QcWarningDialogBinding

/**
 * Warning Dialog Fragment
 */
class WarningDialogFragment (private val dialogMessage: String?,
                             val listener: DismissListener?,
): DialogFragment() {
    private lateinit var binding: QcWarningDialogBinding


    companion object {
        const val TAG = "WarningDialog"
    }

    /**
     * The fragment manager recreates a dialog through this constructor after a rotation or a
     * process restore. What the dialog shows is not restored with it, so that copy closes itself.
     */
    constructor() : this(null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    interface DismissListener {
        fun onConfirm(dialog: DialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QcWarningDialogBinding.inflate(inflater, container, false)
        // A transparent window background drops the default frame so only the layout shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The back press cannot close it. Only the close icon or the listener ends the dialog.
        dialog?.setCancelable(false)
        binding.dialogMessage.text = dialogMessage
        binding.icClose.setOnClickListener(this::onCancelClicked)
        binding.okButton.setOnClickListener(this::onConfirmClicked)
        return binding.root
    }

    private fun onCancelClicked(view: View) {
        // Dismiss the dialog
        dismiss()
    }

    /**
     * OK does not dismiss. The listener gets the dialog and must dismiss it itself.
     */
    private fun onConfirmClicked(view: View) {
        listener?.onConfirm(this)
    }
}
