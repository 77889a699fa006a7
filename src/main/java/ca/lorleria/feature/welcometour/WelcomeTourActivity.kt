/*
 * Hosts the welcome tour by putting the injected WelcomeTourFragment into a single container.
 * start() launches it with a user link id and a biometrics flag, which the fragment reads back
 * from this activity's intent when the tour ends. Because the fragment is held as a Lazy, it is
 * only created when the container is still empty.
 */
package ca.lorleria.feature.welcometour

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

/**
 * Activity that hosts the welcome tour.
 */
class WelcomeTourActivity : BaseActivity(), WelcomeTourContract.WelcomeTourHost {

    @Inject
    lateinit var welcomeTourFragment: Lazy<WelcomeTourFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome_tour)
        // On recreation the fragment manager restores the fragment already in the container, so
        // adding one only when it is empty avoids a stacked duplicate.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(
                supportFragmentManager,
                welcomeTourFragment.get(),
                R.id.main_content_container
            )
        }
    }

    companion object {
        /**
         * Start the WelcomeTourActivity.
         */
        @JvmStatic
        fun start(context: Context, userLinkId: String, askForBiometricsRegistration: Boolean) {
            val intent = Intent(context, WelcomeTourActivity::class.java)
            // NEW_TASK lets callers start this from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // These extra keys must match the strings that WelcomeTourFragment.completeTour reads.
            intent.putExtra("extra_user_link_id", userLinkId)
            intent.putExtra("askForBiometricsRegistration", askForBiometricsRegistration)
            context.startActivity(intent)
        }
    }
}
