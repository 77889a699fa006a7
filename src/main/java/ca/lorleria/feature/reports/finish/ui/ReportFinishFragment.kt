/*
 * Shows the closing page of the report flow and passes its one button on to the presenter. The
 * view binding exists only between onCreateView and onDestroyView. A click calls
 * presenter.onContinue, which asks the navigator to end the flow.
 */
package ca.lorleria.feature.reports.finish.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.reports.finish.ui.ReportFinishContract.ReportFinishPresenterBase
import ca.lorleria.feature.reports.finish.ui.ReportFinishContract.ReportFinishView
import ui.binding.FinishRequestBinding
import javax.inject.Inject

/**
 * Report Finish Fragment
 *
 * This fragment displays final page when a report is submitted
 *
 */
class ReportFinishFragment @Inject constructor() : BaseFragment(), ReportFinishView {

    @Inject lateinit var presenter: ReportFinishPresenterBase

    private var _viewBinding: FinishRequestBinding? = null
    /**
     * Non-null view of the backing field. It throws if read before onCreateView or after
     * onDestroyView has set the field back to null.
     */
    private val viewBinding: FinishRequestBinding get() = _viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FinishRequestBinding.inflate(inflater, container, false)
        viewBinding.btnReturnHome.setOnClickListener { onContinueClicked() }
        return viewBinding.root
    }

    override fun onDestroyView(){
        // Set to null before the superclass call so the fragment instance does not keep the old
        // view hierarchy once its view is destroyed.
        _viewBinding = null
        super.onDestroyView()
    }

    fun onContinueClicked() {
        presenter.onContinue()
    }
}
