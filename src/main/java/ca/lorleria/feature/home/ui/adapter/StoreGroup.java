/*
 * Holds a Store and a StoreGroupType. The constructor is private, so groups are made only through
 * the three factories. Only forCustom sets customText. For NO_RX_ITEMS and NO_WORKFLOW_ITEMS
 * groups, getCustomText returns null.
 */
package ca.lorleria.feature.home.ui.adapter;

import ca.lorleria.network.api.data.Store;

final class StoreGroup {

    /**
     * Not final because forCustom assigns it after construction.
     */
    private String customText;

    private final Store store;

    private final StoreGroupType type;

    private StoreGroup(Store store, StoreGroupType type) {
        this.store = store;
        this.type = type;
    }

    static StoreGroup forCustom(Store store, String customText) {
        StoreGroup group = new StoreGroup(store, StoreGroupType.CUSTOM);
        group.customText = customText;
        return group;
    }

    static StoreGroup forNoRxItems(Store store) {
        StoreGroup group = new StoreGroup(store, StoreGroupType.NO_RX_ITEMS);
        return group;
    }

    static StoreGroup forNoWorkflowItems(Store store) {
        StoreGroup group = new StoreGroup(store, StoreGroupType.NO_WORKFLOW_ITEMS);
        return group;
    }

    public String getCustomText() {
        return customText;
    }

    StoreGroupType getType() {
        return type;
    }

    Store getStore() {
        return store;
    }

    enum StoreGroupType {
        NO_WORKFLOW_ITEMS,
        NO_RX_ITEMS,
        CUSTOM
    }
}
