package ca.lorleria.feature.rx

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.lorleria.feature.home.rx.ui.RxListActivity
import ca.lorleria.feature.home.rx.ui.RxListView
import ca.lorleria.feature.rx.detail.ui.RxDetailActivity
import ca.walmart.pharmacy.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The way a user reaches the prescription screens: home, the prescriptions tab, a card. */
object RxScreens {

    fun rxList(): RxListActivity {
        val home = AppRun.signedIn()
        home.findViewById<View>(R.id.action_prescriptions)!!.performClick()
        val list = AppRun.open(shadowOf(home).nextStartedActivity) as RxListActivity
        AppRun.waitUntil { drugs(list).isNotEmpty() }
        return list
    }

    fun drugs(list: RxListActivity) =
        (list.findViewById<RecyclerView>(R.id.rx_recycler_view)!!.adapter as RxListView).rxItems.map { it.rx.drugLine1 }

    /** Taps the prescription card that shows [drug] and opens its detail once loaded. */
    fun rxDetail(drug: String): RxDetailActivity {
        val list = rxList()
        clickRow(list.findViewById(R.id.rx_recycler_view)!!, drug)
        val detail = AppRun.open(shadowOf(list).nextStartedActivity) as RxDetailActivity
        AppRun.waitUntil { detail.findViewById<TextView>(R.id.txt_drug_name)!!.text.startsWith(drug) }
        return detail
    }

    /** Home's new-prescription entry, once the form has its profiles. */
    fun rxSubmitNew(): Activity {
        val home = AppRun.signedIn()
        AppRun.waitUntil { (home.findViewById<RecyclerView>(R.id.pharmacies_recycler_view)!!.adapter?.itemCount ?: 0) > 0 }
        home.findViewById<ViewGroup>(R.id.container_refill_by_scan)!!.getChildAt(0).performClick()
        val submit = AppRun.open(shadowOf(home).nextStartedActivity)
        AppRun.waitUntil { submit.findViewById<View>(R.id.profilesContainer)!!.visibility == View.VISIBLE }
        return submit
    }

    /** On the new-prescription form, picks where the [side]'s photo comes from. */
    fun choosePhoto(submit: Activity, side: Int, source: Int) {
        submit.findViewById<View>(side)!!.findViewById<View>(R.id.capture_upload_button)!!.performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(source, 0)
    }

    /** Clicks the shown row of [list] that holds [text], where the row takes clicks. */
    fun clickRow(list: RecyclerView, text: String) {
        AppRun.waitUntil { textView(list, text) != null }
        var view: View = textView(list, text)!!
        while (!view.hasOnClickListeners() && view !== list) view = view.parent as View
        view.performClick()
    }

    /** The first text view under [view] whose text contains [text]. */
    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.contains(text) }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }
}
