/*
 * Hosts the pharmacy details screen. It observes navigation for StoreDetailsViewModel, inflates a
 * common layout with home-up enabled, and on first creation gives the launch intent's extras to
 * the injected details fragment as its arguments. createIntent packs the store ID, location,
 * system-credential flag, details intention and dependent ID into those extras, and launch starts
 * the screen with only a store ID.
 */
package ca.lorleria.feature.pharmacy.ui.details

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import ui.binding.ActivityCommonNoDrawerBinding
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsContract.DetailsIntention
import ca.lorleria.feature.pharmacy.ui.details.PharmacyDetailsContract.PharmacyDetailsEvent
import ca.lorleria.mvi.MviFragment
import ca.lorleria.mvi.NavDirection
import ca.lorleria.mvi.observeNavigation
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class PharmacyDetailsActivity @Inject constructor() : MviFragment<PharmacyDetailsEvent>() {
    /**
     * A Dagger Lazy builds its value once and then returns that same instance from get(), so the
     * fragment given arguments is the one that gets added.
     */
    @Inject
    lateinit var pharmacyDetailsFragment: Lazy<PharmacyDetailsFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeNavigation(StoreDetailsViewModel::class)
        // Stops before inflating the layout or adding a fragment if the screen is already
        // finishing.
        if (isFinishing) return
        val binding = ActivityCommonNoDrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbarHelper.setHomeUp(true)

        // Adds the fragment only when the container is empty, so a recreated screen keeps its
        // restored fragment instead of stacking a second one.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            pharmacyDetailsFragment.get().arguments = intent.extras
            FragmentUtils.addFragment(
                supportFragmentManager,
                pharmacyDetailsFragment.get(),
                R.id.main_content_container
            )
        }
    }

    override fun navigate(navDirection: NavDirection) {
    }

    /**
     * The offline banner shows only when the screen is launched with system credentials, and a
     * missing extra counts as false.
     */
    override fun shouldShowOfflineBanner() = intent.getBooleanExtra(
        EXTRA_USING_SYSTEM_CREDENTIALS, false
    )

    companion object {
        const val EXTRA_STORE_ID = "extra_store_id"
        private const val EXTRA_CURRENT_LOCATION = "extra_current_location"
        const val EXTRA_USING_SYSTEM_CREDENTIALS = "extra_using_system_credentials"
        private const val EXTRA_PHARMACY_DETAILS_INTENTION = "extra_pharmacy_details_intention"
        internal const val EXTRA_DEPENDENT_ID = "extra_dependent_id"

        @JvmStatic
        fun launch(context: Context, storeId: String?) =
            context.startActivity(createIntent(context, storeId, null, null, false, null))

        fun createIntent(
            context: Context, storeId: String?, dependentId: String?,
            currentLocation: Location?, useSystemCredentials: Boolean,
            detailsIntention: DetailsIntention?
        ): Intent =
            Intent(context, PharmacyDetailsActivity::class.java).apply {
                putExtra(EXTRA_STORE_ID, storeId)
                putExtra(EXTRA_CURRENT_LOCATION, currentLocation)
                putExtra(EXTRA_USING_SYSTEM_CREDENTIALS, useSystemCredentials)
                putExtra(EXTRA_PHARMACY_DETAILS_INTENTION, detailsIntention)
                putExtra(EXTRA_DEPENDENT_ID, dependentId)
            }
    }
}
