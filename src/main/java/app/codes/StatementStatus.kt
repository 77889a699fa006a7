/*
 * Holds the two string codes a statement's status can take.
 */
package app.codes

/**
 * Statement status values.
 */
object StatementStatus {
    const val NEW_STATEMENT = "NewStatement"
    const val PRE_PAY_AR_ACCOUNT_READY_TO_PAY = "PrePayARAccountReadyToPay"
}
