package ca.lorleria.feature.sharedprofiles

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import ca.lorleria.AppRun
import org.robolectric.shadows.ShadowDialog

/** What the part's job tests need beyond AppRun: a tall screen and the date dialog. */
object Screen {

    /** A screen tall enough that the app's long forms lay out every row. */
    const val TALL = "w411dp-h3000dp"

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
