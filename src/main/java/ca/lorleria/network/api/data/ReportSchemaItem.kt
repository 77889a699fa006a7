/*
 * Parcelable description of one report type and its parameters. Equality and hashing use only
 * reportType, so two items with the same type but different names, versions or parameters are
 * equal.
 */
package ca.lorleria.network.api.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportSchemaItem(
    val reportType: String,
    val reportName: String?,
    val reportDescription: String?,
    val minVersion: Int,
    val parameters: List<ReportSchemaParameter>
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match rather than an is-check, so a subclass instance never equals
        // an item.
        if (other == null || ReportSchemaItem::class.java != other::class.java) return false
        val that = other as ReportSchemaItem
        return reportType == that.reportType
    }

    override fun hashCode(): Int {
        return reportType.hashCode()
    }
}
