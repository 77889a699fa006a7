/*
 * Lets DiffUtil match prescription rows by drug name plus prescription number, then redraw a
 * matched row only when the models are no longer equal.
 */
package ca.lorleria.feature.transfer.medication

import androidx.recyclerview.widget.DiffUtil
import ca.lorleria.feature.transfer.DrugPrescriptionModel

class PrescriptionDiffCallback : DiffUtil.ItemCallback<DrugPrescriptionModel>() {
    override fun areItemsTheSame(oldItem: DrugPrescriptionModel, newItem: DrugPrescriptionModel): Boolean {
        return oldItem.drugName == newItem.drugName && oldItem.prescriptionNumber == newItem.prescriptionNumber
    }

    /**
     * Relies on the model's equals to compare every field.
     */
    override fun areContentsTheSame(oldItem: DrugPrescriptionModel, newItem: DrugPrescriptionModel): Boolean {
        return oldItem == newItem
    }
}
