/*
 * Declares an empty package-private interface that has no members to implement.
 */
package ca.lorleria.feature.billing;

interface BillingFragmentContract {
}
