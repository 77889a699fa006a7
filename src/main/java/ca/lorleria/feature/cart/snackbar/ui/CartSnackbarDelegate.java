/*
 * Passes each SnackbarView call unchanged to a CartSnackbarView built around the given view.
 * Presenters therefore depend only on the interface.
 */
package ca.lorleria.feature.cart.snackbar.ui;

import android.view.View;

public final class CartSnackbarDelegate implements CartSnackbarContract.Delegate {

    private final CartSnackbarView snackbarView;

    public CartSnackbarDelegate(final View v) {
        // One CartSnackbarView is created per delegate, and hide, showItemCount and dismiss all
        // act on that instance.
        snackbarView = new CartSnackbarView(v);
    }

    @Override
    public void hide() {
        snackbarView.hide();
    }

    @Override
    public void showItemCount(final int itemCount) {
        snackbarView.showItemCount(itemCount);
    }

    @Override
    public void dismiss() {
        snackbarView.dismiss();
    }
}
