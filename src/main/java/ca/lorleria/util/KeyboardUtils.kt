/*
 * Hides the soft keyboard for a view's window, either directly or from a fragment, and can run
 * that on every touch of a view.
 */
package ca.lorleria.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

@SuppressLint("ClickableViewAccessibility")
fun Fragment.hideKeyboardWhenInputFieldUnfocused(view: View) {
    view.setOnTouchListener { _, _ ->
        hideKeyboardFromFragment()
        // Returning false leaves the touch unconsumed, so the view still handles it.
        false
    }
}

fun View.hideKeyboardFromView() {
    hideSoftInput(this.context, this)
}

fun Fragment.hideKeyboardFromFragment() {
    // Does nothing when the fragment has no view or no activity.
    val view = view ?: return
    activity?.let { context -> hideSoftInput(context, view) }
}

private fun hideSoftInput(context: Context, view: View) {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
