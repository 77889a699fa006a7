package ca.lorleria.feature.newpatientregistration.allergiesanddiagnoses

/**
 * Indicates whether an object is valid or invalid.
 */
interface Validatable {
    /**
     * The presenter submits only when this returns true and otherwise shows error messages.
     */
    fun isValid(): Boolean
}
