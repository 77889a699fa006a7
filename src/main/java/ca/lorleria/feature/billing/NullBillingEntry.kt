/*
 * A statement line that carries no data of its own.
 */
package ca.lorleria.feature.billing

class NullBillingEntry : StatementLine
