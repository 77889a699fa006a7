/*
 * Shows two sections whose buttons each open a fixed URI from VirtualCareUrls. onCreateView
 * inflates the binding, wires the four click listeners, marks both titles as headings, and builds
 * spoken descriptions for the two start buttons. onDestroyView drops the binding.
 */
package ca.lorleria.feature.virtualcare

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.util.AccessibilityUtils
import ca.lorleria.util.openUri
import javax.inject.Inject
import ui.binding.VirtualCareBinding

class VirtualCareFragment @Inject constructor() : BaseFragment() {

    /**
     * The binding is non-null only between onCreateView and onDestroyView.
     */
    private var binding: VirtualCareBinding? = null
    /**
     * Any access outside that window throws, because of the non-null assertion.
     */
    private val viewBinding: VirtualCareBinding
        get() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The third argument is false because the framework attaches the returned view to the
        // container.
        binding = VirtualCareBinding.inflate(inflater, container, false)

        val view = viewBinding.root
        bindListeners()
        applyAccessibility()
        setAccessibilityDescriptions()

        return view

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment instance lives on.
        binding = null
    }


    private fun bindListeners() {
        viewBinding.btnLearnMoreMyCare.setOnClickListener { view: View -> openMyCare(view) }
        viewBinding.btnMyCareStartConsult.setOnClickListener { view: View -> openMyCareApp(view) }
        viewBinding.btnLearnMoreVirtualCare.setOnClickListener { view: View -> openVirtualCarePortal(view) }
        viewBinding.btnVirtualCareStartConsult.setOnClickListener { view: View -> openPlayStore(view) }
    }

    private fun setAccessibilityDescriptions() {
        // A screen reader hears the section title, a line break, then the button text, so the two
        // similarly labelled buttons can be told apart. These descriptions copy the texts as they
        // are when the view is created.
        viewBinding.btnMyCareStartConsult.contentDescription = TextUtils.concat(
            viewBinding.myCareTitle.text,
            "\n",
            viewBinding.btnMyCareStartConsult.text
        )
        viewBinding.btnVirtualCareStartConsult.contentDescription = TextUtils.concat(
            viewBinding.virtualCareTitle.text,
            "\n",
            viewBinding.btnVirtualCareStartConsult.text
        )
    }

    private fun applyAccessibility() {
        // Both titles are exposed as headings for accessibility navigation.
        AccessibilityUtils.setHeading(viewBinding.myCareTitle)
        AccessibilityUtils.setHeading(viewBinding.virtualCareTitle)
    }

    private fun openMyCare(view: View) {
        // Each of these handlers passes one constant to openUri.
        openUri(VirtualCareUrls.MY_CARE_URL)
    }

    private fun openMyCareApp(view: View) {
        openUri(VirtualCareUrls.MY_CARE_APP_URL)
    }

    private fun openVirtualCarePortal(view: View) {
        openUri(VirtualCareUrls.VIRTUAL_CARE_PORTAL_URL)
    }

    private fun openPlayStore(view: View) {
        openUri(VirtualCareUrls.PLAY_STORE_URL)
    }

}
