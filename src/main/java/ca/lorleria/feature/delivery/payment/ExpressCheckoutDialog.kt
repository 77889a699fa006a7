/*
 * Dialog that shows a saved payment card's icon, its type with the tail of the masked number, and
 * its expiry, then reports the user's choice to the parent fragment. show() puts the card data
 * into the arguments bundle, and onCreate reads it back and casts the parent fragment to the
 * listener. onCreateView then builds the card texts from that data, so onCreate must run first.
 * Each button click goes to edit or confirm on the listener, or to nothing for close, and then
 * dismisses the dialog.
 */
package ca.lorleria.feature.delivery.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ca.lorleria.network.api.data.cardImage
import ca.walmart.pharmacy.R
import ui.binding.ExpressCheckoutDialogBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import timber.log.Timber

class ExpressCheckoutDialog : DialogFragment(), View.OnClickListener {

    interface ExpressCheckoutListener {
        fun onCardEdit(navData: ExpressCheckoutDialogData)
        fun onCardConfirm(navData: ExpressCheckoutDialogData)
    }

    private var listener: ExpressCheckoutListener? = null
    private var _binding: ExpressCheckoutDialogBinding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!
    private lateinit var receivedData: ExpressCheckoutDialogData


    /**
     * Masked numbers shorter than 9 characters add nothing; longer ones keep their last 9
     * characters, so a 16-character value drops its first 7.
     */
    private fun buildCardDescription() =
        "${receivedData.card.cardTypeText} ${getString(R.string.express_checkout_card)}" +
            receivedData.card.maskedCardNumber.let {
                if (it.length < 9) ""
                else " ${it.substring(it.length - 9, it.length)}"
            }

    /**
     * Reformats a yyyy-MM-dd expiry as MM/yy after the localized label; an unparsable value is
     * logged and gives null, which leaves the secondary text empty.
     */
    private fun buildExpirationText(): String? {
        val expireDate = receivedData.card.expirationDate
        try {
            val inParser = SimpleDateFormat("yyyy-MM-dd")
            val outParser = SimpleDateFormat("MM/yy")
            val dateParts = inParser.parse(expireDate)
            val expire = dateParts?.let { outParser.format(it) } ?: return null

            return getString(R.string.express_checkout_card_expire) + " " + expire
        } catch (e: ParseException) {
            Timber.e("Error parsing expiry Date",e)
        }
        return null
    }

    /**
     * Every click ends in dismiss(), so the close button only closes and the other two notify the
     * listener first.
     */
    override fun onClick(clickedView: View?) {
        when (clickedView?.id) {
            binding.expressDialogCloseButton.id -> {
                // do nothing
            }
            binding.expressDialogNegativeButton.id -> {
                listener?.onCardEdit(receivedData)
            }
            binding.expressDialogPositiveButton.id -> {
                listener?.onCardConfirm(receivedData)
            }
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null parent fragment gives a null listener, so the buttons then only dismiss; a parent
        // that does not implement the interface fails here with a clearer message.
        listener = try {
            parentFragment as ExpressCheckoutListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Calling fragment must implement Callback interface")
        }
        // The data must come from show(); creating the dialog any other way fails at this line.
        receivedData = arguments?.getParcelable(ARG_EXTRA_DATA) ?: throw IllegalStateException("ExpressCheckoutDialog did not receive data")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ExpressCheckoutDialogBinding.inflate(inflater, container, false)

        binding.expressDialogCloseButton.setOnClickListener(this)
        binding.expressDialogNegativeButton.setOnClickListener(this)
        binding.expressDialogPositiveButton.setOnClickListener(this)

        // Relies on receivedData, which onCreate has already set.
        with(binding.expressCardContainer) {
            expressCheckoutCardImageView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), receivedData.card.cardImage))
            expressCardTextViewPrimary.text = buildCardDescription()
            expressCardTextViewSecondary.text = buildExpirationText()
        }

        return binding.root
    }

    companion object {

        private const val ARG_EXTRA_DATA = "param_extra_data_express_checkout"

        @JvmStatic
        fun show(data: ExpressCheckoutDialogData, fragmentManager: FragmentManager) {
            val newDialog = ExpressCheckoutDialog()
            with(Bundle()) {
                putParcelable(ARG_EXTRA_DATA, data)
                newDialog.arguments = this
            }
            newDialog.show(fragmentManager, "dialog_express_checkout")
        }
    }
}
