package ca.lorleria.feature.delivery.consultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import ui.binding.ConsultationBinding
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.delivery.OrderSummary
import ca.lorleria.feature.delivery.consultation.ConsultationContract.ConsultationPresenter
import ca.lorleria.feature.delivery.consultation.ConsultationContract.ConsultationView
import ca.lorleria.network.api.data.PatientLink
import ca.lorleria.util.FlavorUtil
import ca.lorleria.util.ToastHelper
import ca.walmart.pharmacy.R
import javax.inject.Inject

class ConsultationFragment @Inject constructor() : BaseFragment(),
    ConsultationView,
    ConsultationAdapter.ItemActionCallback {

    @Inject
    lateinit var presenter: ConsultationPresenter

    @Inject
    lateinit var flavorUtil: FlavorUtil

    private lateinit var patientConsultationAdapter: ConsultationAdapter
    private lateinit var viewBinding: ConsultationBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ConsultationBinding.inflate(inflater, container, false)
        init()
        viewBinding.continueButton.setOnClickListener { handleSubmit() }
        // Observers use the view lifecycle, so they are removed with the view and re-added on
        // recreation without duplicates.
        presenter.state.consultationOptions.observe(viewLifecycleOwner, ::showConsultationOptions)
        presenter.state.orderSummaries.observe(viewLifecycleOwner, ::showOrderSummaries)
        presenter.state.loading.observe(viewLifecycleOwner, ::showLoading)
        presenter.state.errorMessage.observe(viewLifecycleOwner, ::showError)
        presenter.state.refreshAdapter.observe(viewLifecycleOwner, ::refreshConsultationAdapter)
        // Called after the observers are registered. It runs on every onCreateView, and dropView
        // pairs with it only in onDestroy.
        presenter.takeView(this)
        return viewBinding.root
    }

    override fun onDestroy() {
        presenter.dropView(this)
        super.onDestroy()
    }

    private fun init() {
        patientConsultationAdapter =
            ConsultationAdapter(
                requireContext(),
                this,
                flavorUtil
            )
        viewBinding.consultPharmacistRecyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.consultPharmacistRecyclerView.run {
            setLayoutManager(LinearLayoutManager(getContext()))
            setHasFixedSize(false)
            // The list scrolls inside contentScrollView rather than on its own.
            isNestedScrollingEnabled = false
            adapter = patientConsultationAdapter
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.default_screen_horizontal_padding),
                    resources.getDimensionPixelSize(R.dimen.default_screen_horizontal_padding)
                )
            )
        }
        // The progress bar is visible only in the THVP flavor.
        viewBinding.progressBar.root.isVisible = flavorUtil.isThvpFlavor()
    }

    private fun refreshConsultationAdapter(refresh : Boolean){
        if(refresh) {
            patientConsultationAdapter.notifyDataSetChanged()
        }
    }

    private fun handleSubmit() {
        // Submits only if every item passes validation, hiding any earlier error alert first.
        if (patientConsultationAdapter.validateItems()) {
            viewBinding.errorAlertCardView.isVisible = false
            presenter.submitConsultation()
        }
    }

    /**
     * Shows or hides the error alert card.
     */
    override fun onAlertRequired(showAlert : Boolean){
        if (showAlert) {
            viewBinding.errorAlertCardView.isVisible = true
        } else{
            viewBinding.errorAlertCardView.isVisible = false
        }

    }

    private fun showConsultationOptions(patientConsultationOptionsList : List<ConsultationOptionsModel>) {
        patientConsultationAdapter.updateItems(patientConsultationOptionsList)
    }

    private fun showOrderSummaries(orderSummaryList : List<OrderSummary>){
           viewBinding.orderSummaryView.bind(flavorUtil.isThvpFlavor(), orderSummaryList, ConsultationClickListener())
    }

    /**
     * The announcement happens only when loading starts. While loading, the content is hidden and
     * the continue button ignores taps.
     */
    private fun showLoading(show : Boolean) {
        if (show) {
            viewBinding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading))
        }

        viewBinding.contentScrollView.isVisible = !show
        viewBinding.loadingIndicator.isVisible = show
        viewBinding.continueButton.isClickable = !show
    }

    private fun showError(error : String) {
        ToastHelper.showMessageLength(error, requireContext())
    }

    override fun onLinkSelected(patientLink: PatientLink?) {
        presenter.selectPatient(patientLink)
    }

    /**
     * Clicks from the order summary continue without a consultation.
     */
    inner class ConsultationClickListener : View.OnClickListener {
        override fun onClick(view : View){
            presenter.continueWithoutConsultation()
        }
    }

}
