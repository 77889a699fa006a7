/*
 * Declares the scan contract: a listener that receives decoded codes, a view, and an abstract
 * presenter whose navigator is that listener and which takes codes through submitCode.
 */
package ca.lorleria.feature.familymanagement.grantaccess.scan

import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter

interface ScanContract {

    interface ScanResultListener {
        fun onCodeScanned(code: String)
    }

    interface ScanView : ItemCallback<ScanPresenter>

    class ScanState {

    }

    abstract class ScanPresenter : NavigatingPresenter<ScanView, ScanResultListener>() {

        val state: ScanState = ScanState()

        abstract fun submitCode(code: String)

    }

}
