/*
 * Drives the add-label screen for one prescription. On attach it shows the drug name and any
 * existing label. On save it sends a custom drug name request through the use case, blocking the
 * save button while it runs. It closes the view on success and re-enables the controls on failure.
 */
package ca.lorleria.feature.label.ui

import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.usecase.UpdateRxAttributeUseCase
import ca.lorleria.util.CoroutineErrors
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

class RxLabelPresenter @Inject constructor(
    private val updateRxAttribute: UpdateRxAttributeUseCase,
    @Named("rxName") private val rxName: String,
    @Named("origRxNum") private val origRxNum: Int,
    @Named("patientLink") private val patientLink: PatientLink,
    @Named("label") private val label: String?
) : AddLabelContract.AddLabelPresenter() {

    /**
     * Starts as an idle child of the presenter's job, so saveLabel can cancel it before any save
     * has launched.
     */
    private var saveLabelJob: Job = Job(job)

    override fun onDropView() {
        // Not implemented
    }

    override fun attachView(v: AddLabelContract.AddLabelView) {
        view.setRxName(rxName)
        label?.let { view.setLabelText(it) }
    }

    override fun saveLabel(newLabel: String) {
        view.setLoading(true)
        view.setSaveEnabled(false)

        // Cancelling first leaves only the latest save running when the user taps repeatedly.
        saveLabelJob.cancel()

        saveLabelJob = launch(createExceptionHandler()) {
            updateRxAttribute.updateAttribute(
                UpdateRxAttributeUseCase.CustomDrugNameRequest(
                    patientLink, origRxNum, newLabel
                )
            )

            // The view may detach while the request suspends, so it is checked before use.
            if (hasView()) {
                view.setLoading(false)
                view.close()
            }
        }
    }

    private fun createExceptionHandler() = CoroutineErrors.createExceptionHandler { _, throwable ->
        Timber.e(throwable)
        // On failure the save button is re-enabled so the user can retry the same label.
        if (hasView()) {
            view.setLoading(false)
            view.setSaveEnabled(true)
            view.hideError()
        }
    }

}
