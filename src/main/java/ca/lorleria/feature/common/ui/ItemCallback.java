/*
 * Generic marker interface with no methods, so T constrains nothing here.
 */
package ca.lorleria.feature.common.ui;

public interface ItemCallback<T>
{
}
