/*
 * Hosts the QR scanning fragment and hands the first accepted code back to the activity that
 * started it. onCreate makes this activity the presenter's navigator, and onCodeScanned then puts
 * the code into the result and finishes.
 */
package ca.lorleria.feature.familymanagement.grantaccess.scan

import android.content.Intent
import android.os.Bundle
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class ScanQRActivity : BaseActivity(), ScanContract.ScanResultListener {

    @Inject
    lateinit var presenter: ScanContract.ScanPresenter

    @Inject
    lateinit var scanFragment: Lazy<ScanQRFragment>

    override fun onCodeScanned(code: String) {
        intent.putExtra(EXTRA_QR_STRING, code)
        setResult(REQUEST_CODE_SCAN, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the activity is already finishing after super.onCreate, all further setup is skipped.
        if (isFinishing) {
            return
        }

        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setHomeUp(true)

        presenter.setNavigator(this)

        // The fragment is added only when the container is empty, so a recreated activity keeps
        // its restored fragment instead of stacking a second one.
        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(supportFragmentManager, scanFragment.get(), R.id.main_content_container)
        }
    }

    override fun onDestroy() {
        // The navigator is cleared before teardown, so a late scan is dropped by the presenter
        // instead of reaching a destroyed activity.
        presenter.clearNavigator()
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun start(activity: BaseActivity) {
            val intent = Intent(activity, ScanQRActivity::class.java)
            activity.startActivityForResult(intent, REQUEST_CODE_SCAN)
        }

        const val EXTRA_QR_STRING = "qrStringKey"
        const val REQUEST_CODE_SCAN: Int = 1234
    }

}
