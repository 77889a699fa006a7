/*
 * Opens the page that starts a benefit provider session for the TransferInfo it is launched with,
 * then closes once the user comes back. onCreate registers itself as the injected presenter's
 * navigator before calling startSession, so the presenter's later openUrl callback has somewhere
 * to go. openUrl uses a Custom Tab when an installed browser offers the Custom Tabs service and
 * falls back to a plain VIEW intent otherwise. The urlOpened flag links the two halves: onResume
 * closes the screen only after a link was actually opened.
 */
package ca.lorleria.feature.benefitprovider

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.transfer.TransferInfo
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import javax.inject.Inject

class BenefitProviderActivity : BaseActivity(), BenefitProviderContract.Navigator, BenefitProviderContract.BenefitProviderView {

    @Inject
    lateinit var presenter: BenefitProviderContract.BenefitProviderPresenterBase

    /**
     * Set only after a launch call returns without throwing, and read by onResume.
     */
    private var urlOpened = false

    /**
     * Finds apps that open a browsable http VIEW intent and keeps those whose package also
     * resolves a Custom Tabs connection service. If the only browser has no such service, the list
     * stays empty, the result is false and openUrl falls back to a plain intent.
     */
    private fun isCustomTabsSupported(): Boolean {
        val packageManager = packageManager
        val activityIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))
        val defaultViewHandlerInfoList = packageManager.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()
        for (serviceInfo in defaultViewHandlerInfoList) {
            val serviceIntent = Intent()
            serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
            serviceIntent.setPackage(serviceInfo.activityInfo.packageName)
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(serviceInfo)
            }
        }
        return packagesSupportingCustomTabs.isNotEmpty()
    }

    private fun launchCustomTab(url: String) {
        // The decoded bitmap replaces the tab's default close icon.
        val backArrow = BitmapFactory.decodeResource(resources, R.drawable.ic_back_arrow)
        // The same colors are passed for both dark and light schemes below, so the toolbar looks
        // the same whatever the system theme.
        val toolbarColors = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(getColor(R.color.bg_drawer_color))
            .setSecondaryToolbarColor(getColor(R.color.color_secondary))
            .setNavigationBarColor(getColor(R.color.bg_drawer_color))
            .build()
        val intentBuilder = CustomTabsIntent.Builder()
            .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, toolbarColors)
            .setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, toolbarColors)
            .setCloseButtonIcon(backArrow)
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        val customTabsIntent = intentBuilder.build()

        customTabsIntent.launchUrl(this, Uri.parse(url))
    }

    override fun openUrl(url: String) {
        if (isCustomTabsSupported()) {
            launchCustomTab(url)
            urlOpened = true
        } else {
            // If no app can handle the URL, startActivity throws, a toast is shown and urlOpened
            // stays false, so the screen stays open.
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(browserIntent)
                urlOpened = true
            } catch (ex: Exception) {
                ToastHelper.showMessage(getString(R.string.no_app_installed_to_handle_link))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_benefit_provider)
        // Must come before startSession, since the presenter reports the URL through this
        // navigator.
        presenter.setNavigator(this)
        // A missing extra makes this non-null cast throw, so this screen has to be started through
        // launch.
        val transferInfo = intent.extras?.get(EXTRA_TRANSFER_DATA) as TransferInfo
        presenter.startSession(transferInfo)
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the browser resumes this activity, and the flag tells it the link was
        // already shown, so it leaves.
        if (urlOpened) {
            onBackPressed()
        }
    }

    companion object {
        private const val EXTRA_TRANSFER_DATA = "extra_transfer_data"

        /**
         * Launches the benefit provider screen with [transferInfo]
         */
        @JvmStatic
        fun launch(context: Context, transferInfo: TransferInfo) {
            val intent = Intent(context, BenefitProviderActivity::class.java)
            // NEW_TASK allows launch to be called with a non-activity Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(EXTRA_TRANSFER_DATA, transferInfo)
            context.startActivity(intent)
        }
    }
}
