/*
 * Shows the update-success view and forwards its return button to the shared presenter. The
 * fragment attaches itself to the presenter when its view is created and detaches when the view is
 * destroyed, so the presenter only holds it while views exist.
 */
package ca.lorleria.feature.settings.pharmacy.updateprofilesuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.UpdatePharmacyProfileSuccessBinding
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdateProfileContract.SuccessFragmentView
import ca.lorleria.feature.settings.pharmacy.updateprofilesuccess.UpdateProfileContract.UpdateProfilePresenter
import javax.inject.Inject

class UpdatePharmacyProfileSuccessFragment @Inject constructor() : BaseFragment(), SuccessFragmentView {

    @Inject
    lateinit var presenter: UpdateProfilePresenter
    private lateinit var viewBinding: UpdatePharmacyProfileSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = UpdatePharmacyProfileSuccessBinding.inflate(inflater, container, false)
        // The click only notifies the presenter, which finishes through its navigator.
        viewBinding.returnButton.setOnClickListener { presenter.onContinueClicked() }

        presenter.takeView(this)

        return viewBinding.root
    }

    override fun onDestroyView() {
        // Drops the view before the superclass teardown, pairing the takeView in onCreateView.
        presenter.dropView(this)

        super.onDestroyView()
    }
}
