/*
 * Carries one patient document's metadata, pairing each code with its display text.
 */
package ca.lorleria.network.api.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from these constructor properties.
 */
@Parcelize
data class PatientDocument
(
    /**
     * 病人文档 ID。
     */
    val patDocumentId: String,
    val categoryType: String,
    val categoryTypeText: String,
    val groupType: String,
    val groupTypeText: String,
    val title: String,
    val dateGenerated: String,
    val contentStatus: String,
    val contentStatusText: String
): Parcelable
