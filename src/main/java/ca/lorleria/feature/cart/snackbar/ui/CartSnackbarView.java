/*
 * Binds the cart snackbar layout to the presenter's SnackbarView calls. The constructor looks up
 * the item-count text and the view-cart container, and a click on the container opens
 * ShoppingCartActivity. showItemCount fills in the plural count text, and hide takes the whole
 * snackbar out of layout.
 */
package ca.lorleria.feature.cart.snackbar.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import ca.lorleria.feature.cart.ui.ShoppingCartActivity;
import ca.walmart.pharmacy.R;

/**
 * Snackbar view showing the number of items in the cart.
 */
public final class CartSnackbarView implements CartSnackbarPresenter.SnackbarView {

    private final View rootView;

    /**
     * Cached from the root view for the plural lookups in showItemCount.
     */
    private final Resources resources;

    private TextView countText;

    public CartSnackbarView(final View v) {
        rootView = v;
        resources = rootView.getResources();
        countText = v.findViewById(R.id.txt_cart_item_count);
        final View viewCart = v.findViewById(R.id.view_cart_container);
        viewCart.setOnClickListener(vi -> openCart(vi));
    }

    /**
     * Static, so the click lambda captures nothing from this view object. It starts the cart from
     * the clicked view's own context.
     */
    private static void openCart(final View v) {
        final Context context = v.getContext();
        ShoppingCartActivity.start(context);
    }

    @Override
    public void hide() {
        // GONE takes the snackbar out of layout, so it occupies no space.
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void showItemCount(final int count) {
        // The count is passed twice, once to pick the plural form and once as the format argument.
        // For example, in English 1 selects the "one" form and 3 the "other" form, and each shows
        // its number.
        countText.setText(resources.getQuantityString(R.plurals.cart_state_toolbar_item_count_plural,
                count, count));
    }

    @Override
    public void dismiss() {
        rootView.setVisibility(View.VISIBLE);
    }
}
