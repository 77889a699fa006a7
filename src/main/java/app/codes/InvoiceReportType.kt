/*
 * Holds the string codes that select which invoice report is requested, from the plain invoice to
 * detail, payment, credit and patient totals reports.
 */
package app.codes

/**
 * Type of invoice report requested.
 */
object InvoiceReportType {
    const val INVOICE = "Invoice"
    const val INVOICE_DETAIL = "InvoiceDetail"
    const val INVOICE_RX_DETAIL = "InvoiceRxDetail"
    const val PAYMENT = "Payment"
    const val CREDIT = "Credit"
    const val INVOICE_PAYMENT_DETAIL = "InvoicePaymentDetail"
    const val PATIENT_TOTALS = "PatientTotals"
    const val UNKNOWN = "Unknown"
}
