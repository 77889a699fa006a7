/*
 * Holds the string codes naming pricing components, such as cost, markup, fee, total and waived
 * amounts.
 */
package app.codes

object PricingComponent {
    const val COST = "Cost"
    const val MARKUP = "Markup"
    const val FEE = "Fee"
    const val TOTAL = "Total"
    const val CUSTOM = "Custom"
    const val WAIVED = "Waived"
    const val PATIENT_PAYS = "PatientPays"

}
