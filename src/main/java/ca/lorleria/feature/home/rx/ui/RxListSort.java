/*
 * Defines three orderings for a list of RxChainEntry, each enum constant carrying its own
 * Comparator that callers obtain through getComparator.
 */
package ca.lorleria.feature.home.rx.ui;

import ca.lorleria.util.RxFormatter;

import app.order.RxChainEntry;

import java.util.Comparator;

public enum RxListSort {
    /**
     * Sorts by relevancy order ascending, so an entry with order 1 comes before one with order 3.
     * Entries with equal order fall back to the first drug line, as in ALPHABETICALLY.
     */
    REFILL_PRIORITY(new Comparator<RxChainEntry>() {
        @Override
        public int compare(final RxChainEntry lhs, final RxChainEntry rhs) {
            if (lhs.getRelevancySortOrder() == rhs.getRelevancySortOrder()) {
                return lhs.getRx().getDrugLine1().compareTo(rhs.getRx().getDrugLine1());
            } else {
                return Integer.compare(lhs.getRelevancySortOrder(), rhs.getRelevancySortOrder());
            }
        }
    }),
    MOST_RECENT(new Comparator<RxChainEntry>() {
        @Override
        public int compare(final RxChainEntry lhs, final RxChainEntry rhs) {
            // The arguments are swapped, so entries come out in the reverse of the order
            // compareByFillDate defines.
            return RxFormatter.compareByFillDate(rhs.getRx(), lhs.getRx());
        }
    }),
    ALPHABETICALLY(new Comparator<RxChainEntry>() {
        @Override
        public int compare(final RxChainEntry lhs, final RxChainEntry rhs) {
            return lhs.getRx().getDrugLine1().compareTo(rhs.getRx().getDrugLine1());
        }
    });

    private final Comparator<RxChainEntry> comparator;

    RxListSort(final Comparator<RxChainEntry> comparator) {
        this.comparator = comparator;
    }

    public Comparator<RxChainEntry> getComparator() {
        return this.comparator;
    }
}
