/*
 * Immutable WorkflowEntry that pairs a string key with an ARInvoiceItem, storing both values as
 * given, with no null checks.
 */
package ca.lorleria.feature.billing;

import ca.lorleria.network.api.data.ARInvoiceItem;

public final class InvoiceListItem implements WorkflowEntry {
    final private String key;
    final private ARInvoiceItem invoiceItem;

    public InvoiceListItem(String key, ARInvoiceItem invoiceItem) {
        this.key = key;
        this.invoiceItem = invoiceItem;
    }

    public ARInvoiceItem getInvoiceItem() {
        return invoiceItem;
    }

    public String getKey() {
        return key;
    }
}
