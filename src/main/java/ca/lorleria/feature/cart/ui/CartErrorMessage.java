package ca.lorleria.feature.cart.ui;

import androidx.annotation.StringRes;

/**
 * Message resource for the cart
 *
 */

public final class CartErrorMessage {

    /**
     * Text message to show
     *
     */
    @StringRes
    private final int stringRes;

    /**
     * Holds a string resource id, not text. Resolve it with a Context before showing it.
     */
    public CartErrorMessage(@StringRes final int stringRes) {
        this.stringRes = stringRes;
    }

    public int getStringRes() {
        return stringRes;
    }
}
