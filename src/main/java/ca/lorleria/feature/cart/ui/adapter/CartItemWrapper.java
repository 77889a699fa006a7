/*
 * Immutable holder whose accessor returns the same SharedProfile reference given to the
 * constructor.
 */
package ca.lorleria.feature.cart.ui.adapter;

import app.result.SharedProfile;

/**
 * Holder for a single {@link SharedProfile}.
 */
public final class CartItemWrapper {

    private final SharedProfile item;

    public CartItemWrapper(SharedProfile item) {
        this.item = item;
    }

    public SharedProfile getItem() {
        return item;
    }
}
