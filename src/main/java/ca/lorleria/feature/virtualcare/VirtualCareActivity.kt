/*
 * Hosts the injected VirtualCareFragment in a screen without a drawer and an up button. Other
 * screens open it through Launcher.start.
 */
package ca.lorleria.feature.virtualcare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class VirtualCareActivity : BaseActivity() {

    @Inject
    lateinit var virtualCareFragment: VirtualCareFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the activity is already finishing after the base setup, no layout or fragment is
        // created.
        if (isFinishing) {
            return
        }

        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setHomeUp(true)

        // Add fragment on first launch
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(
                supportFragmentManager,
                virtualCareFragment,
                R.id.main_content_container
            )
        }
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, VirtualCareActivity::class.java)
            // The screen opens without a transition animation.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context.startActivity(intent)
        }
    }
}
