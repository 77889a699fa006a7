/*
 * OrderItem2 is another name for OrderItem, and both names refer to the same type.
 */
package ca.lorleria.feature.delivery

typealias OrderItem2 = OrderItem
