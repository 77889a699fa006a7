/*
 * Builds one AdtDocumentContentPage from an image URI: the image goes through
 * ImageFiles.shrinkImageFile, and the hash, bytes and MIME type of the resulting file, not of the
 * input URI, fill the page.
 */
package ca.lorleria.feature.newpatientregistration

import android.content.Context
import android.net.Uri
import android.util.Base64

import ca.lorleria.App
import ca.lorleria.network.api.data.AdtDocumentContentPage
import ca.lorleria.util.ImageFiles

class AdtDocumentFactory {
    companion object Factory {
        fun createDocumentPage(context: Context, imageUri: Uri): AdtDocumentContentPage {
            val localFile = ImageFiles.shrinkImageFile(context, imageUri)
            val localUri = Uri.fromFile(localFile)
            val localHash = ImageFiles.hashUri(localUri)
            // An empty hash or empty content throws IllegalStateException, so no page is built
            // with a blank field.
            if (localHash.isEmpty()) {
                throw IllegalStateException("hash is empty for $localUri")
            }
            // Base64.DEFAULT wraps long output with line breaks.
            val hashB64 = Base64.encodeToString(localHash, Base64.DEFAULT)
            val localContent = ImageFiles.getRawFileContents(App.appContext, localUri)
            if (localContent.isEmpty()) {
                throw IllegalStateException("content is empty for $localUri")
            }
            val contentBase64 = Base64.encodeToString(localContent, Base64.DEFAULT)
            val mimeType = ImageFiles.getMimeType(localFile.absolutePath)
            return AdtDocumentContentPage(contentBase64, mimeType, hashB64)
        }
    }
}
