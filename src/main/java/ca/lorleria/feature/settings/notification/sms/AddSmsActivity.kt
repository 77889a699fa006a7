/*
 * Hosts the add-SMS-number screen and returns its outcome to the caller. On creation it sets a
 * shared layout and observes navigation from SmsNotificationViewModel. It adds the injected
 * AddSmsFragment only if the container holds no fragment yet. When a Finish event arrives, it
 * returns the number's id, value and confirmation flag as RESULT_OK extras under the companion
 * keys, then finishes.
 */
package ca.lorleria.feature.settings.notification.sms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ca.lorleria.mvi.MviFragment
import ca.lorleria.mvi.NavDirection
import ca.lorleria.mvi.observeNavigation
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import javax.inject.Inject

class AddSmsActivity : MviFragment<AddSmsContract.NavEvent>() {

    @Inject
    lateinit var injectedFragment: AddSmsFragment

    /**
     * Other navigation directions are ignored.
     */
    override fun navigate(navDirection: NavDirection) {
        if (navDirection is AddSmsContract.NavEvent.Finish) {
            val intent = Intent(ACTION_ADD_PHONE_NUMBER)
            setResult(Activity.RESULT_OK, intent)
            intent.putExtra(SMS_ID, navDirection.id)
            intent.putExtra(SMS_PHONE_NUMBER, navDirection.number)
            intent.putExtra(IS_PHONE_NUMBER_CONFIRMED, navDirection.isConfirmed)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips all setup when the activity is already closing.
        if (isFinishing) return

        setContentView(R.layout.activity_common_no_drawer)
        observeNavigation(SmsNotificationViewModel::class)
        toolbarHelper.setHomeUpEnabled(true)

        // After recreation the fragment manager restores the earlier fragment. Adding the injected
        // one again would stack a duplicate in the same container.
        val existingFragment =
            supportFragmentManager.findFragmentById(R.id.main_content_container) as AddSmsFragment?

        if (existingFragment == null) {
            FragmentUtils.addFragment(this.supportFragmentManager, injectedFragment, R.id.main_content_container)
        }
    }

    companion object {
        /**
         * Extra keys that callers read from the result intent in onActivityResult.
         */
        const val SMS_ID = "sms_id"
        const val SMS_PHONE_NUMBER = "sms_phone_number"
        const val IS_PHONE_NUMBER_CONFIRMED = "is_phone_number_confirmed"
        const val ACTION_ADD_PHONE_NUMBER = "action_add_phone_number"

        /**
         * Start the activity.
         *
         * @param context    the activity used to start the activity
         * @param resultCode see [Activity.startActivityForResult] for param description
         */
        @JvmStatic
        fun start(context: Activity, resultCode: Int) {
            // The value passed as resultCode is used as the request code, so the caller's
            // onActivityResult receives it back.
            context.startActivityForResult(
                Intent(context, AddSmsActivity::class.java),
                resultCode
            )
        }
    }

}
