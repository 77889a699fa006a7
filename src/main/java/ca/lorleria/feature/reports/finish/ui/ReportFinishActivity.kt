package ca.lorleria.feature.reports.finish.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.reports.finish.ui.ReportFinishContract.ReportFinishNavigator
import ca.lorleria.feature.reports.finish.ui.ReportFinishContract.ReportFinishPresenterBase
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

/**
 * Activity for displaying the final page of the report flow
 *
 */
class ReportFinishActivity : BaseActivity(), ReportFinishNavigator {

    var context: Context? = null

    @Inject lateinit var rxReportsFragment: Lazy<ReportFinishFragment>
    @Inject lateinit var presenter: ReportFinishPresenterBase

    /**
     * Sets the layout, attaches the navigator and adds the ReportFinishFragment
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A finishing activity skips layout, navigator and fragment setup, so onDestroy must cope
        // with a presenter that never got this navigator.
        if (isFinishing) {
            return
        }

        setContentView(R.layout.activity_common_no_drawer)

        presenter.setNavigator(this)
        context = this

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when the container is empty; otherwise two would stack.
        val reportFinishFragment = supportFragmentManager.findFragmentById(R.id.main_content_container) as ReportFinishFragment?
        if (reportFinishFragment == null) {
            FragmentUtils.addFragment(supportFragmentManager, rxReportsFragment.get(), R.id.main_content_container)
        }
    }

    override fun onDestroy() {
        // presenter is lateinit and would throw if read before assignment.
        if (this::presenter.isInitialized) {
            presenter.clearNavigator()
        }
        super.onDestroy()
    }

    override fun onReportFinished() {
        // The result intent carries no extras; only RESULT_OK signals completion.
        val intent = Intent()
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * Creates the intent to start a [ReportFinishActivity].
         *
         * @param context the context from which the Activity is originating
         * @return the intent for opening a [ReportFinishActivity]
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ReportFinishActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
        }
    }
}
