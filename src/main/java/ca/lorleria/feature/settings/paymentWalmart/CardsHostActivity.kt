/*
 * Hosts CardListFragment in a drawerless layout with an up button. It opens the help or terms page
 * in WebClientActivity when CardListViewModel emits the matching navigation action. Injected
 * fields must be ready before onCreate uses cardListFragment. Other screens open it through start.
 */
package ca.lorleria.feature.settings.paymentWalmart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.config.ApiEndpoints
import ca.lorleria.feature.settings.twofactor.WebClientActivity
import ca.lorleria.mvi.MviFragment
import ca.lorleria.mvi.NavDirection
import ca.lorleria.mvi.observeNavigation
import ca.lorleria.user.UserSession
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import javax.inject.Inject

class CardsHostActivity : MviFragment<CardContract.Action>() {
    @Inject lateinit var cardListFragment: CardListFragment
    @Inject lateinit var userManager: UserSession

    /**
     * Only OpenCardHelp and OpenCardTerms are handled, and any other direction, including Dismiss,
     * does nothing here. Both use the same title and differ only in which URL builder is applied
     * to the session environment's base URL.
     */
    override fun navigate(navDirection: NavDirection) {
        if (navDirection is CardContract.Action.OpenCardHelp) {
            WebClientActivity.start(
                this,
                ApiEndpoints.buildBaseUrl(userManager.environment.baseUrl),
                getString(R.string.settings_credit_cards)
            )
        } else if (navDirection is CardContract.Action.OpenCardTerms) {
            WebClientActivity.start(
                this,
                ApiEndpoints.buildAlternateUrl(userManager.environment.baseUrl),
                getString(R.string.settings_credit_cards)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_no_drawer)
        observeNavigation(CardListViewModel::class)
        toolbarHelper.setHomeUp(true)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(supportFragmentManager, cardListFragment, R.id.main_content_container)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Carries no extras, because the screen loads its own data.
            context.startActivity(Intent(context, CardsHostActivity::class.java))
        }
    }
}
