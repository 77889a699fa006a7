/*
 * Shows prescriptions as a list of checkbox rows and tracks which ones the user has ticked.
 * submitList replaces the selection with the whole new list before handing a copy to ListAdapter,
 * so every row starts out checked. Each bind then restores a row's checkbox from that selection
 * and wires a listener that adds or removes the item, and items exposes the resulting selection.
 */
package ca.lorleria.feature.transfer.medication

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.feature.transfer.DrugPrescriptionModel
import ca.lorleria.util.RxFormatter
import ui.binding.SpecificMedicationItemBinding

class TransferMedicationAdapter2 :
    ListAdapter<DrugPrescriptionModel, TransferMedicationAdapter2.TransferItemViewHolder>(
        PrescriptionDiffCallback()
    ) {

    /**
     * Selected prescriptions, kept apart from currentList; only submitList and the row checkbox
     * listeners change it.
     */
    private val transferItems: MutableList<DrugPrescriptionModel> = mutableListOf()

    val items: List<DrugPrescriptionModel>
        get() = transferItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferItemViewHolder {
        val binding = SpecificMedicationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransferItemViewHolder(binding)
    }

    override fun submitList(list: MutableList<DrugPrescriptionModel>?) {
        transferItems.clear()
        transferItems.addAll(list!!)
        // ListAdapter receives its own list from toList, so later edits to transferItems or to the
        // caller's list do not change what is displayed.
        super.submitList(list.toList())
    }

    override fun onBindViewHolder(holder: TransferItemViewHolder, position: Int) {
        return holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    inner class TransferItemViewHolder(private val binding: SpecificMedicationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DrugPrescriptionModel) {
            binding.selectMedicationCheckBox.text = RxFormatter.formatRxLabel(
                data.drugName,
                data.prescriptionNumber
            )
            // Detach the listener of a recycled item before restoring the checked state
            binding.selectMedicationCheckBox.setOnCheckedChangeListener(null)
            // Matched by equality with the bound item, so each row keeps its own checked state.
            binding.selectMedicationCheckBox.isChecked = transferItems
                .contains(data)

            // Attached after isChecked is set, so restoring the state above adds or removes
            // nothing.
            binding.selectMedicationCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    transferItems.add(data)
                } else {
                    transferItems.remove(data)
                }
            }
        }
    }
}
