/*
 * Immutable model of a store header card, holding a name, subtitle, id and the store it belongs
 * to; StoreHeaderViewBinder passes these fields to the action listener.
 */
package ca.lorleria.feature.home.ui.adapter;

import ca.lorleria.network.api.data.Store;

public final class StoreHeaderItem {

    private final String name;
    private final String id;
    private final String subtitle;
    private final Store store;

    /**
     * The subtitle parameter comes before the id.
     */
    public StoreHeaderItem(String name, String subtitle, String id, Store store) {
        this.name = name;
        this.subtitle = subtitle;
        this.id = id;
        this.store = store;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Store getStore() {
        return store;
    }

}
