/*
 * Walks a partner account through the two payment card screens under account settings. It marks a
 * card for express checkout and deletes a card, and checks each result in the backend store. It
 * moves into each screen and back to settings with the cart package's Screen helpers.
 */
package ca.lorleria.feature.settings.payment

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import ca.lorleria.AppRun
import ca.lorleria.feature.cart.Screen
import ca.lorleria.feature.settings.paymentWalmart.CardsHostActivity
import ca.walmart.pharmacy.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    private fun card(id: String) = server.store().find("paymentCards", "paymentCardId", id)

    @Test
    fun listsMarksForExpressCheckoutAndDeletesACard() {
        // A partner sign-in account sees the card list it can edit beside the list it can delete from.
        val home = AppRun.signedIn("alex.partner@example.com")
        (home.findViewById<View>(R.id.drawer_main)!!.parent as DrawerLayout).openDrawer(GravityCompat.START)
        // The settings entry sits in the navigation drawer, which is opened just before this tap.
        home.findViewById<View>(R.id.txt_settings)!!.performClick()
        val settings = Screen.start(shadowOf(home).nextStartedActivity)
        // The payment-method entry being shown marks settings as loaded.
        AppRun.waitUntil { settings.get().findViewById<View>(R.id.container_edit_payment_methods)!!.isShown }

        settings.get().findViewById<View>(R.id.container_credit_cards)!!.performClick()
        val cards = Screen.forward(settings)
        assertTrue(cards.get() is CardsHostActivity)
        AppRun.waitFor(cards.get(), "5454")
        // The row is found by its formatted card text, and the checkbox inside that row is tapped.
        AppRun.rowWithText(cards.get().findViewById(R.id.card_list)!!, cards.get().getString(R.string.card_text_ending, "MasterCard", "5454"))!!.findViewById<View>(R.id.checkBoxFavCard)!!.performClick()
        AppRun.waitUntil { card("card-2")!!["useForExpressCheckout"].asBoolean }
        // Marking one card for express checkout must leave the other card unmarked.
        assertFalse(card("card-1")!!["useForExpressCheckout"].asBoolean)
        // The card screen is finished by hand before the test returns to settings.
        cards.get().finish()
        Screen.comeBack(settings)

        settings.get().findViewById<View>(R.id.container_edit_payment_methods)!!.performClick()
        val methods = Screen.forward(settings)
        assertTrue(methods.get() is EditPaymentMethodListActivity)
        AppRun.waitFor(methods.get(), "5454", "4242")
        assertFalse(AppRun.shows(methods.get(), methods.get().getString(R.string.ui_no_payment_cards_text_view)))
        AppRun.rowWithText(methods.get().findViewById(R.id.payment_cards_recycler_view)!!, methods.get().getString(R.string.payment_card_ending_with_x, "5454"))!!.findViewById<View>(R.id.delete_button)!!.performClick()
        AppRun.tapInDialog(R.id.confirmBtn)
        // After the confirm, the card must leave the store, and the list must drop it while still
        // showing the other card.
        AppRun.waitUntil { card("card-2") == null }
        AppRun.waitUntil { !AppRun.shows(methods.get(), "5454") }
        AppRun.waitFor(methods.get(), "4242")
    }
}
