/*
 * Transfer timing choices, each carrying its own string value; FillLater's is OnFile.
 */
package ca.lorleria.feature.transfer

enum class PrescriptionTransferType {
    FillNow { override val value = "FillNow" },
    FillLater { override val value = "OnFile" }
    ;
    abstract val value: String
}
