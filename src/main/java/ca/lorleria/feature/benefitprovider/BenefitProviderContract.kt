/*
 * Ties the presenter, which adds startSession to NavigatingPresenter, to a Navigator that receives
 * the URL to open and to a view interface that adds no members.
 */
package ca.lorleria.feature.benefitprovider

import ca.lorleria.feature.common.ui.ItemCallback
import ca.lorleria.feature.common.ui.NavigatingPresenter
import ca.lorleria.feature.transfer.TransferInfo

interface BenefitProviderContract {

    abstract class BenefitProviderPresenterBase : NavigatingPresenter<BenefitProviderView, Navigator>() {

        abstract fun startSession(transferInfo: TransferInfo)
    }

    interface Navigator {
        fun openUrl(url: String)
    }

    interface BenefitProviderView : ItemCallback<BenefitProviderPresenterBase> {

    }
}
