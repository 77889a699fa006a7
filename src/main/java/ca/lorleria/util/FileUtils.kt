/*
 * Creates uniquely named JPEG files in the app's external pictures directory and deletes files
 * through up to three escalating attempts, judging success only by whether the file is gone
 * afterwards.
 */
package ca.lorleria.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

object FileUtils {

    fun createImageFile(context: Context): File =
        SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()).let {
            // createTempFile adds a random part after the timestamp prefix, so names stay distinct
            // within one second.
            File.createTempFile("JPEG_${it}_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        }

    fun deleteFileWithRetries(context: Context, file: File): Boolean {
        // A missing file counts as deleted, while a directory is refused with false.
        if (!file.exists()) return true
        if (!file.isFile) return false

        Timber.d("deleting file %s", file.absolutePath)
        if (!file.delete()) {
            Timber.d("unable to delete file %s", file.absolutePath)
        }

        if (file.exists()) {
            Timber.d("deleting file (2nd attempt) %s", file.absolutePath)

            try {
                if (!file.canonicalFile.delete()) {
                    Timber.d("unable to delete file %s", file.absolutePath)
                }
            } catch (ex: IOException) {
                Timber.e(ex)
                ex.printStackTrace()
            }
        }

        if (file.exists()) {
            Timber.d("deleting file (3rd attempt) %s", file.absolutePath)
            // Last resort, which removes a same-named file from the app's private files directory
            // and matches only if the file lives there.
            context.deleteFile(file.name)
        }

        return !file.exists()
    }

}
