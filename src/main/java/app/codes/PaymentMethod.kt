/*
 * Holds the string codes naming how an invoice is paid: cash, cheque, credit or debit card,
 * pre-authorized credit or debit, electronic payment or an interface.
 */
package app.codes

/**
 * Payment method for invoice payment.
 */
object PaymentMethod {
    const val UNKNOWN = "Unknown"
    const val CASH = "Cash"
    const val CHEQUE = "Cheque"
    const val CREDIT_CARD = "CreditCard"
    const val DEBIT_CARD = "DebitCard"
    const val PRE_AUTHORIZED_CREDIT = "PreAuthorizedCredit"
    const val PRE_AUTHORIZED_DEBIT = "PreAuthorizedDebit"
    const val ELECTRONIC_PAYMENT = "ElectronicPayment"
    const val INTERFACE = "Interface"
}
