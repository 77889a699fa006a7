package ca.lorleria.util

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import androidx.annotation.DimenRes

/**
 * Sets the dialog's window background with horizontal margin (inset).
 * If no window available this functions has no effect.
 */
fun Dialog.setInsetBackground(@DimenRes horizontalInset:Int) {
    // The dimension resource is resolved to pixels for the current density. The transparent color
    // lets the dialog content draw its own background inside the inset.
    window?.apply {
        val inset = this@setInsetBackground.context.resources.getDimensionPixelSize(horizontalInset)
        setBackgroundDrawable(
            InsetDrawable(
                ColorDrawable(Color.TRANSPARENT),
                inset, 0, inset, 0
            )
        )
    }
}

fun Dialog.setHorizontalPadding(@DimenRes horizontalInset: Int) = setInsetBackground(horizontalInset)

/**
 * Returns null and does nothing when the dialog has no window.
 */
fun Dialog.setWindowSize(width: Int, height: Int) = this.window?.setLayout(width, height)

fun Dialog.setLayoutSize(width: Int, height: Int) = setWindowSize(width, height)
