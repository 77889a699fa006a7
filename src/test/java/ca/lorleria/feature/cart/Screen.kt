package ca.lorleria.feature.cart

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.AppRun
import ca.walmart.pharmacy.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** How the cart, checkout and card tests move between screens, keeping each screen's controller. */
internal object Screen {

    /** Builds and shows the activity [intent] names, keeping its controller for the screens it starts. */
    fun start(intent: Intent): ActivityController<out Activity> {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Moves [from] to the background while the screen it started opens, as Android does. */
    fun leave(from: ActivityController<out Activity>) = from.pause().stop()

    /** Brings [back] to the front again. */
    fun comeBack(back: ActivityController<out Activity>) = back.restart().resume()

    /** Opens the screen [from] has just started and moves [from] to the background. */
    fun forward(from: ActivityController<out Activity>): ActivityController<out Activity> {
        val to = start(checkNotNull(shadowOf(from.get()).nextStartedActivity) { "nothing started" })
        leave(from)
        return to
    }

    /** Signs in and opens the cart from the bottom bar of home, once it lists the sample item. */
    fun cart(): ActivityController<out Activity> {
        val home = AppRun.signedIn()
        home.findViewById<View>(R.id.action_cart)!!.performClick()
        val cart = start(shadowOf(home).nextStartedActivity)
        AppRun.waitFor(cart.get(), "METFORMIN 500MG TAB")
        return cart
    }

    /**
     * From the cart, keeps the pickup that the delivery screen shows and gives [answer] on the
     * consultation screen: by default a consultation by phone.
     */
    fun toSummary(
        cart: ActivityController<out Activity>,
        answer: (Activity) -> Unit = { it.findViewById<TextView>(R.id.patient_phone_number)!!.text = "4165550123" },
    ): ActivityController<out Activity> {
        cart.get().findViewById<View>(R.id.btn_checkout)!!.performClick()
        val delivery = forward(cart)
        AppRun.waitUntil { delivery.get().findViewById<TextView>(R.id.dlv_time_text)!!.text.isNotEmpty() }
        delivery.get().findViewById<View>(R.id.continue_button)!!.performClick()
        AppRun.waitUntil { shadowOf(delivery.get()).peekNextStartedActivity() != null }
        val consultation = forward(delivery)
        AppRun.waitUntil { consultation.get().findViewById<View>(R.id.patient_phone_number)?.isShown == true }
        answer(consultation.get())
        consultation.get().findViewById<View>(R.id.continue_button)!!.performClick()
        AppRun.waitUntil { shadowOf(consultation.get()).peekNextStartedActivity() != null }
        val summary = forward(consultation)
        AppRun.waitUntil { (summary.get().findViewById<RecyclerView>(R.id.recycler_submit)!!.adapter?.itemCount ?: 0) > 0 }
        return summary
    }
}
