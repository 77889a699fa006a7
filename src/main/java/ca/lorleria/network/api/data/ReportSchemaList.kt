/*
 * Holds a list of report schemas; unlike its items, it is not Parcelable.
 */
package ca.lorleria.network.api.data

data class ReportSchemaList(val reportSchemas: List<ReportSchemaItem>)
