/*
 * Immutable WorkflowEntry that carries a total, a balance and a list of ARTax entries. The list
 * reference is stored and returned as given, so the caller and this item share the same list.
 */
package ca.lorleria.feature.billing;

import ca.lorleria.network.api.data.ARTax;

import java.math.BigDecimal;
import java.util.List;

public final class TaxSummaryItem implements WorkflowEntry {
    final private BigDecimal total;
    final private BigDecimal balance;
    final private List<ARTax> taxes;

    public TaxSummaryItem(BigDecimal total, BigDecimal balance, List<ARTax> taxes) {
        this.total = total;
        this.balance = balance;
        this.taxes = taxes;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public List<ARTax> getTaxes() {
        return taxes;
    }

    public BigDecimal getTotal() {
        return total;
    }
}
