/*
 * Serializable pair of two strings, a workflow state and its text, whose equals and hashCode
 * ignore letter case. This lets two instances that differ only in casing compare equal and act as
 * one key in hash-based collections.
 */
package ca.lorleria.network.api.data

import java.io.Serializable
import java.util.Locale
import java.util.Objects

data class RxWorkflowState constructor(val workflowStateText : String, val workflowState : String) : Serializable {
    override fun equals(other:Any?):Boolean {
        if (this === other)
            return true
        else if(other == null || other.javaClass != RxWorkflowState::class.java)
            return false

        val otherWorkflowState = other as RxWorkflowState
        return (workflowStateText.equals(otherWorkflowState.workflowStateText, true) &&
                workflowState.equals(otherWorkflowState.workflowState, true))
    }

    override fun hashCode(): Int {
        // Lowercasing both fields with Locale.ROOT keeps hashes in step with the case-insensitive
        // equals, so "Filled" and "FILLED" hash alike.
        return Objects.hash(workflowStateText.lowercase(Locale.ROOT), workflowState.lowercase(Locale.ROOT))

    }

    override fun toString(): String {
        return "RxWorkflowState(workflowStateText=$workflowStateText, workflowState=$workflowState)"
    }
}
