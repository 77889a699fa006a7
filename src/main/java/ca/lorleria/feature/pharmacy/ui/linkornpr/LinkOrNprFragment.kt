/*
 * Shows the choice between linking an existing patient and registering a new one for a given
 * store. onCreate reads the store id from the arguments the activity copied from its intent.
 * onViewCreated binds to LinkOrNprViewModel and wires the continue button. A click dispatches one
 * of two intents, chosen by the existing-patient radio. render does nothing because the state
 * carries no data.
 */
package ca.lorleria.feature.pharmacy.ui.linkornpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprContract.LinkOrNprIntent
import ca.lorleria.feature.pharmacy.ui.linkornpr.LinkOrNprContract.LinkOrNprState
import ca.lorleria.mvi.FragmentIntents
import ca.lorleria.mvi.MviScreen
import ca.lorleria.mvi.bind
import ui.binding.LinkOrNprBinding
import javax.inject.Inject

class LinkOrNprFragment @Inject constructor() :
    MviScreen<LinkOrNprState, LinkOrNprIntent>() {
    private var binding: LinkOrNprBinding? = null
    /**
     * Assigned only when arguments is non-null. Accessing it before it is assigned, as a click
     * would, throws UninitializedPropertyAccessException.
     */
    lateinit var storeId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the key is missing, the id falls back to an empty string.
            storeId = it.getString("extra_store_id", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LinkOrNprBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view be collected. Any viewBinding access after this point
        // throws, because of the !! below.
        binding = null
        super.onDestroyView()
    }

    override fun render(state: LinkOrNprState) {
    }

    override val title2: String get() {
        return TAG
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(LinkOrNprViewModel::class, true)
        // The click handler reads the radio state at click time, not at bind time.
        viewBinding.continueButton.setOnClickListener {onChoiceButtonClick(it) }
    }

    private val viewBinding: LinkOrNprBinding
        get() = binding!!

    private fun onChoiceButtonClick(view:View) {
        // Only a checked existing-patient radio means linking. Any other state, including no
        // selection, sends a new patient registration intent.
        if(viewBinding.existingPatientRadio.isChecked) {
            FragmentIntents.dispatchIntent(this, LinkOrNprIntent.StoreSelectedForLinking(storeId))
        } else {
            FragmentIntents.dispatchIntent(this, LinkOrNprIntent.StoreSelectedForNpr(storeId))
        }
    }

    companion object LinkOrNprFragmentFactory {
        private const val TAG = "LinkOrNpr"
    }
}
