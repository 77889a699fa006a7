/*
 * Checks, from a signed-in home screen, that each drawer entry and bottom tab starts its screen,
 * and that logging out with no stored push token goes straight to the launcher. Both tests find
 * the drawer as the root child of the content view, then click or select an item. They then read
 * Robolectric's queue of started intents: waits only peek at the queue, and opens takes the next
 * intent off it, so each check uses up exactly the intent it inspects.
 */
package ca.lorleria.feature.menu

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import ca.lorleria.AppRun
import ca.lorleria.feature.appointment.AppointmentActivity
import ca.lorleria.feature.billing.BillingActivity
import ca.lorleria.feature.cart.ui.ShoppingCartActivity
import ca.lorleria.feature.contact.ContactActivity
import ca.lorleria.feature.delivery.history.OrderHistoryActivity
import ca.lorleria.feature.home.pharmacy.PharmaciesMapActivity
import ca.lorleria.feature.home.rx.ui.RxListActivity
import ca.lorleria.feature.home.ui.ExternalLinkViewActivity
import ca.lorleria.feature.home.ui.HomeFragment
import ca.lorleria.feature.launcher.ui.LauncherActivity
import ca.lorleria.feature.linkpatient.store.ui.InStorePatientLinkActivity
import ca.lorleria.feature.payment.PaymentListActivity
import ca.lorleria.feature.reports.list.ui.DocumentListActivity
import ca.lorleria.feature.settings.account.AccountSettingsActivity
import ca.lorleria.feature.sharedprofiles.ui.SharedProfilesActivity
import ca.walmart.pharmacy.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    @get:Rule val backend = AppRun.Backend()

    /** Checks that the screen [home] started last is [expected]; each screen's own tests open it. */
    private fun opens(home: Activity, expected: Class<out Activity>) {
        // nextStartedActivity removes the intent it returns, so a later check cannot see it again.
        // When nothing was started the value is null, the names differ and the test fails.
        assertEquals(expected.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun drawerAndBottomNavigationOpenTheirScreens() {
        val home = AppRun.signedIn()
        // The activity's layout root is the DrawerLayout, so it is the first child of the platform
        // content frame.
        val drawer = home.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as DrawerLayout
        // Privacy and legal open the same screen class. mapOf keeps insertion order, so the items
        // are clicked in the order listed.
        val drawerItems = mapOf(
            R.id.txt_settings to AccountSettingsActivity::class.java,
            R.id.txt_shared_profiles to SharedProfilesActivity::class.java,
            R.id.txt_reports to DocumentListActivity::class.java,
            R.id.txt_order_history to OrderHistoryActivity::class.java,
            R.id.txt_billing to BillingActivity::class.java,
            R.id.txt_payments to PaymentListActivity::class.java,
            R.id.txt_appointments to AppointmentActivity::class.java,
            R.id.txt_privacy to ExternalLinkViewActivity::class.java,
            R.id.txt_legal to ExternalLinkViewActivity::class.java,
            R.id.img_barcode to InStorePatientLinkActivity::class.java)
        for ((item, screen) in drawerItems) {
            // Billing, payments and appointments show once the account's records say they apply.
            AppRun.waitUntil {
                drawer.openDrawer(GravityCompat.START)
                home.findViewById<View>(item)!!.performClick()
                // Opening the drawer and clicking sit inside the waited block, so each run of the
                // block repeats the click until some screen start is queued. peek leaves that
                // intent for opens to take.
                shadowOf(home).peekNextStartedActivity() != null
            }
            opens(home, screen)
        }

        val bottomNav = home.findViewById<BottomNavigationView>(R.id.bottom_nav)!!
        val tabs = mapOf(
            R.id.action_prescriptions to RxListActivity::class.java,
            R.id.action_pharmacies to PharmaciesMapActivity::class.java,
            R.id.action_contact to ContactActivity::class.java,
            R.id.action_cart to ShoppingCartActivity::class.java)
        for ((tab, screen) in tabs) {
            // Setting the selected id runs the view's selection listener as a tap would, so each
            // tab's screen start is checked at once with no wait.
            bottomNav.selectedItemId = tab
            opens(home, screen)
        }
    }

    @Test
    fun logoutOnADeviceWithoutAPushTokenAsksNothing() {
        val home = AppRun.signedIn()
        AppRun.settle(backend.server)
        // commit writes synchronously, so the token is gone before the logout click.
        home.getSharedPreferences(HomeFragment.tokenPrefsName, Context.MODE_PRIVATE).edit().remove("pushToken").commit()
        val drawer = home.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as DrawerLayout
        drawer.openDrawer(GravityCompat.START)
        home.findViewById<View>(R.id.txt_logout)!!.performClick()
        // No question about push messages holds the logout up.
        val app = RuntimeEnvironment.getApplication()
        // Started intents are read from the application's shadow. generateSequence drains that
        // queue until it yields null, so the launcher is found among any other screens started
        // along the way.
        AppRun.waitUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == LauncherActivity::class.java.name } }
    }
}
