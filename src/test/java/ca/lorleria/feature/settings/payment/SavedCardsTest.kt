package ca.lorleria.feature.settings.payment

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import backend.BackendServer
import ca.lorleria.AppRun
import ca.lorleria.feature.cart.Screen
import ca.lorleria.feature.settings.paymentWalmart.CardsHostActivity
import ca.walmart.pharmacy.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = AppRun.startBackend()
    }

    @After
    fun stop() = server.stop()

    private fun card(id: String) = server.store().find("paymentCards", "paymentCardId", id)

    @Test
    fun listsMarksForExpressCheckoutAndDeletesACard() {
        // A partner sign-in account sees the card list it can edit beside the list it can delete from.
        val home = AppRun.signedIn("alex.partner@example.com")
        (home.findViewById<View>(R.id.drawer_main)!!.parent as DrawerLayout).openDrawer(GravityCompat.START)
        home.findViewById<View>(R.id.txt_settings)!!.performClick()
        val settings = Screen.start(Screen.next(home))
        AppRun.waitUntil { settings.get().findViewById<View>(R.id.container_edit_payment_methods)!!.isShown }

        settings.get().findViewById<View>(R.id.container_credit_cards)!!.performClick()
        val cards = Screen.forward(settings)
        assertTrue(cards.get() is CardsHostActivity)
        Screen.waitFor(cards.get(), "5454")
        Screen.row(cards.get().findViewById(R.id.card_list)!!, "5454").findViewById<View>(R.id.checkBoxFavCard)!!.performClick()
        AppRun.waitUntil { card("card-2")!!["useForExpressCheckout"].asBoolean }
        assertFalse(card("card-1")!!["useForExpressCheckout"].asBoolean)
        cards.get().finish()
        Screen.comeBack(settings)

        settings.get().findViewById<View>(R.id.container_edit_payment_methods)!!.performClick()
        val methods = Screen.forward(settings)
        assertTrue(methods.get() is EditPaymentMethodListActivity)
        Screen.waitFor(methods.get(), "5454", "4242")
        Screen.row(methods.get().findViewById(R.id.payment_cards_recycler_view)!!, "5454").findViewById<View>(R.id.delete_button)!!.performClick()
        Screen.confirm(R.id.confirmBtn)
        AppRun.waitUntil { card("card-2") == null }
        AppRun.waitUntil { !Screen.shows(methods.get(), "5454") }
        Screen.waitFor(methods.get(), "4242")
    }
}
