/*
 * Sets equal left and right margins on a view from a dimension resource.
 */
package ca.lorleria.feature.delivery.history.placed

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes

object MarginUtils {

    fun setHorizontalMarginRes(view: View, @DimenRes marginRes: Int) {
        val margin = view.resources.getDimensionPixelSize(marginRes)
        // Views whose layout params are not margin params, or are null, are left unchanged.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.leftMargin = margin
        params.rightMargin = margin
        // The params are assigned back so that the view lays out again with the new margins.
        view.layoutParams = params
    }
}
