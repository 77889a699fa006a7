/*
 * Shows the contact screen. onCreate sets a layout with up navigation, attaches the bottom
 * navigation on the contact tab, and adds the injected contact fragment once. onStart focuses the
 * contact action again, and start launches the screen in a new task without animation.
 */
package ca.lorleria.feature.contact

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.menu.bottomnav.BottomNavController
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class ContactActivity : BaseActivity() {

    @Inject
    lateinit var flavorUtil: FlavorUtil

    @Inject
    lateinit var contactFragment: Lazy<ContactFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skips all setup when the activity is already finishing after super.onCreate, so no
        // layout, navigation or fragment is created for a closing screen.
        if (isFinishing) return

        setContentView(R.layout.activity_common_no_drawer_with_nav)
        toolbarHelper.setHomeUp(true)

        BottomNavController.attach(
            this,
            R.id.bottom_nav,
            BottomNavController.Tab.CONTACT,
            flavorUtil
        )

        // The container is empty only on a first creation, since after recreation the fragment
        // manager restores the earlier fragment and adding again would stack a duplicate; Lazy
        // builds the fragment only in this case.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(
                supportFragmentManager,
                contactFragment.get(),
                R.id.main_content_container
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, not only on creation, so the contact action is focused again
        // whenever the screen comes back.
        BottomNavController.focusView(
            this,
            R.id.bottom_nav,
            R.id.action_contact
        )
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ContactActivity::class.java).apply {
                // NEW_TASK lets start be called from any Context, including one that is not an
                // Activity.
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
            }
            context.startActivity(intent)
        }
    }
}
