/*
 * launch() starts this activity with the target intent and a ResultCallbackReceiver in its extras.
 * onCreate launches the target once through resultLauncher. deliverResult then finishes this
 * activity and sends the result code and data through the receiver. ResultCallbackReceiver unpacks
 * the data from the Bundle and calls the caller's lambda. The three extra keys connect launch,
 * deliverResult and the receiver, so they must stay in step.
 */
package ca.lorleria.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import ca.lorleria.feature.common.ui.BaseActivity
import javax.inject.Inject

// Launches the intent passed in the extras for a result and relays that result through a ResultReceiver.
class ActivityResultLauncherActivity @Inject constructor() : BaseActivity() {
    /**
     * Registered during construction, before the activity starts, as the Activity Result API
     * requires. This also lets a recreated instance receive the pending result.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            deliverResult(this, result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; a recreated activity receives the pending result instead.
        if (savedInstanceState == null) {
            launchExtraIntent()
        }
    }

    override fun shouldShowOfflineBanner(): Boolean = true

    private fun launchExtraIntent() {
        val launchIntent = intent.getParcelableExtra<Intent>(EXTRA_LAUNCH_INTENT)
        resultLauncher.launch(launchIntent)
    }

    class ResultCallbackReceiver(
        handler: Handler,
        private val callback: (resultCode: Int, data: Intent?) -> Unit
    ) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultDataBundle: Bundle?) {
            // Null when the launched activity returned no data or the bundle is missing.
            val data: Intent? = resultDataBundle?.getParcelable(EXTRA_LAUNCH_RESULT_DATA)
            callback.invoke(resultCode, data)
        }
    }

    companion object {
        private const val EXTRA_LAUNCH_INTENT = "extra_launch_intent"
        private const val EXTRA_LAUNCH_RECEIVER = "extra_launch_receiver"
        private const val EXTRA_LAUNCH_RESULT_DATA = "extra_launch_result_data"

        @JvmStatic
        fun launch(
            context: Context,
            launchIntent: Intent,
            callback: (resultCode: Int, data: Intent?) -> Unit
        ) {
            val activityIntent = Intent(context, ActivityResultLauncherActivity::class.java)
            // The handler on the main looper makes onReceiveResult, and so the callback, run on
            // the main thread whichever thread calls send.
            val receiver = ResultCallbackReceiver(Handler(Looper.getMainLooper()), callback)
            activityIntent.putExtra(EXTRA_LAUNCH_INTENT, launchIntent)
            activityIntent.putExtra(EXTRA_LAUNCH_RECEIVER, receiver)
            context.startActivity(activityIntent)
        }

        private fun deliverResult(
            activity: ActivityResultLauncherActivity,
            result: ActivityResult
        ) {
            val receiver =
                activity.intent.getParcelableExtra<ResultReceiver>(EXTRA_LAUNCH_RECEIVER)
            val resultDataBundle = Bundle().apply {
                putParcelable(EXTRA_LAUNCH_RESULT_DATA, result.data)
            }
            // finish() is called before send, so this activity is already finishing when the
            // callback runs.
            activity.finish()
            // If the receiver extra is absent, the result is dropped.
            receiver?.send(result.resultCode, resultDataBundle)
        }
    }
}
