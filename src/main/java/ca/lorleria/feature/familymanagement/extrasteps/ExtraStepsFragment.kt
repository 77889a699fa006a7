/*
 * Shows the extra-steps message chosen by the is_minor argument and sends the OK button to the
 * presenter's onContinue. It registers with the presenter when its view is created and unregisters
 * in onDestroy.
 */
package ca.lorleria.feature.familymanagement.extrasteps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.ExtraStepsBinding
import ca.lorleria.feature.common.ui.BaseFragment
import ca.walmart.pharmacy.R
import javax.inject.Inject

class ExtraStepsFragment @Inject constructor() : BaseFragment(), ExtraStepsContract.ExtraStepsView{
    @Inject
    lateinit var presenter: ExtraStepsContract.ExtraStepsPresenterBase
    private lateinit var viewBinding: ExtraStepsBinding
    private var isMinor =false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments isMinor stays false, which gives the adult text; a missing key also
        // reads as false.
        arguments?.let {
            isMinor = it.getBoolean("is_minor")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ExtraStepsBinding.inflate(inflater,container,false)
        viewBinding.okButton.setOnClickListener {
            presenter.onContinue()
        }
        // Minors get the minor body and no caption. Adults get the adult body plus a visible
        // caption holding the asterisk note. Both branches set visibility explicitly because they
        // share one layout.
        if (isMinor) {
            viewBinding.captionExtraSteps.visibility= View.GONE
            viewBinding.bodyExtraSteps.text = resources.getString(R.string.extra_steps_minor_body)
        } else {
            viewBinding.captionExtraSteps.visibility= View.VISIBLE
            viewBinding.bodyExtraSteps.text = resources.getString(R.string.extra_steps_adult_body)
            viewBinding.captionExtraSteps.text = resources.getString(R.string.extra_steps_adult_asterix)
        }
        presenter.takeView(this)
        return viewBinding.root

    }

    override fun onDestroy() {
        presenter.dropView(this)
        super.onDestroy()
    }
}
