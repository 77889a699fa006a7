/*
 * Parcelable name and value pair for a report, with an optional comment.
 */
package ca.lorleria.network.api.messages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class ReportParameter(val parameterName: String, val parameterValue: String, val parameterComment: String?) :
    Parcelable
