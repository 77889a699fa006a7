package ca.lorleria.feature.payment;

import ca.lorleria.network.api.data.ARTax;

/**
 * Pairs a display label with its tax data. Both are fixed at construction and are not
 * null-checked.
 */
public class PaymentTaxInfo
{
    private final String label;
    private final ARTax tax;

    public PaymentTaxInfo( String label, ARTax tax )
    {
        this.label = label;
        this.tax = tax;
    }

    /**
     * Gets the label of the tax
     * @return Tax label
     */
    public String getLabel()
    {
        return label;
    }

    /**
     * Get actual tax data
     * @return Tax
     */
    public ARTax getTax()
    {
        return tax;
    }
}
