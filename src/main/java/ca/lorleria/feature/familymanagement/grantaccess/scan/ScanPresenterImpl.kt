/*
 * Forwards each submitted code to the navigator and drops it when none is set; attaching and
 * detaching the view do nothing.
 */
package ca.lorleria.feature.familymanagement.grantaccess.scan

import javax.inject.Inject

class ScanPresenterImpl
@Inject constructor() : ScanContract.ScanPresenter() {

    override fun onDropView() {

    }

    override fun onTakeView(v: ScanContract.ScanView) {

    }

    override fun submitCode(code: String) {
        navigator?.onCodeScanned(code)
    }

}
