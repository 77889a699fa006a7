/*
 * Wraps report items. Two lists are equal when their items match in order, each compared by
 * reportId alone.
 */
package ca.lorleria.network.api.data

data class ReportList(
    val patReportList: List<ReportItem>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportList) return false

        if (patReportList != other.patReportList) return false

        return true
    }

    override fun hashCode(): Int {
        return patReportList.hashCode()
    }
}
