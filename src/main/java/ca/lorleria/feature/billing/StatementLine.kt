/*
 * Empty marker interface giving statement rows a common list type.
 */
package ca.lorleria.feature.billing

interface StatementLine
