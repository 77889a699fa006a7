/*
 * A read-only RecyclerView adapter that lists saved phone numbers, each row showing the formatted
 * number, an optional extension and a delete button. The list is given to the constructor and is
 * never changed here. Delete clicks are only passed to DeleteCallback, so the owner must supply
 * new data for the row to go away.
 */
package ca.lorleria.feature.settings.pharmacy.updateprofilephonenumber

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.feature.settings.pharmacy.PharmacyProfilePhonesUIModel
import ca.lorleria.util.AccessibilityInfoType
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.TextFormatUtils
import ca.walmart.pharmacy.R
import ui.binding.UpdatePharmacyProfilePhoneListBinding

class PhoneNumberListAdapter(
    private var phoneNumbers: List<PharmacyProfilePhonesUIModel>,
    private val callback: DeleteCallback
) : RecyclerView.Adapter<PhoneNumberListAdapter.DeleteItemViewHolder>() {

    interface DeleteCallback {
        fun onPhoneNumberDeleted(phone: PharmacyProfilePhonesUIModel)
    }

    inner class DeleteItemViewHolder(private val viewBinding: UpdatePharmacyProfilePhoneListBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        private fun onDeleteClick(
            adapter: PhoneNumberListAdapter,
            phone: PharmacyProfilePhonesUIModel,
            view: View
        ) {
            // Only the callback is notified; this adapter neither removes the item nor refreshes
            // its rows.
            adapter.callback.onPhoneNumberDeleted(phone)
        }

        fun bind(phone: PharmacyProfilePhonesUIModel) {
            // The divider separates rows. It is hidden when there is a single item and on the last
            // row, for example shown on the first two of three. The check uses equals, so a row
            // equal to the last item also hides its divider.
            viewBinding.divider.visibility =
                if (phoneNumbers.size > 1 && phoneNumbers.last() != phone) View.VISIBLE else View.GONE
            // The spoken description joins the label string, a line break and the formatted
            // number, while the visible text is the formatted number alone.
            viewBinding.phoneNumber.contentDescription = TextUtils.concat(viewBinding.root.context.getString(R.string.update_profile_add_number), "\n", TextFormatUtils.formatNationalPhone(phone.phoneNumber))
            viewBinding.phoneNumber.text = TextFormatUtils.formatNationalPhone(phone.phoneNumber)
            // The extension label is shown only when an extension is present; otherwise it is hidden and the text cleared.
            if (phone.extension.isNotEmpty()) {
                viewBinding.phoneNumberExtLabel.visibility = View.VISIBLE
                viewBinding.phoneNumberExt.text = phone.extension
            } else {
                viewBinding.phoneNumberExtLabel.visibility = View.GONE
                viewBinding.phoneNumberExt.text = ""
            }
            // The same format string, filled with the type's descriptionHint, sets both the
            // content description and the action info announced for the delete button.
            viewBinding.deletePhoneNumber.contentDescription = String.format(
                viewBinding.root.context.getString(R.string.acc_update_profile_delete_existing_phone_number),
                phone.descriptionHint)
            AccessibilityUtils.setAccessibilityInfo(
                viewBinding.deletePhoneNumber,
                String.format(
                    viewBinding.root.context.getString(R.string.acc_update_profile_delete_existing_phone_number),
                    phone.descriptionHint
                ),
                AccessibilityInfoType.INFO_ACTION
            )
            viewBinding.deletePhoneNumber.setOnClickListener { view ->
                onDeleteClick(
                    this@PhoneNumberListAdapter,
                    phone,
                    view
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeleteItemViewHolder {
        val binding = UpdatePharmacyProfilePhoneListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DeleteItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DeleteItemViewHolder, position: Int) {
        // Binding reads the constructor list directly, so rows reflect only the data given when
        // the adapter was created.
        holder.bind(phoneNumbers[position])
    }

    override fun getItemCount(): Int {
        return phoneNumbers.size
    }
}
