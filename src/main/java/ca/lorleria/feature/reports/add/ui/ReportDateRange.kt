/*
 * Holds start and end date strings; toString joins them with a tilde, as in "a~b".
 */
package ca.lorleria.feature.reports.add.ui

data class ReportDateRange(
    val startDate: String = "",
    val endDate: String = ""
) {
    override fun toString(): String {
        return "${startDate}~${endDate}"
    }
}
