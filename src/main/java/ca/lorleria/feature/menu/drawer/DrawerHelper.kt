package ca.lorleria.feature.menu.drawer

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import ca.lorleria.util.Preconditions

class DrawerHelper private constructor(
    drawerLayout: DrawerLayout,
    private val actionBar: ActionBar?
) {
    private val drawerLayout: DrawerLayout = Preconditions.checkNotNull(drawerLayout)
    /**
     * Relies on DrawerLayout's child order: content first, drawer second. getChildAt returns null
     * if there is no second child.
     */
    private val drawerView = drawerLayout.getChildAt(1) //second child of the layout: the drawer view

    /** Binds the drawer view when the helper is bound */
    interface ViewBinder {
        /** Bind views (and attach model data to views), then initialize any listeners to keep the model and views in sync */
        fun bindViews(drawerView: View, drawerLayout: DrawerLayout): DrawerHandle
    }

    /** Returned by bind; unbind stops the work the binder started */
    interface DrawerHandle {
        fun unbind()
    }

    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * -1 means no custom icon was set, so the default indicator is kept.
     */
    @DrawableRes private var hamburgerIconResId = -1

    fun setDrawerToggle(drawerToggle: ActionBarDrawerToggle): DrawerHelper {
        // A toggle can be set once; a second call fails this check.
        check(this.drawerToggle == null) { "You can not set drawer toggle more than once!" }
        this.drawerToggle = Preconditions.checkNotNull(drawerToggle)
        return this
    }

    fun setHamburgerIcon(@DrawableRes hamburgerIconResId: Int): DrawerHelper {
        this.hamburgerIconResId = hamburgerIconResId
        return this
    }

    private fun applyHomeAsUp() {
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true) //allow the hamburger icon to be pressed
            if (hamburgerIconResId != -1) {
                setHomeAsUpIndicator(hamburgerIconResId) //custom icon
            } else {
                setHomeButtonEnabled(true)
            }
        }
    }

    private fun attachToggle() {
        // Each bind call registers the toggle again.
        drawerToggle?.let { drawerLayout.addDrawerListener(it) } //adds a listener to an existing list
    }

    fun bind(dataBinder: ViewBinder): DrawerHandle {
        // The action bar and toggle are set up before the caller binds its views.
        applyHomeAsUp()
        attachToggle()
        return dataBinder.bindViews(drawerView, drawerLayout)
    }

    /**
     * Closes the start drawer, or else the end drawer, if it is visible.
     * Returns true if a drawer was closed.
     */
    fun closeIfOpen(): Boolean {
        // Start is checked first, so if both drawers are visible only the start one closes per
        // call.
        if (drawerLayout.isDrawerVisible(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
            return true
        } else if (drawerLayout.isDrawerVisible(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END)
            return true
        }
        return false
    }

    companion object {
        /** Creates a helper for the DrawerLayout that is the root of the activity's content, or returns null if there is none */
        @JvmStatic
        fun attachTo(activity: AppCompatActivity): DrawerHelper? {
            // The first child of the framework content container is the activity's own layout
            // root.
            val content = activity.findViewById<View>(android.R.id.content)
            (content as? ViewGroup)?.getChildAt(0)?.run {
                // A root that is not a DrawerLayout, or a missing root, yields null.
                if (this !is DrawerLayout) return null
                return DrawerHelper(this, Preconditions.checkNotNull(activity.supportActionBar, "Drawer activity with no actionbar"))
            }
            return null
        }

        @JvmStatic
        fun attachToLayout(activity: AppCompatActivity, @IdRes drawerLayoutResId: Int): DrawerHelper {
            return DrawerHelper(
                activity.findViewById<DrawerLayout>(drawerLayoutResId)!!,
                Preconditions.checkNotNull(activity.supportActionBar, "Drawer activity with no actionbar")
            )
        }
    }
}
