/*
 * Hosts the grant-access screen for one patient, whose id start puts in the intent, and serves as
 * the presenter's navigator from onCreate until onDestroy. startScan checks the camera permission
 * and either opens the QR scanner or asks for the permission; a grant calls
 * presenter.onScanRequested again, so the request is retried. A scanned string returned through
 * onActivityResult goes to presenter.onCodeScanned. showConfirmAccess moves on to the
 * confirm-access screen.
 */
package ca.lorleria.feature.familymanagement.grantaccess

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import ca.lorleria.feature.common.ui.BaseActivity
import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessActivity
import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessModel
import ca.lorleria.feature.familymanagement.grantaccess.scan.ScanQRActivity
import ca.lorleria.util.FragmentUtils
import ca.walmart.pharmacy.R
import dagger.Lazy
import javax.inject.Inject

class GrantAccessActivity : BaseActivity(), GrantAccessContract.GrantAccessNavigator {

    @Inject
    lateinit var presenter: GrantAccessContract.GrantAccessPresenterBase

    @Inject
    lateinit var grantAccessFragment: Lazy<GrantAccessFragment>

    // Launches the camera permission request needed for scanning the code
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    companion object {
        @JvmStatic
        fun start(context: Context, patientId: String) {
            val intent = Intent(context, GrantAccessActivity::class.java)
            intent.putExtra(GrantAccessContract.patientIdExtraKey, patientId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        setContentView(R.layout.activity_common_no_drawer)
        toolbarHelper.setHomeUp(true)
        presenter.setNavigator(this)

        if (supportFragmentManager.findFragmentById(R.id.main_content_container) == null) {
            FragmentUtils.addFragment(
                supportFragmentManager, grantAccessFragment.get(),
                R.id.main_content_container
            )
        }

        // Registration happens in onCreate because the activity result API requires launchers to
        // be registered before the activity is started. A refused permission leaves the user on
        // this screen with nothing further happening.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                presenter.onScanRequested()
            }
        }
    }

    override fun onDestroy() {
        presenter.clearNavigator()
        super.onDestroy()
    }

    override fun startScan() {
        val isCameraPermissionGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        if (isCameraPermissionGranted) {
            ScanQRActivity.start(this)
        } else {
            // The launcher is null only when onCreate returned early, and in that case no request
            // is made.
            permissionLauncher?.launch(Manifest.permission.CAMERA)
        }
    }

    override fun showConfirmAccess(confirmAccessModel: ConfirmAccessModel) {
        ConfirmAccessActivity.start(this, confirmAccessModel)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code and any result code are accepted; only the presence of the qrStringKey
        // string decides whether the presenter gets a scanned code.
        data?.getStringExtra("qrStringKey")?.let {
            presenter.onCodeScanned(it)
        }
    }
}
