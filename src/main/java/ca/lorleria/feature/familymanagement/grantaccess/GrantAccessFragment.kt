/*
 * Shows the grant-access form. The patient id comes from the host activity's intent, and the scan
 * and continue buttons call the presenter. The presenter's LiveData state drives the code field's
 * text, its error, the loading indicator and toasts. Observers are tied to the view lifecycle, and
 * the fragment is handed to the presenter in onCreateView and removed in onDestroyView, so each
 * new view is wired again.
 */
package ca.lorleria.feature.familymanagement.grantaccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import ui.binding.GrantAccessBinding
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.common.ui.FormFieldStyler
import ca.lorleria.util.AccessibilityInfoType
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.ToastUtil
import ca.walmart.pharmacy.R
import javax.inject.Inject

class GrantAccessFragment @Inject constructor() : BaseFragment(),
    GrantAccessContract.GrantAccessView {

    @Inject
    lateinit var presenter: GrantAccessContract.GrantAccessPresenterBase

    private lateinit var viewBinding: GrantAccessBinding
    private var patientId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the activity's intent rather than fragment arguments, so the id depends on how the
        // activity was started.
        patientId =
            requireActivity().intent.getStringExtra(GrantAccessContract.patientIdExtraKey)
                .toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = GrantAccessBinding.inflate(inflater, container, false)
        AccessibilityUtils.setAccessibilityInfo(
            viewBinding.codeInputEdittext,
            getString(R.string.common_required),
            AccessibilityInfoType.INFO_TEXT
        )
        bindClicks()
        observeState()
        // Clicks and observers are attached before the presenter receives the view.
        presenter.takeView(this)
        return viewBinding.root
    }

    override fun onDestroyView() {
        presenter.dropView(this)
        super.onDestroyView()
    }

    private fun bindClicks() {
        viewBinding.scanQrButton.setOnClickListener {
            presenter.onScanRequested()
        }

        viewBinding.continueButton.setOnClickListener {
            val code = viewBinding.codeInputEdittext.text.toString()
            presenter.submitCode(patientId, code)
        }
    }

    private fun observeState() {
        // A LiveData observer registered here gets the latest stored value at once if one is set.
        // A recreated view therefore shows the last code, error, loading state and toast again.
        presenter.state.codeText.observe(viewLifecycleOwner, Observer {
            viewBinding.codeInputEdittext.setText(it)
        })

        presenter.state.errorRes.observe(viewLifecycleOwner, Observer { errorRes ->
            val message = errorRes?.let { getString(it) }
            // Focus moves to the code field on every emission, including null, and in that case
            // the message passed on is null too.
            AccessibilityUtils.requestFocusDelayed(viewBinding.codeInputEdittext)
            FormFieldStyler.showEditTextValidation(
                viewBinding.codeInputError,
                viewBinding.codeInputEdittext,
                message
            )
        })

        presenter.state.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                viewBinding.run {
                    loadingIndicatorView.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the content's space in the layout while the
                    // indicator is showing.
                    contentGroup.visibility = View.INVISIBLE
                }
            } else {
                viewBinding.run {
                    loadingIndicatorView.visibility = View.GONE
                    contentGroup.visibility = View.VISIBLE
                }
            }
        })

        presenter.state.toastMessage.observe(viewLifecycleOwner, Observer {
            ToastUtil.showMessageLength(it)
        })
    }
}
