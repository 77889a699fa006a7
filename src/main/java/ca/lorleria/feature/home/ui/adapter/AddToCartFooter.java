/*
 * Footer row model that holds a store's refill entries, from which the add-to-cart button counts
 * selections.
 */
package ca.lorleria.feature.home.ui.adapter;

import app.order.RxChainEntry;

import java.util.List;

final class AddToCartFooter {

    private final List<RxChainEntry> items;

    public AddToCartFooter(List<RxChainEntry> items) {
        this.items = items;
    }

    public List<RxChainEntry> getItems() {
        return items;
    }

}
