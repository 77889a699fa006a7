/*
 * Groups the cart snackbar delegate type, which only re-exposes the presenter's SnackbarView
 * methods.
 */
package ca.lorleria.feature.cart.snackbar.ui;

public interface CartSnackbarContract {

    interface Delegate extends CartSnackbarPresenter.SnackbarView {
    }
}
