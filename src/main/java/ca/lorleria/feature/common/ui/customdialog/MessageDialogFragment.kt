/*
 * Builds and shows a message dialog whose title, body, button labels, style and confirm action are
 * all fixed when it is constructed. Builder gathers the optional values and passes them to the
 * private constructor, and showDialog adds the fragment through the activity's fragment manager.
 * onCreateDialog then inflates the layout, hides or fills each section depending on which values
 * are null, applies the DialogType styling and wires the three buttons. The close and cancel
 * buttons announce and dismiss, while the confirm button only runs the supplied listener, which
 * has to dismiss the dialog itself if it should close.
 */
package ca.lorleria.feature.common.ui.customdialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.setInsetBackground
import ca.lorleria.util.setWindowSize
import ca.walmart.pharmacy.R
import ui.binding.CustomDialogBinding
import ui.binding.TextViewBinding

/**
 * Every setting lives in constructor fields rather than in fragment arguments, so an instance the
 * system rebuilds through the no-argument constructor carries none of them.
 */
class MessageDialogFragment private constructor(
    private val activity: FragmentActivity?,
    private val title: String? = null,
    private val bodyInflater: (() -> ViewBinding)? = null,
    private val confirmText: String? = null,
    private val cancelText: String? = null,
    private val type: DialogType = DialogType.INFORMATIONAL,
    private val onConfirmListener: DialogActionListener?
) : DialogFragment() {

    /**
     * The fragment manager recreates a dialog through this constructor after a rotation or a
     * process restore. What the dialog shows is not restored with it, so that copy closes itself.
     */
    constructor() : this(activity = null, onConfirmListener = null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity is null only for instances made through the no-argument constructor, because
        // Builder always passes one.
        if (activity == null) dismiss()
    }

    /**
     * This is assigned in onCreateDialog, and the listeners and styling helpers read it, so they
     * must not run before that method.
     */
    private lateinit var dialogBinding: CustomDialogBinding

    /**
     * The cancel button is visible only when cancelText was set, so the announced text is the same
     * label the user tapped.
     */
    private val negativeListener = DialogActionListener { dialog ->
        dialogBinding.root.announceForAccessibility(cancelText)
        dialog.dismiss()
    }

    /**
     * This is wired to the close button, and it announces the txt_close string rather than a
     * caller-supplied label.
     */
    private val positiveListener = DialogActionListener { dialog ->
        dialogBinding.root.announceForAccessibility(getString(R.string.txt_close))
        dialog.dismiss()
    }

    /**
     * This styles the confirm button only, leaving the cancel button and button alignment as the
     * layout defines them.
     */
    private fun pickConfirmPrimaryStyling() {
        dialogBinding.confirmButton.setTextColor(
            resources.getColor(
                R.color.color_theme_button_primary_text,
                requireContext().theme
            )
        )
        dialogBinding.confirmButton.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_primary_button,
            requireContext().theme
        )
    }

    private fun pickDestructivePrimaryStyling() {
        dialogBinding.confirmButton.setTextColor(
            resources.getColor(
                R.color.color_theme_button_danger_text,
                requireContext().theme
            )
        )
        dialogBinding.confirmButton.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_danger_button,
            requireContext().theme
        )
    }

    /**
     * This hides the cancel button even when cancelText was set, because onCreateDialog calls it
     * after the cancel-visibility step.
     */
    private fun pickInformationalLayout() {
        dialogBinding.cancelButton.visibility = View.GONE
        dialogBinding.buttonsLayout.gravity = Gravity.END
        dialogBinding.confirmButton.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        dialogBinding.confirmButton.setTextColor(
            resources.getColor(
                R.color.color_theme_button_primary_text,
                requireContext().theme
            )
        )
        dialogBinding.confirmButton.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_primary_button,
            requireContext().theme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        // The layout is inflated with the captured activity's inflater rather than the fragment's.
        dialogBinding = CustomDialogBinding.inflate(activity!!.layoutInflater)
        dialog.setContentView(dialogBinding.root)

        dialog.setInsetBackground(R.dimen.default_screen_horizontal_padding)
        dialog.setWindowSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Each optional section follows the same rule: null hides the view, and any other value
        // shows it and sets its text.
        if (title == null) {
            dialogBinding.titleTv.visibility = View.GONE
        } else {
            dialogBinding.titleTv.visibility = View.VISIBLE
            dialogBinding.titleTv.text = title
        }
        // The inflater runs once per dialog creation, and its root is appended to scrollableBody,
        // which keeps its layout-defined visibility when no body is given.
        bodyInflater?.let {
            dialogBinding.scrollableBody.visibility = View.VISIBLE
            dialogBinding.scrollableBody.addView(it().root)
        }
        if (confirmText == null) {
            dialogBinding.confirmButton.visibility = View.GONE
        } else {
            dialogBinding.confirmButton.visibility = View.VISIBLE
            dialogBinding.confirmButton.text = confirmText
        }
        if (cancelText == null) {
            dialogBinding.cancelButton.visibility = View.GONE
        } else {
            dialogBinding.cancelButton.visibility = View.VISIBLE
            dialogBinding.cancelButton.text = cancelText
        }
        // Styling runs after the visibility steps, so the type wins. For example, INFORMATIONAL
        // with cancelText set to "No" still shows only the confirm button.
        when (type) {
            DialogType.CONFIRMATION -> pickConfirmPrimaryStyling()
            DialogType.INFORMATIONAL -> pickInformationalLayout()
            DialogType.DESTRUCTIVE -> pickDestructivePrimaryStyling()
        }
        dialogBinding.closeButton.setOnClickListener {
            positiveListener.onDialogAction(dialog)
        }
        dialogBinding.cancelButton.setOnClickListener {
            negativeListener.onDialogAction(dialog)
        }
        // Tapping confirm does not dismiss the dialog, and when no listener was set it does
        // nothing.
        dialogBinding.confirmButton.setOnClickListener {
            onConfirmListener?.onDialogAction(dialog)
        }

        // The title is marked as a heading even when it is hidden.
        AccessibilityUtils.setHeading(dialogBinding.titleTv)

        return dialog
    }

    fun showDialog() {
        // The tag is the class's simple name, so every instance of this dialog shares one tag in
        // the fragment manager.
        show(activity!!.supportFragmentManager, MessageDialogFragment::class.java.simpleName)
    }

    /**
     * Defaults are no title, no body, no buttons and INFORMATIONAL. Each setter returns the same
     * builder for chaining, and each build call creates a new fragment from the current values.
     */
    class Builder(private val activity: FragmentActivity) {
        private var title: String? = null
        private var bodyInflater: (() -> ViewBinding)? = null
        private var confirmText: String? = null
        private var cancelText: String? = null
        private var onConfirmListener: DialogActionListener? = null
        private var type: DialogType = DialogType.INFORMATIONAL

        fun build(): MessageDialogFragment {
            return MessageDialogFragment(
                activity = activity,
                title = title,
                bodyInflater = bodyInflater,
                confirmText = confirmText,
                cancelText = cancelText,
                type = type,
                onConfirmListener = onConfirmListener
            )
        }

        /**
         * The text is wrapped in a lambda, so TextViewBinding is inflated only when the dialog is
         * created. This replaces any earlier setBodyInflater value, and the last call wins.
         */
        fun setBody(body: String): Builder = apply {
            bodyInflater = {
                val binding = TextViewBinding.inflate(activity.layoutInflater)
                binding.textView.text = body
                binding
            }
        }

        /**
         * Passing null clears any body set earlier.
         */
        fun setBodyInflater(bodyInflater: (() -> ViewBinding)?): Builder =
            apply { this.bodyInflater = bodyInflater }

        fun setCancelText(cancel: String): Builder = apply {
            cancelText = cancel
        }

        fun setConfirmText(confirm: String): Builder = apply {
            confirmText = confirm
        }

        fun setType(dialogType: DialogType): Builder = apply {
            this.type = dialogType
        }

        fun setOnConfirmListener(onConfirmListener: DialogActionListener): Builder = apply {
            this.onConfirmListener = onConfirmListener
        }

        fun setTitle(title: String): Builder = apply {
            this.title = title
        }
    }
}
