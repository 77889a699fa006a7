/*
 * Tells RecyclerView's DiffUtil how two snapshots of drug input rows differ: rows are matched by
 * id, and a matched row counts as changed when its name, prescription number, wait-to-fill flag or
 * either error message differs.
 */
package ca.lorleria.feature.transfer.medication

import androidx.recyclerview.widget.DiffUtil

open class DrugInputDiffCallback(
    private val oldList: List<DrugInputModel>,
    private val newList: List<DrugInputModel>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // Error texts are compared too, so showing or clearing a validation message rebinds the
        // row.
        return old.name == new.name &&
                old.prescriptionNumber == new.prescriptionNumber &&
                old.waitToFill == new.waitToFill &&
                old.nameError.equals(new.nameError) &&
                old.prescriptionError.equals(new.prescriptionError)
    }
}
