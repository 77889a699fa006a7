package ca.lorleria.feature.sharedprofiles

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import ca.lorleria.AppRun
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the part's job tests read from a screen and how they tap it. */
object Screen {

    /** A screen tall enough that the app's long forms lay out every row. */
    const val TALL = "w411dp-h3000dp"

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun shows(activity: Activity, text: String) = texts(activity).any { it.contains(text) }

    /** Lets the screen draw its frames until it shows [text]. */
    fun waitFor(activity: Activity, text: String) {
        try {
            AppRun.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); shows(activity, text) }
        } catch (e: IllegalStateException) {
            throw AssertionError("\"$text\" not shown; the screen shows ${texts(activity)}")
        }
    }

    /** Taps [id] on [activity] and opens the screen the tap starts. */
    fun tapAndOpen(activity: Activity, id: Int): Activity {
        activity.findViewById<View>(id)!!.performClick()
        AppRun.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return AppRun.open(shadowOf(activity).nextStartedActivity)
    }

    /** Taps the positive button of the dialog now showing, as the user would. */
    fun confirm() {
        AppRun.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            else -> error("no alert dialog showing: $dialog")
        }
        AppRun.waitUntil { true }
    }

    /** Sets the day, month and year spinners of the date dialog now showing and confirms it. */
    fun pickDate(year: Int, month: Int, day: Int) {
        AppRun.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val pickers = mutableListOf<NumberPicker>()
        fun collect(view: View) {
            if (view is NumberPicker) pickers += view
            else if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(ShadowDialog.getLatestDialog().window!!.decorView)
        pickers[2].value = year
        pickers[1].value = month - 1
        pickers[0].value = day
        confirm()
    }
}
