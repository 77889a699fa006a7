/*
 * Java-callable static wrappers around the View extensions setFocusOnTouch and setVisibleWhen.
 */
package ca.lorleria.util

import android.view.View

object ViewUtils2 {

    @JvmStatic
    fun setFocusOnTouch(view: View) = view.setFocusOnTouch()

    @JvmStatic
    fun setVisibleWhen(view: View, condition: () -> Boolean) = view.setVisibleWhen(condition)
}
