/*
 * Static helpers that clear, set or delay accessibility focus, report whether touch exploration is
 * on, and mark views as headings. setAccessibilityInfo attaches an AccessibilityInfoDelegate. The
 * framework calls that delegate each time it builds the view's node, and the delegate writes the
 * message into the node according to the AccessibilityInfoType.
 */
package ca.lorleria.util

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityUtils private constructor() {

    companion object {
        /**
         * Wait before requestFocusDelayed moves focus, in milliseconds; converted to Long when
         * posted.
         */
        private const val DELAY_MILLIS = 700

        @JvmStatic
        fun clearFocus(view: View) {
            view.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null)
        }

        @JvmStatic
        fun isAccessibilityEnabled(context: Context): Boolean {
            val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // Both must hold: a service enabled without touch exploration counts as disabled.
            return am.isEnabled && am.isTouchExplorationEnabled
        }

        /**
         * Same check as isAccessibilityEnabled, so any touch-exploring service makes it true.
         */
        @JvmStatic
        fun isTalkBackEnabled(context: Context): Boolean = isAccessibilityEnabled(context)

        @JvmStatic
        fun clearAccessibilityFocus(view: View) = clearFocus(view)

        @JvmStatic
        fun setAccessibilityInfo(view: View, actionMessage: String?, actionType: AccessibilityInfoType) {
            ViewCompat.setAccessibilityDelegate(
                view,
                AccessibilityInfoDelegate(actionMessage, actionType)
            )
        }

        @JvmStatic
        fun requestFocusDelayed(view: View) {
            // The focus action runs on the view's thread after DELAY_MILLIS, not immediately.
            view.postDelayed({ performFocus(view) }, DELAY_MILLIS.toLong())
        }

        private fun performFocus(view: View) {
            view.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
        }

        @JvmStatic
        fun setHeading(v: View) {
            ViewCompat.setAccessibilityHeading(v, true)
        }

        @JvmStatic
        fun markToolbarTitles(toolbar: Toolbar) {
            // Only direct children are checked; each TextView child becomes a heading and other
            // views are skipped.
            for (i in 0 until toolbar.childCount) {
                (toolbar.getChildAt(i) as? TextView)?.let { setHeading(it) }
            }
        }
    }
}

private class AccessibilityInfoDelegate(
    private val actionMessage: String?,
    private val actionType: AccessibilityInfoType
) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        // Super runs first so the default node fields exist before this delegate overrides them.
        super.onInitializeAccessibilityNodeInfo(host, info)

        // Keeps the standard click id but relabels it with actionMessage, which the screen reader
        // announces as the action.
        val action =
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, actionMessage)
        when (actionType) {
            AccessibilityInfoType.INFO_TEXT -> info.text = actionMessage
            AccessibilityInfoType.INFO_ACTION -> info.addAction(action)
            AccessibilityInfoType.INFO_ACTION_CHECKABLE -> {
                info.addAction(action)
                // Checkable is turned off and a CheckedTextView's checked state is reported as
                // selection instead.
                info.isCheckable = false
                if (host is CheckedTextView) {
                    info.isSelected = host.isChecked
                }
            }
            AccessibilityInfoType.INFO_ROLE_DESCRIPTION -> info.roleDescription = actionMessage
            else -> {}
        }
    }
}
