package ca.lorleria.network.api.data

import java.io.Serializable

/**
 * Data class representing a single page of an ADT document.
 */
data class AdtDocumentContentPage(
    val content: String,
    val contentMimeType: String,
    val contentSha256: String,
) : Serializable
