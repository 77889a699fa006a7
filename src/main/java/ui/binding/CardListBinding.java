/*
 * Holds typed references to the views of the card list layout, so callers can reach them without
 * repeated lookups. The inflate overloads turn the layout resource into a view tree and hand its
 * root to bind. bind checks the required children in a fixed order and either builds the binding
 * or throws, naming the first ID it could not find. Two of the children are bound through their
 * own binding classes, so a fault in their layouts surfaces from inside this bind. The root frame
 * is stored twice: once as the private root and once as the public container.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * View binding for {@code R.layout.fragment_card_list}.
 */
public final class CardListBinding implements ViewBinding {
    /**
     * Same FrameLayout object as container; getRoot exposes it under the ViewBinding contract.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final RecyclerView cardList;

    @NonNull
    public final FrameLayout container;

    /**
     * Wraps the included add-card view; its own bind has already resolved its children by the time
     * this field is set.
     */
    @NonNull
    public final AddCardContainerBinding addCardContainer;

    @NonNull
    public final ManageCardsBinding manageCards;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private CardListBinding(@NonNull FrameLayout root, @NonNull RecyclerView cardList,
            @NonNull FrameLayout container, @NonNull AddCardContainerBinding addCardContainer,
            @NonNull ManageCardsBinding manageCards,
            @NonNull AVLoadingIndicatorView loadingIndicator,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.cardList = cardList;
        this.container = container;
        this.addCardContainer = addCardContainer;
        this.manageCards = manageCards;
        this.loadingIndicator = loadingIndicator;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params that suit
        // the parent's type, while the attach decision is left to the next step; attachToParent
        // true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup record its ID and jump to one shared error
        // path, so the checks run strictly in the order below and only the first missing view is
        // reported; for example, if both card_list and swipe_refresh_layout are absent, the
        // message names card_list.
        missingId: {
            RecyclerView cardList = ViewBindings.findChildViewById(rootView, R.id.card_list);
            if (cardList != null) {
                // The root is cast only after card_list is found, so a root of the wrong type
                // shows up as a ClassCastException rather than a missing-ID error.
                FrameLayout container = (FrameLayout) rootView;
                View addCardContainerView = ViewBindings.findChildViewById(rootView, R.id.container_add_card);
                if (addCardContainerView != null) {
                    // The nested bind runs before the later lookups, so a missing view inside the
                    // add-card layout throws from there even if later views here are also missing.
                    AddCardContainerBinding addCardContainer = AddCardContainerBinding.bind(addCardContainerView);
                    View manageCardsView = ViewBindings.findChildViewById(rootView, R.id.container_manage_cards);
                    if (manageCardsView != null) {
                        ManageCardsBinding manageCards = ManageCardsBinding.bind(manageCardsView);
                        AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, R.id.loading_indicator_view);
                        if (loadingIndicator != null) {
                            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout);
                            if (swipeRefresh != null) {
                                return new CardListBinding(container, cardList, container, addCardContainer,
                                        manageCards, loadingIndicator, swipeRefresh);
                            }
                            id = R.id.swipe_refresh_layout;
                            break missingId;
                        }
                        id = R.id.loading_indicator_view;
                        break missingId;
                    }
                    id = R.id.container_manage_cards;
                    break missingId;
                }
                id = R.id.container_add_card;
                break missingId;
            }
            id = R.id.card_list;
        }
        // Resolves the numeric ID to its full resource name, so the message identifies the view by
        // name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
