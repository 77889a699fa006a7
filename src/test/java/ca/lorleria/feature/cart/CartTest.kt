/*
 * Robolectric test of the shopping cart that goes through Screen, which keeps each screen's
 * ActivityController. This lets the cart be sent to the background while the note screen is open
 * and then resumed. The test adds a note, edits it, and removes the item, checking each step
 * against the order in the server store.
 */
package ca.lorleria.feature.cart

import android.app.Activity
import android.view.View
import android.widget.EditText
import ca.lorleria.AppRun
import ca.lorleria.feature.cart.note.ui.AddNotePharmacistActivity
import ca.lorleria.feature.cart.ui.ShoppingCartActivity
import ca.walmart.pharmacy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CartTest {

    @get:Rule val backend = AppRun.Backend()
    private val server get() = backend.server

    /**
     * Finds item-901 inside order ord-901 and returns null if either the order or the item is
     * missing.
     */
    private fun item() = server.store().find("orders", "orderId", "ord-901")
        ?.getAsJsonArray("items")?.firstOrNull { it.asJsonObject["orderItemId"].asString == "item-901" }?.asJsonObject

    /** Opens the note screen from the cart row, writes [note] and saves it. */
    private fun writeNote(cart: ActivityController<out Activity>, note: String) {
        cart.get().findViewById<View>(R.id.txt_add_edit_note)!!.performClick()
        // forward shows the note screen and pauses and stops the cart, as happens on a device.
        val noteScreen = Screen.forward(cart)
        assertTrue(noteScreen.get() is AddNotePharmacistActivity)
        AppRun.waitFor(noteScreen.get(), "METFORMIN 500MG TAB")
        noteScreen.get().findViewById<EditText>(R.id.txt_user_input)!!.setText(note)
        noteScreen.get().findViewById<View>(R.id.btn_add_note)!!.performClick()
        // The saved note screen finishes itself, and only then is the cart brought back and waited
        // on to show the new text.
        AppRun.waitUntil { noteScreen.get().isFinishing }
        Screen.comeBack(cart)
        AppRun.waitFor(cart.get(), note)
    }

    @Test
    fun listsTheCartWritesAndEditsANoteAndRemovesTheItem() {
        val cart = Screen.cart()
        assertTrue(cart.get() is ShoppingCartActivity)
        // Only the empty, offline and dismiss texts are kept. An empty result means none of them
        // appears, and a failure lists the ones that did.
        assertEquals(emptyList<String>(), AppRun.texts(cart.get()).filter { it in listOf("Empty cart message", "Offline message", "Pharmacy offline", "Dismiss") })

        writeNote(cart, "Please use a cap that is easy to open")
        assertEquals("Please use a cap that is easy to open", item()!!["comment"].asString)

        writeNote(cart, "Easy-open cap, please")
        assertEquals("Easy-open cap, please", item()!!["comment"].asString)

        cart.get().findViewById<View>(R.id.img_remove_medicine)!!.performClick()
        AppRun.tapInDialog(R.id.confirmBtn)
        // Removing the order's only item leaves no order ord-901 at all, so item() is null too.
        AppRun.waitUntil { server.store().find("orders", "orderId", "ord-901") == null }
        assertNull(item())
    }
}
