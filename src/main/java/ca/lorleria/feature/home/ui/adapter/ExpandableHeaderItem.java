/*
 * Header row model for one of a store's two collapsible groups, workflows or refills, chosen by
 * the factory methods. It keeps the row count for the header text and a mutable expanded flag that
 * starts out true. Equality and hash use only the store and the group type, so a rebuilt header
 * matches its earlier one even when the count has changed.
 */
package ca.lorleria.feature.home.ui.adapter;

import ca.lorleria.network.api.data.Store;

import java.util.Objects;

final class ExpandableHeaderItem {

    private final Store store;
    private final int count;
    private final boolean workflow;
    private boolean expanded;

    private ExpandableHeaderItem(Store store, int count, boolean workflow) {
        this.store = store;
        this.count = count;
        this.workflow = workflow;
        // HomeAdapter shows a group's rows only while this flag is false, so a new header starts
        // with its rows hidden.
        this.expanded = true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ExpandableHeaderItem that = (ExpandableHeaderItem) o;
        return workflow == that.workflow && Objects.equals(store, that.store);
    }

    static ExpandableHeaderItem ofRefills(Store store, int count) {
        return new ExpandableHeaderItem(store, count, false);
    }

    static ExpandableHeaderItem ofWorkflow(Store pharmacy, int count) {
        return new ExpandableHeaderItem(pharmacy, count, true);
    }

    int getCount() {
        return count;
    }

    public Store getStore() {
        return store;
    }

    boolean isExpanded() {
        return expanded;
    }

    boolean isWorkflow() {
        return workflow;
    }

    boolean setExpanded(boolean expanded) {
        this.expanded = expanded;
        return expanded;
    }

    boolean toggleExpanded() {
        this.expanded = !this.expanded;
        return this.expanded;
    }

    @Override
    public int hashCode() {
        return Objects.hash(store, workflow);
    }
}
