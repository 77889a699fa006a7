/*
 * Contract for types that expose a text description as a read-only property.
 */
package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses

interface Describable {
    val description: String
}
