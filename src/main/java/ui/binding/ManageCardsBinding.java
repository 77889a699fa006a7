/*
 * Holds the views of container_manage_cards: a CardView root with one required Button found by
 * button_manage_cards. Callers either inflate the layout, optionally adding it to a parent, or
 * bind an existing view. Both paths end in bind, which throws rather than return a holder with a
 * null button.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.walmart.pharmacy.R;

public final class ManageCardsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button buttonManageCards;

    private ManageCardsBinding(@NonNull CardView rootView, @NonNull Button buttonManageCards) {
        this.rootView = rootView;
        this.buttonManageCards = buttonManageCards;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ManageCardsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManageCardsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it. addView below does the attach, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.container_manage_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManageCardsBinding bind(
            @NonNull View rootView) {
                int id;
        // Breaking out of this labeled block skips the return and falls through to the throw, with
        // id still holding button_manage_cards.
        missingId: {
            id = R.id.button_manage_cards;
            Button buttonManageCards = ViewBindings.findChildViewById(rootView, id);
            if (buttonManageCards == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a CardView; any other root type throws
            // ClassCastException.
            return new ManageCardsBinding((CardView) rootView, buttonManageCards);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
