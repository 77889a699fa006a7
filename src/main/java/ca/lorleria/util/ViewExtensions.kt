package ca.lorleria.util

import android.annotation.SuppressLint
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * close drawer and run action
 */
private fun closeDrawerAndRun(
    flavorUtil: FlavorUtil,
    drawerLayout: DrawerLayout,
    onClose: () -> Unit,
    view: View
) {
    // the thvp flavor opens its drawer from the end side
    if (flavorUtil.isThvpFlavor()) {
        drawerLayout.closeDrawer(GravityCompat.END)
    } else {
        drawerLayout.closeDrawer(GravityCompat.START)
    }
    // Runs as soon as closing starts, not after the close animation finishes.
    onClose.invoke()
}

/**
 * Runs onClick when the compound drawable at drawableIndex is touched;
 * the index is the one of [TextView.getCompoundDrawables]
 * 0 - DRAWABLE LEFT position,
 * 1 - DRAWABLE TOP position,
 * 2 - DRAWABLE RIGHT position,
 * 3 - DRAWABLE BOTTOM position
 */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setDrawableClickListener(drawableIndex: Int, onClick: (() -> Unit)?) {
    // Replaces any earlier touch listener. drawableIndex must refer to a non-null drawable, or
    // this throws.
    setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            // With right 300 and a 24px-wide drawable, a press at rawX 276 or more counts. Only
            // that ACTION_DOWN is consumed; other events still reach the TextView.
            if (event.rawX >= view.getRight() - (view as TextView).compoundDrawables[drawableIndex].bounds.width()) {
                onClick?.invoke()
                return@setOnTouchListener true
            }
        }
        false
    }
}

/**
 *  Handle focus on touch
 */
private fun handleFocusTouch(v: View, event: MotionEvent): Boolean {
    // Only the finger lift is consumed. performClick keeps click listeners and accessibility
    // working, because the touch listener takes the event.
    if (event.action == MotionEvent.ACTION_UP) {
        v.hideKeyboardFromView()
        v.isFocusable = true
        v.isFocusableInTouchMode = true
        v.requestFocus()
        v.performClick()
        return true
    }
    return false
}

/**
 * hide the keyboard and take focus when the view is touched
 */
fun View.setFocusOnTouch() {
    this.setOnTouchListener { view, event ->
        handleFocusTouch(view, event)
    }
}


/**
 * find a view and do something on find
 */
fun <T : View> findViewAndRun(parent: View, @IdRes viewId: Int, doOnFind: (T) -> Unit): Unit? {
    // Null when parent's hierarchy has no view with viewId; otherwise doOnFind's result.
    val view = parent.findViewById<T>(viewId)
    return if (view != null) {
        doOnFind(view)
    } else null
}

/**
 * Runs doOnFind on the view with viewId under this one; null when there is none.
 */
@JvmName("findViewAndRunUnder")
fun View.findViewAndRun(@IdRes viewId: Int, doOnFind: View.() -> Unit): Unit? =
    findViewById<View>(viewId)?.doOnFind()

/**
 * Returns the receiver unchanged. Calling it on a when makes the when an expression, so Kotlin
 * requires every case to be covered.
 */
fun <T> T.requireExhaustive() = this

val <T> T.exhaustive: T
    get() = this

/**
 * find a view in the drawer layout and attach close drawer listener
 */
fun findAndBindDrawerClose(
    @IdRes viewId: Int,
    drawerLayout: DrawerLayout,
    flavorUtil: FlavorUtil,
    onClose: () -> Unit
): Unit? {
    return findViewAndRun<View>(drawerLayout, viewId) { foundView ->
        foundView.setDrawerCloseListener(drawerLayout, flavorUtil, onClose)
    }
}


fun View.setDrawerCloseListener(
    drawerLayout: DrawerLayout,
    flavorUtil: FlavorUtil,
    onClose: () -> Unit
) {
    // Replaces any existing click listener on this view.
    setOnClickListener { closeDrawerAndRun(flavorUtil, drawerLayout, onClose, it) }
}


const val MODE_FIRST = 0


const val MODE_SECOND = 1


const val MODE_THIRD = 2


const val MODE_FOURTH = 3

/**
 * Use this method if the view should follow boolean of condition(), such as confirm flag
 * description_read_cb.setVisibleWhen { user.offers.size > 1 }
 */
fun View.setVisibleWhen(condition: () -> Boolean) {
    // Uses GONE rather than INVISIBLE, so the hidden view takes no layout space. The condition is
    // read once, not watched.
    visibility = if (condition()) View.VISIBLE else View.GONE
}

/**
 * Use this method if the view should follow boolean of condition(), such as confirm flag
 * description_read_cb.radioButtonCheckedWhen { user.offers.size > 1 }
 */
fun RadioButton.radioButtonCheckedWhen(condition: () -> Boolean) {
    isChecked = condition()
}

/**
 * Clicks only fire if the TextView has a movement method such as LinkMovementMethod.
 */
fun createClickableSpan(clickBlock: () -> Unit) = object : ClickableSpan() {
    override fun onClick(widget: View) {
        clickBlock.invoke()
    }
}
