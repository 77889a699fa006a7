package ca.lorleria.util

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes

/**
 * The [ViewUtils] helpers the map screen calls through this name.
 */
object ViewUtil {

    fun getVisibilityForString(string: String?): Int = ViewUtils.getVisibilityForString(string)

    fun getBitmap(context: Context?, @DrawableRes id: Int): Bitmap = ViewUtils.loadBitmap(context, id)
}
