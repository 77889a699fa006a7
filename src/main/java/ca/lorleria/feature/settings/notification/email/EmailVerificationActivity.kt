/*
 * Hosts EmailVerificationFragment in a container without a drawer and hands it the launching
 * intent's extras as its arguments. The activity finishes itself when navigation yields
 * EmptyIntent. start() packs the email id and address into those extras.
 */
package ca.lorleria.feature.settings.notification.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.mvi.MviFragment
import ca.lorleria.mvi.NavDirection
import ca.lorleria.mvi.observeNavigation
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import javax.inject.Inject

class EmailVerificationActivity : MviFragment<NotificationEmailVerificationContract.Intent2>() {

    @Inject lateinit var injectedFragment: EmailVerificationFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nothing is set up if the activity is already finishing after super.onCreate.
        if (isFinishing) {
            return
        }

        setContentView(R.layout.activity_common_no_drawer)
        observeNavigation(EmailVerificationViewModel::class)
        toolbarHelper.setHomeEnabled(true)

        // After recreation the fragment manager already holds the fragment, so the injected one is
        // added only on first creation and no duplicate appears.
        val fragment = supportFragmentManager.findFragmentById(R.id.main_content_container) as EmailVerificationFragment?
        if (fragment == null) {
            injectedFragment.arguments = intent.extras
            FragmentUtils.addFragment(supportFragmentManager, injectedFragment, R.id.main_content_container)
        }
    }

    override fun navigate(navDirection: NavDirection) {
        when (navDirection) {
            is NotificationEmailVerificationContract.Intent2.EmptyIntent -> {
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, emailId: String, emailAddress: String) {
            val intent = Intent(context, EmailVerificationActivity::class.java)
            intent.putExtra("extra_email_id", emailId)
            intent.putExtra("extra_email_address", emailAddress)
            context.startActivity(intent)
        }
    }
}
