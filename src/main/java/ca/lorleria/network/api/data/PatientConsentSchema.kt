/*
 * Describes a Parcelable consent schema: its id, texts, minimum version, parameter schemas and
 * parameter groups.
 */
package ca.lorleria.network.api.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatientConsentSchema(
  val id: String,
  val title: String,
  val description: String?,
  val minVersion: Int,
  val parameterSchemaList: List<ReportSchemaParameter>,
  val parameterSchemaGroupList: List<ReportSchemaParameterGroup>
) : Parcelable
