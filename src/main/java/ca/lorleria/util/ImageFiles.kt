package ca.lorleria.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import timber.log.Timber

object ImageFiles {

    /**
     * Longest side, in pixels, of an image sent to the backend.
     */
    private const val MAX_SIDE = 1600
    private const val JPEG_QUALITY = 85
    private const val TEMP_DIR = "shrunk_images"

    /**
     * Decodes the image at uri at most [MAX_SIDE] pixels on its longest side (halving until it
     * fits) and writes it as a JPEG into the app's cache, to be removed by [clearTempFiles].
     * @throws IOException when the image cannot be read or written
     */
    @JvmStatic
    fun shrinkImageFile(context: Context, uri: Uri): File {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        (resolver.openInputStream(uri) ?: throw IOException("cannot open $uri"))
            .use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        while (bounds.outWidth / sampleSize > MAX_SIDE || bounds.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IOException("cannot decode $uri")
        val dir = File(context.cacheDir, TEMP_DIR).apply { mkdirs() }
        val file = File.createTempFile("IMG_", ".jpg", dir)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        bitmap.recycle()
        return file
    }

    /**
     * Deletes the files written by [shrinkImageFile].
     */
    @JvmStatic
    fun clearTempFiles(context: Context) {
        File(context.cacheDir, TEMP_DIR).listFiles()?.forEach { FileUtils.deleteFileWithRetries(context, it) }
    }

    /**
     * SHA-256 of the file behind a file uri; empty when it cannot be read.
     */
    @JvmStatic
    fun hashUri(uri: Uri?): ByteArray {
        val path = uri?.path ?: return ByteArray(0)
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            File(path).inputStream().use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            digest.digest()
        } catch (e: IOException) {
            Timber.e(e)
            ByteArray(0)
        }
    }

    /**
     * The bytes behind uri; empty when it cannot be read.
     */
    @JvmStatic
    fun getRawFileContents(context: Context, uri: Uri): ByteArray = try {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
    } catch (e: IOException) {
        Timber.e(e)
        ByteArray(0)
    }

    /**
     * MIME type from the file name's extension, "image/jpeg" when it has none or an unknown one.
     */
    @JvmStatic
    fun getMimeType(path: String?): String {
        val extension = MimeTypeMap.getFileExtensionFromUrl(path ?: "").lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "image/jpeg"
    }

    /**
     * True for an http or https address, which is loaded from the network rather than the device.
     */
    @JvmStatic
    fun isValidUrl(url: String?): Boolean = URLUtil.isNetworkUrl(url)

    /**
     * See [ViewUtils.setEnabledRecursive].
     */
    @JvmStatic
    fun setEnabledRecursive(view: View, enabled: Boolean) = ViewUtils.setEnabledRecursive(view, enabled)
}
