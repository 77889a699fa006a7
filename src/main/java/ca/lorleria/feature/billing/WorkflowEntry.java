/*
 * Marker interface with no methods, so implementing it adds no behaviour.
 */
package ca.lorleria.feature.billing;

public interface WorkflowEntry {
}
