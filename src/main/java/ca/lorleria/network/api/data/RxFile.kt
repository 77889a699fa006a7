/*
 * Serializable record of a file's id, MIME type, size, SHA-256 digest, upload flag and URL.
 */
package ca.lorleria.network.api.data

import java.io.Serializable

data class RxFile(
    val id: String,
    val contentMimeType: String,
    val contentUploaded: Boolean,
    val fileSize: Long,
    val shA256: String,
    val url: String,
) : Serializable
