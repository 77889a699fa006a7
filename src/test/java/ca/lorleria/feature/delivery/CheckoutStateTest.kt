package ca.lorleria.feature.delivery

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckoutStateTest {

    @Test
    fun eachStoreOrderIsReviewedInTurnBeforeTheSummary() {
        val state = CheckoutState(listOf("A1", "B2"), listOf())
        assertEquals("A1", state.findUnreviewedOrderId())
        assertFalse(state.hasAllReviewed())

        state.reviewedOrderIds = listOf("a1")
        assertEquals("B2", state.findUnreviewedOrderId())

        state.reviewedOrderIds = listOf("a1", "B2")
        assertNull(state.findUnreviewedOrderId())
        assertTrue(state.hasAllReviewed())
    }
}
