/*
 * Shows the user's saved payment cards in a list and lets them delete a card, refresh the list or
 * start adding a new one. The fragment only renders state: it observes the presenter's loading,
 * error and cards values and forwards user actions back to the presenter. The binding exists only
 * between onCreateView and onDestroyView, and the presenter is attached and detached within that
 * same window. Deleting a card asks for confirmation in a destructive-style dialog first.
 */
package ca.lorleria.feature.settings.payment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.lorleria.feature.common.ui.BaseFragment
import ca.lorleria.feature.common.ui.customdialog.DialogType
import ca.lorleria.feature.common.ui.customdialog.MessageDialogFragment
import ca.lorleria.feature.settings.payment.EditPaymentMethodListContract.EditPaymentMethodListPresenter
import ca.lorleria.feature.settings.payment.EditPaymentMethodListContract.EditPaymentMethodListView
import ca.lorleria.feature.settings.payment.PaymentCardAdapter.PaymentCardAdapterListener
import ca.lorleria.network.api.data.PaymentCard
import ca.lorleria.util.ToastHelper
import ca.lorleria.util.ViewUtils
import ca.walmart.pharmacy.R
import ui.binding.EditPaymentMethodListBinding
import javax.inject.Inject

/**
 * Payment Methods Fragment
 *
 * Manages the list of saved payment cards.
 */
@Suppress("TooManyFunctions")
class PaymentMethodsFragment @Inject constructor() :
    BaseFragment(),
    EditPaymentMethodListView,
    PaymentCardAdapterListener {
    @Inject
    lateinit var presenter: EditPaymentMethodListPresenter

    private var binding: EditPaymentMethodListBinding? = null
    /**
     * Throws IllegalStateException if read while binding is null, meaning before onCreateView or
     * after onDestroyView.
     */
    private val viewBinding get() = checkNotNull(binding)

    private lateinit var adapter: PaymentCardAdapter

    /**
     * Needs the binding to be inflated already, because every step reads viewBinding.
     */
    private fun setupViews() {
        // Swipe refresh related setup
        viewBinding.swipeRefresh.setColorSchemeColors(
            resources.getColor(R.color.swipe_refresh, getThemeForContext()),
        )

        // Recycler view related setup
        adapter = PaymentCardAdapter(this)

        viewBinding.paymentCardsRecycler.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Item changes will not resize the RecyclerView itself, which lets the layout skip a
            // pass when cards are added or removed.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = this@PaymentMethodsFragment.adapter
            addItemDecoration(SpacingDecoration())
        }

        viewBinding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh reloads the list: in PaymentMethodsPresenter this calls
            // loadCards(false).
            presenter.onCaptureSucceeded()
        }

        // Start a payment capture session to add a new card
        viewBinding.addPaymentButton.setOnClickListener {
            // In PaymentMethodsPresenter this creates a capture session and opens its capture URL
            // through the navigator.
            presenter.loadPaymentCards()
        }
    }

    /**
     * Sets the loading indicator
     *
     * @param active if true show the loading indicator
     */
    private fun setLoading(active: Boolean) {
        if (active) {
            // The screen reader announces loading only when loading starts, not when it ends.
            viewBinding.loadingIndicator.announceForAccessibility(getString(R.string.acc_loading))
        }
        viewBinding.loadingIndicator.visibility = if (active) View.VISIBLE else View.GONE
        // Any loading update stops the swipe spinner, so a pull-to-refresh shows only the main
        // loading indicator.
        viewBinding.swipeRefresh.isRefreshing = false
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop receiving updates once this view
        // is destroyed.
        val state = presenter.state

        state.loading.observe(viewLifecycleOwner) { isLoading ->
            setLoading(isLoading)
        }

        state.error.observe(viewLifecycleOwner) { message ->
            showError(message)
        }

        state.cards.observe(viewLifecycleOwner) { cards ->
            showCards(cards)
        }
    }

    private fun showCards(paymentCards: List<PaymentCard>) {
        adapter.setCards(paymentCards)
        // An empty list hides the RecyclerView and shows the empty-state card. A non-empty list
        // does the opposite.
        if (paymentCards.isEmpty()) {
            // Show the empty state
            viewBinding.noPaymentCardsCard.visibility = View.VISIBLE
            viewBinding.paymentCardsRecycler.visibility = View.GONE
        } else {
            // Show the cards
            viewBinding.noPaymentCardsCard.visibility = View.GONE
            viewBinding.paymentCardsRecycler.visibility = View.VISIBLE
        }
    }

    /**
     * Card selected
     *
     * @param card selected
     */
    override fun onCardSelected(card: PaymentCard) {
        // Ask for confirmation before deleting the card
        MessageDialogFragment
            .Builder(requireActivity())
            .setTitle(getString(R.string.payment_card_permanently_delete_card_title))
            .setBody(getString(R.string.payment_card_permanently_delete_card_description))
            .setConfirmText(getString(R.string.common_yes_delete))
            .setCancelText(getString(R.string.common_cancel))
            .setType(DialogType.DESTRUCTIVE)
            .setOnConfirmListener { di ->
                presenter.onCardSelected(card)
                // The dialog closes at once, while the delete runs in a presenter coroutine and
                // reports its result through state.
                di.dismiss()
            }.build()
            .showDialog()
    }

    /**
     * Shows error message
     *
     * @param error a message describing the error that occurred
     */
    private fun showError(error: String) {
        ToastHelper.showMessageLength(error, requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EditPaymentMethodListBinding.inflate(layoutInflater, container, false)
        // The binding must be assigned before this call, or viewBinding throws.
        setupViews()
        observeViewModel()
        // Attaching the view makes PaymentMethodsPresenter start loadCards(true) in onTakeView.
        presenter.takeView(this)
        return viewBinding.root
    }

    override fun onDestroyView() {
        binding = null
        // The binding is cleared first, so nothing can touch the old view while the presenter
        // detaches.
        presenter.dropView(this)
        super.onDestroyView()
    }

    private inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Every item, including the last one, gets 16dp of space below it.
            outRect.bottom = ViewUtils.dpToPx(16f, parent.resources)
        }
    }
}
