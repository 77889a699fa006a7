/*
 * Holds a file's id, type, Int size, digest, upload flag and URL.
 */
package ca.lorleria.network.api.data

data class RxFilesOutput(
    val id: String,
    val contentMimeType: String,
    val fileSize: Int,
    val sha256: String,
    val contentUploaded: Boolean,
    val url: String,
)
