/*
 * Hosts the care team screen and sends the user back when its view model emits the Back direction.
 * On creation it sets the layout, subscribes to navigation from CareTeamViewModel and enables the
 * toolbar's up button. It then puts the injected fragment into the main container. The static
 * start method launches the screen with the patient id as an intent extra.
 */
package ca.lorleria.feature.careteam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ca.lorleria.feature.careteam.CareTeamContract.CareTeamNavDirection
import ca.lorleria.mvi.MviFragment
import ca.lorleria.mvi.NavDirection
import ca.lorleria.mvi.observeNavigation
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class CareTeamActivity @Inject constructor(): MviFragment<CareTeamNavDirection>() {

    @Inject
    lateinit var careTeamFragment: Lazy<CareTeamFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before any layout or fragment setup when the screen is already closing.
        if (isFinishing) {
            return
        }
        setContentView(R.layout.activity_common_no_drawer)
        observeNavigation(CareTeamViewModel::class)
        toolbarHelper.setHomeUp(true)

        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when the container is empty.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            // Because the fragment is injected through Lazy, its instance is only created here,
            // when it is actually added.
            FragmentUtils.addFragment(
                supportFragmentManager,
                careTeamFragment.get() as Fragment,
                R.id.main_content_container
            )
        }
    }

    override fun navigate(navDirection: NavDirection) {
        // Back is the only direction handled; any other direction does nothing.
        if (navDirection is CareTeamNavDirection.Back) {
            onBackPressed()
        }
    }

    companion object {
        /**
         * Starts the Care Team activity.
         * @param context the context used to start the activity.
         * @param patientId id of the patient for which the care team is displayed.
         */
        @JvmStatic
        fun start(
            context: Context,
            patientId: String
        ) {
            val intent = Intent(context, CareTeamActivity::class.java)
            // The patient id is stored under this literal key, so whoever reads it must use the
            // same string.
            intent.putExtra("extra_patient_id", patientId)
            context.startActivity(intent)
        }
    }
}
