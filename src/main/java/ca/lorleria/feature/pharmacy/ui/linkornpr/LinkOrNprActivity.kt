/*
 * Hosts the link-or-new-patient-registration screen and hands the user's choice back to the caller
 * as an activity result. createIntent puts the store id in the extras. onCreate passes those
 * extras to the injected fragment as its arguments. The view model then turns the user's pick into
 * a Finish direction, which navigate unpacks into the result intent before finishing.
 */
package ca.lorleria.feature.pharmacy.ui.linkornpr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprContract.LinkOrNprNavDirection
import ca.lorleria.mvi.MviFragment
import ca.lorleria.mvi.NavDirection
import ca.lorleria.mvi.observeNavigation
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class LinkOrNprActivity @Inject constructor() : MviFragment<LinkOrNprNavDirection>() {

    @Inject
    lateinit var linkOrNprFragment: dagger.Lazy<LinkOrNprFragment>

    /**
     * Uses the same "extra_store_id" key that createIntent writes and the fragment reads. The enum
     * choice goes in through the Serializable putExtra overload.
     */
    fun finishWithResult(storeId: String, choice: LinkOrNprChoice) {
        val resultIntent = Intent()
        resultIntent.putExtra("extra_store_id", storeId)
        resultIntent.putExtra("extra_link_or_npr_choice", choice)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is already finishing, skip layout and fragment setup.
        if (isFinishing) {
            return
        }

        setContentView(R.layout.activity_common_no_drawer)
        // Observing the view model's navigation is what routes Finish directions into navigate
        // below.
        observeNavigation(LinkOrNprViewModel::class)

        toolbarHelper.setHomeUp(true)

        // On recreation the saved fragment is restored into the container, so a new one is added
        // only when it is empty; this avoids stacking duplicates.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            // The arguments must be set before the fragment is added, because its onCreate reads
            // the store id from them.
            linkOrNprFragment.get().arguments = intent.extras
            FragmentUtils.addFragment(
                supportFragmentManager,
                linkOrNprFragment.get(),
                R.id.main_content_container
            )
        }
    }

    override fun navigate(navDirection: NavDirection) {
        // Only Finish is acted on; any other direction is ignored.
        when (navDirection) {
            is LinkOrNprNavDirection.Finish -> {
                finishWithResult(navDirection.getStoreIdValue(), navDirection.getSelectedChoice())
            }
            else -> {
            }
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, storeId: String): Intent {
            val intent = Intent(context, LinkOrNprActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra("extra_store_id", storeId)
            return intent
        }
    }
}
