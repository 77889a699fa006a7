/*
 * Shows the user's payment cards in a swipe-refreshable list. Button taps, pull-to-refresh and
 * card toggles are turned into CardIntent dispatches. The screen binds to CardListViewModel in
 * onViewCreated and asks for a Refresh every time it starts. render maps each State onto the
 * loading indicator, the list and an error toast. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package ca.lorleria.feature.settings.paymentWalmart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import ca.lorleria.mvi.MviScreen
import ca.lorleria.mvi.bind
import ca.lorleria.mvi.dispatchIntent
import ca.lorleria.network.api.data.PaymentCard
import ca.lorleria.util.ToastHelper
import ui.binding.CardListBinding
import javax.inject.Inject

class CardListFragment @Inject constructor() : MviScreen<CardContract.State, CardContract.CardIntent>() {

    interface CardListener {
        fun onCardChecked(cardId: String, checked: Boolean)
    }

    private var binding: CardListBinding? = null

    lateinit var adapter: PaymentCardAdapter

    /**
     * Throws if read outside the onCreateView to onDestroyView window, when binding is null.
     */
    private val currentBinding: CardListBinding
        get() = binding!!

    private fun showCards(cards: List<PaymentCard>?) {
        // Null means no list has loaded yet, so the views are left as they are. An empty list
        // shows the add-card container and hides manage-cards, and a non-empty one does the
        // opposite.
        if (cards == null) return

        adapter.submitList(cards)
        currentBinding.manageCards.root.visibility = if (cards.isEmpty()) View.GONE else View.VISIBLE
        currentBinding.addCardContainer.root.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            // The swipe refresh spinner already shows progress, so the indicator stays hidden then.
            if (!currentBinding.swipeRefresh.isRefreshing)
                currentBinding.loadingIndicator.visibility = View.VISIBLE
        } else {
            // Ending a load clears both the indicator and the swipe spinner.
            currentBinding.loadingIndicator.visibility = View.GONE
            currentBinding.swipeRefresh.isRefreshing = false
        }
    }

    private fun showError(errorMsg: String?) {
        // Null means no error, so no toast is shown.
        if (errorMsg == null) return
        ToastHelper.showMessageLength(errorMsg, requireContext(), Toast.LENGTH_LONG)
    }

    /**
     * All three parts run on every state, each deciding from its own field whether to change the
     * views.
     */
    override fun render(state: CardContract.State) {
        showLoading(state.isLoading)
        showCards(state.cards)
        showError(state.errorMsg)
    }

    override val title2 = "CardListFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardListBinding.inflate(inflater, container, false)
        return currentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list reloads whenever the screen comes back into view.
        dispatchIntent(CardContract.CardIntent.Refresh)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(CardListViewModel::class, true)
        currentBinding.addCardContainer.addCardsButton.setOnClickListener { dispatchIntent(CardContract.CardIntent.AddCardClicked) }
        currentBinding.manageCards.buttonManageCards.setOnClickListener { dispatchIntent(CardContract.CardIntent.ManageCardsClicked) }
        currentBinding.swipeRefresh.setOnRefreshListener { dispatchIntent(CardContract.CardIntent.Refresh) }

        // Each card's toggle reaches the view model through this listener as
        // UseForExpressCheckout.
        adapter = PaymentCardAdapter(object : CardListener {
            override fun onCardChecked(cardId: String, checked: Boolean) {
                dispatchIntent(CardContract.CardIntent.UseForExpressCheckout(cardId, checked))
            }
        })
        currentBinding.cardList.adapter = adapter
    }
}
