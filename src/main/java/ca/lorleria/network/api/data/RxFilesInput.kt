/*
 * Plain value carrying a file's MIME type, size and SHA-256 digest.
 */
package ca.lorleria.network.api.data

data class RxFilesInput(val contentMimeType: String, val fileSize: Long, val sha256: String)
