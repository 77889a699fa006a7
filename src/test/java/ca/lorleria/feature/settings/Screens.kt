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

/** What the settings tests share beyond AppRun: finding views, the screen a tap started among others, list rows. */

fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

/** Signs in and opens account settings from the drawer, loaded. */
fun accountSettings(): Activity {
    val settings = AppRun.tapAndOpen(AppRun.signedIn(), R.id.txt_settings)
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

/** The row of the list [listId] on [activity] that shows [text], or null; digits-only text also matches a formatted number. */
fun row(activity: Activity, listId: Int, text: String): View? {
    val list = AppRun.layOut(activity).v<RecyclerView>(listId)
    return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { showsTextOrNumber(it, text) }
}

private fun showsTextOrNumber(view: View, text: String): Boolean = when (view) {
    is TextView -> view.text.toString() == text || text.all(Char::isDigit) && view.text.filter(Char::isDigit).toString() == text
    is ViewGroup -> (0 until view.childCount).any { showsTextOrNumber(view.getChildAt(it), text) }
    else -> false
}

/** Waits until the list [listId] on [activity] shows a row with [text], and returns that row. */
fun waitForRow(activity: Activity, listId: Int, text: String): View {
    AppRun.waitUntil { row(activity, listId, text) != null }
    return row(activity, listId, text)!!
}
