/*
 * Declares the parts of the grant-access screen: the intent key for the patient id, LiveData state
 * that the fragment observes, and a navigator for scanning and confirming access. It also declares
 * a presenter base that handles a typed code, a scan request or a scanned code.
 */
package ca.lorleria.feature.familymanagement.grantaccess

import androidx.lifecycle.MutableLiveData
import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.feature.familymanagement.confirmaccess.ConfirmAccessModel

interface GrantAccessContract {

    companion object {
        const val patientIdExtraKey = "EXTRA_PATIENT_ID"
    }

    class GrantAccessState {
        /**
         * Holds a string resource id for the code field's error, or null when there is no error.
         */
        val errorRes = MutableLiveData<Int?>()
        val codeText = MutableLiveData<String>()
        val loading = MutableLiveData<Boolean>()
        val toastMessage = MutableLiveData<String?>()
    }

    interface GrantAccessNavigator {
        fun showConfirmAccess(confirmAccessModel: ConfirmAccessModel)
        fun startScan()
    }

    interface GrantAccessView : ItemCallback<GrantAccessPresenterBase>

    abstract class GrantAccessPresenterBase :
        NavigatingPresenter<GrantAccessView, GrantAccessNavigator>() {

        val state = GrantAccessState()
        abstract fun submitCode(patientId: String, code: String)
        abstract fun onScanRequested()
        abstract fun onCodeScanned(scannedCode: String)
    }
}
