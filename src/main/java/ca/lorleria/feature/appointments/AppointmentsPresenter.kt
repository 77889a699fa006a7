/*
 * Presenter whose view attach and detach hooks do nothing.
 */
package ca.lorleria.feature.appointments

import javax.inject.Inject

class AppointmentsPresenter @Inject constructor() : AppointmentsContract.Presenter() {
    override fun onDropView() {
    }

    override fun onTakeView(view: AppointmentsContract.View) {
    }
}
