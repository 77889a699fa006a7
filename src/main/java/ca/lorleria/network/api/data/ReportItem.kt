/*
 * Holds one report entry with its status, error, dates, content URL and parameter lists. Equality
 * and hashing use reportId alone, so sets and maps treat entries with the same id as one even when
 * other fields differ. toString still prints every field.
 */
package ca.lorleria.network.api.data

import ca.lorleria.network.api.messages.ReportParameter

data class ReportItem(
    val reportId: String,
    val reportType: String,
    val reportName: String,
    val reportDescription: String,
    val reportMinVersion: Int,
    val reportStatus: String,
    val reportStatusText: String,
    val errorCode: String,
    val errorCodeText: String,
    val dateCompleted: String?,
    val dateRequested: String,
    val hasContent: Boolean,
    val url: String,
    val parameters: List<ReportParameter>,
    val schemaParameters: List<ReportSchemaParameter>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as ReportItem

        return reportId == other.reportId
    }

    /**
     * Hashes only reportId so that it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return reportId.hashCode()
    }

    override fun toString(): String {
        return "ReportItem(reportId=$reportId, reportType=$reportType, reportName=$reportName, reportDescription=$reportDescription, reportMinVersion=$reportMinVersion, reportStatus=$reportStatus, reportStatusText=$reportStatusText, errorCode=$errorCode, errorCodeText=$errorCodeText, dateCompleted=$dateCompleted, dateRequested=$dateRequested, hasContent=$hasContent, url=$url, parameters=$parameters, schemaParameters=$schemaParameters)"
    }
}
