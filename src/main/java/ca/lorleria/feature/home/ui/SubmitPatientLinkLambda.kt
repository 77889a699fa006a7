/*
 * Excludes one prescription from suggested refills, fetches its detail again, then reloads home
 * content and hides progress only while the presenter still has a view.
 */
package ca.lorleria.feature.home.ui

import ca.lorleria.usecase.RxDetailUseCase
import ca.lorleria.usecase.UpdateRxAttributeUseCase
import ca.lorleria.usecase.UpdateRxAttributeUseCase.ExcludeRxFromSuggestedRefillsRequest
import app.order.RxChainEntry

internal class SubmitPatientLinkLambda(
    private val entry: RxChainEntry,
    private val presenter: HomePresenter
) {
    suspend operator fun invoke() {
        // The exclusion value is sent as the string "true", keyed by patient link and original
        // prescription number.
        val request = ExcludeRxFromSuggestedRefillsRequest(
            entry.patientLink,
            entry.rx.origRxNum,
            "true"
        )
        val updateUseCase: UpdateRxAttributeUseCase = presenter.updateRxAttribute
        updateUseCase.updateAttribute(request)

        val useCase: RxDetailUseCase = presenter.getRxDetails
        useCase.getRxDetail(entry.patientLink, entry.rx.origRxNum, false)
        // Both calls above suspend, so the view may have detached meanwhile.
        if (!presenter.hasView()) {
            return
        }
        presenter.loadContent(true)
        // The view may have been detached while reloading
        if (presenter.hasView()) {
            presenter.hideProgress()
        }
    }

}
