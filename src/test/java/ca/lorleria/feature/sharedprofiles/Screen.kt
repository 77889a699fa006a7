package ca.lorleria.feature.sharedprofiles

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the part's job tests need beyond AppRun: a tall screen, the way to shared profiles and Biscuit's differences, and the date dialog. */
object Screen {

    /** A screen tall enough that the app's long forms lay out every row. */
    const val TALL = "w411dp-h3000dp"

    /** Signs in and opens shared profiles from the drawer, once it lists the account's profiles. */
    fun sharedProfiles(): Activity {
        val profiles = AppRun.tapAndOpen(AppRun.signedIn(), R.id.txt_shared_profiles)
        AppRun.waitFor(profiles, "Biscuit")
        return profiles
    }

    /** Opens Biscuit's details from shared profiles and, through the mismatch banner, the differences screen. */
    fun biscuitsDifferences(): Activity {
        val profiles = sharedProfiles()
        AppRun.rowWithText(profiles.findViewById(R.id.recycler_view_dependents)!!, "Biscuit")!!
            .findViewById<View>(R.id.btn_profile)!!.performClick()
        val details = AppRun.open(shadowOf(profiles).nextStartedActivity)
        AppRun.waitFor(details, "Midtown Pharmacy")

        // Tapped again until the banner answers: it is bound once the details have loaded.
        AppRun.waitUntil {
            details.findViewById<View>(R.id.complete_linking)!!.let { it.isShown && it.performClick() }
            shadowOf(details).peekNextStartedActivity() != null
        }
        val different = AppRun.open(shadowOf(details).nextStartedActivity)
        AppRun.waitFor(different, "Biscuit Martin")
        return different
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
