/*
 * Hosts the report generation screen inside a common layout without a drawer and forwards its back
 * and submit actions. Submitting launches the report finish activity through a result launcher.
 * When that activity returns, this one sets RESULT_OK with an empty intent and finishes, so the
 * caller only learns that the flow has ended.
 */
package ca.lorleria.feature.reports.add.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.reports.finish.ui.ReportFinishActivity
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class ReportAddActivity : BaseActivity(), AddReportContract.View2 {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, ReportAddActivity::class.java)
            // No transition animation is played when this screen opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            return intent
        }

        /**
         * The returned ActivityResult is not read, so a cancelled finish screen still ends this
         * activity with RESULT_OK.
         */
        private fun handleResult(activity: ReportAddActivity, result: ActivityResult?) {
            val resultIntent = Intent()
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }

    @Inject
    lateinit var generateDocumentFragment: Lazy<ReportGenerateFragment>

    /**
     * Registration happens in a property initializer, so it runs when the activity is constructed,
     * before it is started, as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResult(this, result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isFinishing) return

        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setBackNavigationEnabled(true)

        // Create the fragment
        var fragment =
            supportFragmentManager.findFragmentById(R.id.main_content_container) as ReportGenerateFragment?
        if (fragment == null) {
            // A fragment is created only when the container is empty. After recreation the
            // restored fragment is reused, so it is never added twice. It gets no arguments.
            fragment = generateDocumentFragment.get()
            FragmentUtils.addFragment(
                supportFragmentManager,
                fragment,
                R.id.main_content_container
            )
        }
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun onSubmit() {
        val intent = ReportFinishActivity.createIntent(this)
        // The finish screen is started through the launcher so its return is routed to
        // handleResult.
        resultLauncher.launch(intent)
    }
}
