package ca.lorleria.feature.reports.add.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ui.binding.FragmentEditConsentBinding
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.pharmacy.ui.helpers.PharmacyViewHolder
import ca.lorleria.feature.reports.schemarendering.ReportSchemaRenderer
import ca.lorleria.network.api.data.Patient
import ca.lorleria.network.api.data.PatientConsent
import ca.lorleria.network.api.data.ReportSchemaParameter
import ca.lorleria.network.api.data.Store
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.TextFormatUtils
import ca.lorleria.util.ToastUtil
import ca.lorleria.util.setVisibleWhen
import ca.walmart.pharmacy.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

class ConsentDetailFragment @Inject constructor() : BaseFragment(), ConsentDetailsContract.ConsentDetailsView,
        ReportSchemaRenderer.DataChangedObserver, RevokeConsentDialog.RevokeConsentListener {

    private var binding: FragmentEditConsentBinding? = null
    lateinit var pharmacyViewHolder: PharmacyViewHolder
    @Inject
    lateinit var presenter: ConsentDetailsContract.ConsentDetailsPresenter

    private var schemaState: ReportSchemaRenderer.ReportFormModel? = null
    private val schemaRenderer = ReportSchemaRenderer(this@ConsentDetailFragment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentEditConsentBinding.inflate(layoutInflater)
        pharmacyViewHolder = PharmacyViewHolder(binding!!.pharmacyInfo, false, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        schemaState = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.uiState.collect { renderConsentState(it) }
            }
        }

        val patientConsent: PatientConsent? = arguments?.getParcelable("extra_patient_consent")
        val store: Store? = arguments?.getSerializable("extra_store") as Store?
        val patient: Patient? = arguments?.getSerializable("patient") as Patient?

        binding!!.submit.setOnClickListener { submitAnswer() }
        binding!!.cancel.setOnClickListener { declineConsent() }
        binding!!.reinstate.setOnClickListener { reinstateConsent() }
        binding!!.revoke.setOnClickListener { RevokeConsentDialog.show(childFragmentManager, store?.name) }

        presenter.takeView(this)
        presenter.load(patientConsent!!, store!!, patient!!)
    }

    private fun renderConsentState(uiState: ConsentDetailsContract.ConsentUiState) {
        // Set show/hide loading indicator
        if(uiState.isLoading) {
            binding!!.loadingIndicatorView.visibility = View.VISIBLE
            binding!!.loadingIndicatorView.announceForAccessibility(getString(R.string.acc_loading))
        } else {
            binding!!.loadingIndicatorView.visibility = View.GONE
        }

        val consentRecord = uiState.consent
        val storeRecord = uiState.store
        val patientRecord = uiState.patient

        if(consentRecord != null && storeRecord != null && patientRecord != null) {
            var readOnly = true
            binding!!.consentTitle.text = consentRecord.title
            binding!!.patientName.text = TextFormatUtils.joinNameWithFallback(patientRecord.firstName,
                    patientRecord.lastName, "")
            val datePerformed = DateTimeUtils.formatRegular(
                    DateTimeUtils.parseAndConvertZone(consentRecord.datePerformedUtc,
                            ZoneOffset.UTC.id, ZoneId.systemDefault().id),
                    requireContext())
            binding!!.datePerformed.text = getString(R.string.consent_date_performed_x, datePerformed)
            binding!!.datePerformed.setVisibleWhen { !datePerformed.isNullOrBlank() }

            var dateRequested: String?
            binding!!.dateRequested.visibility = View.GONE
            if(datePerformed.isNullOrBlank()) {
                dateRequested = DateTimeUtils.formatRegular(
                        DateTimeUtils.parseAndConvertZone(consentRecord.dateRequestedUtc,
                                ZoneOffset.UTC.id, ZoneId.systemDefault().id),
                        requireContext())
                binding!!.dateRequested.text = getString(R.string.consent_date_requested_x, dateRequested)
                binding!!.dateRequested.visibility = View.VISIBLE
            }

            binding!!.consentErrorDescription.text = null
            binding!!.consentError.visibility = View.GONE
            binding!!.submit.visibility = View.GONE
            binding!!.cancel.visibility = View.GONE
            binding!!.reinstate.visibility = View.GONE
            binding!!.revoke.visibility = View.GONE
            if(consentRecord.status.equals("Revoked", ignoreCase = true)) {
                dateRequested = DateTimeUtils.formatRegular(
                        DateTimeUtils.parseLocalDateTime(consentRecord.dateRevokedUtc ?: "", ZoneOffset.UTC)
                                ?.atZone(ZoneOffset.UTC)
                                ?.withZoneSameInstant(ZoneId.systemDefault())
                                ?.toLocalDateTime(), requireContext())
                binding!!.consentErrorDescription.text = getString(R.string.consent_consent_was_revoked_on_x, dateRequested)
                binding!!.consentError.visibility = View.VISIBLE
                if(consentRecord.canReinstate) {
                    binding!!.reinstate.visibility = View.VISIBLE
                }
            } else if(consentRecord.status.equals("Expired", ignoreCase = true)) {
                dateRequested = DateTimeUtils.formatRegular(
                        DateTimeUtils.parseLocalDateTime(consentRecord.dateExpiredUtc ?: "", ZoneOffset.UTC)
                                ?.atZone(ZoneOffset.UTC)
                                ?.withZoneSameInstant(ZoneId.systemDefault())
                                ?.toLocalDateTime(), requireContext())
                binding!!.consentErrorDescription.text = getString(R.string.consent_consent_was_expired_on_x, dateRequested)
                binding!!.consentError.visibility = View.VISIBLE
            } else {
                if(consentRecord.status.equals("NeedsToBeAnswered", ignoreCase = true)) {
                    binding!!.submit.visibility = View.VISIBLE
                    binding!!.cancel.visibility = View.VISIBLE
                    readOnly = false
                } else if(consentRecord.status.equals("Completed", ignoreCase = true)) {
                    if(consentRecord.canRevoke) {
                        binding!!.revoke.visibility = View.VISIBLE
                    }
                }
            }

            pharmacyViewHolder.bindStore(storeRecord)

            // Render the schema again unless a rendered form exists and the state is Submitted
            if(schemaState == null || uiState.context != ConsentDetailsContract.ConsentContext.Submitted) {
                schemaState = ReportSchemaRenderer.ReportFormModel(
                        consentRecord.patConsentSchema.parameterSchemaList,
                        consentRecord.patConsentSchema.minVersion,
                        consentRecord.parameterList.toMutableList(),
                        readOnly
                )
                // render each parameter of the schema
                schemaRenderer.renderParameters(binding!!.parametersContainer, layoutInflater, schemaState!!)
            } else {
                // hand the field list of the state to the already rendered form
                viewLifecycleOwner.lifecycleScope.launch {
                    schemaState!!.answerFlow.emit(uiState.fieldErrors)
                }
            }
        }

        uiState.toastMessage.getContentIfNotHandled()?.also { message -> ToastUtil.showMessageLength(message) }
    }

    override fun onAnswerChanged(schemaParameter: ReportSchemaParameter, answerValue: String?) {
        // Update answers in the ConsentDetailsPresenter
        presenter.updateAnswer(schemaParameter, answerValue)
    }

    override fun onRevokeConfirmed() {
        presenter.revokeConsent()
    }

    private fun declineConsent() { presenter.declineConsent() }
    private fun reinstateConsent() { presenter.reinstateConsent() }
    private fun submitAnswer() { presenter.submitAnswer() }
}
