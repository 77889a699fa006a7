package ca.lorleria.feature.sharedprofiles

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import org.robolectric.shadows.ShadowDialog

/** What the part's job tests need beyond AppRun: a tall screen, the way to shared profiles and the date dialog. */
object Screen {

    /** A screen tall enough that the app's long forms lay out every row. */
    const val TALL = "w411dp-h3000dp"

    /** Signs in and opens shared profiles from the drawer, once it lists the account's profiles. */
    fun sharedProfiles(): Activity {
        val profiles = AppRun.tapAndOpen(AppRun.signedIn(), R.id.txt_shared_profiles)
        AppRun.waitFor(profiles, "Biscuit")
        return profiles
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
        AppRun.confirm()
    }
}
