/*
 * Checks how CheckoutState walks through store orders: ids come back unreviewed in list order
 * until every one is reviewed.
 */
package ca.lorleria.feature.delivery

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckoutStateTest {

    @Test
    fun eachStoreOrderIsReviewedInTurnBeforeTheSummary() {
        val state = CheckoutState(mutableListOf("A1", "B2"), mutableListOf())
        assertEquals("A1", state.findUnreviewedOrderId())
        assertFalse(state.hasAllReviewed())

        // A lower-case a1 still counts A1 as reviewed, so the match ignores case and B2 comes
        // next.
        state.reviewedOrderIds = mutableListOf("a1")
        assertEquals("B2", state.findUnreviewedOrderId())

        state.reviewedOrderIds = mutableListOf("a1", "B2")
        assertNull(state.findUnreviewedOrderId())
        assertTrue(state.hasAllReviewed())
    }
}
