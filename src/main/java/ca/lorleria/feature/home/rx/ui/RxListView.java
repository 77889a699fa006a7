/*
 * Lets a list holder manage its prescription entries one at a time or all at once, and supply its
 * grid span checker.
 */
package ca.lorleria.feature.home.rx.ui;

import ca.lorleria.feature.common.ui.SpannableGridLayoutManager;

import app.order.RxChainEntry;

import java.util.List;

public interface RxListView {
    void showRxItem(RxChainEntry item);

    void clearRxItems();

    List<RxChainEntry> getRxItems();

    SpannableGridLayoutManager.FullSpanChecker getLayoutSpanSizeLookup();

    void setRxItems(List<RxChainEntry> workflowItems);

    void removeRxItem(RxChainEntry item);
}
