package ca.lorleria.feature.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import org.robolectric.Shadows.shadowOf

/** What the settings tests share: finding views, following a tap to the screen it starts, list rows. */

fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

/** Taps [id] on [from] and shows the screen the tap started. */
fun tapTo(from: Activity, id: Int): Activity {
    from.v<View>(id).performClick()
    return AppRun.open(shadowOf(from).nextStartedActivity)
}

/** Signs in and opens account settings from the drawer, loaded. */
fun accountSettings(): Activity {
    val settings = tapTo(AppRun.signedIn(), R.id.txt_settings)
    AppRun.waitUntil { settings.v<View>(R.id.loading_indicator_view).visibility == View.GONE }
    return settings
}

/** Waits until [from] has started a [type] screen (skipping others it started) and shows it. */
fun startedFrom(from: Activity, type: Class<out Activity>): Activity {
    var found: Intent? = null
    AppRun.waitUntil {
        found = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            ?: found
        found != null
    }
    return AppRun.open(found!!)
}

/** Lays out what [activity] shows, as a frame would, so list rows exist. */
fun laidOut(activity: Activity): Activity {
    val root = activity.window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
    return activity
}

/** The row of the list [listId] on [activity] that shows [text], or null. */
fun row(activity: Activity, listId: Int, text: String): View? {
    val list = laidOut(activity).v<RecyclerView>(listId)
    return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it, text) }
}

/** Whether [view] or a view inside it shows [text]; digits-only text also matches a formatted number. */
fun shows(view: View, text: String): Boolean = when (view) {
    is TextView -> view.text.toString() == text || text.all(Char::isDigit) && view.text.filter(Char::isDigit).toString() == text
    is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
    else -> false
}

/** Waits until the list [listId] on [activity] shows a row with [text], and returns that row. */
fun waitForRow(activity: Activity, listId: Int, text: String): View {
    AppRun.waitUntil { row(activity, listId, text) != null }
    return row(activity, listId, text)!!
}
