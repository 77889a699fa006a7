/*
 * Editable state of one entered drug row; the id defaults to its creation time in milliseconds.
 */
package ca.lorleria.feature.transfer.medication

data class DrugInputModel(
    val id: Long = System.currentTimeMillis(),
    var name: String,
    var prescriptionNumber: String,
    var waitToFill: Boolean,
    var nameError: String?,
    var prescriptionError: String?
)
