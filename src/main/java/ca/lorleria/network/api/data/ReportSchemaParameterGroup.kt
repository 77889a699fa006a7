/*
 * Parcelable name, title and description for a group of report parameters.
 */
package ca.lorleria.network.api.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportSchemaParameterGroup (
    val description: String?,
    val name: String,
    val title: String?
) : Parcelable
