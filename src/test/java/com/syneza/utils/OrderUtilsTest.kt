/*
 * Pins the poll interval in milliseconds that getTimeoutForState returns for each order state, for
 * a null state and for a cancelled order that can be resumed.
 */
package com.syneza.utils

import com.syneza.beans.OrderState
import org.junit.Assert.assertEquals
import org.junit.Test

class OrderUtilsTest {

    @Test
    fun pollIntervalFollowsTheOrderState() {
        // 60 × 60 × 1000 = 3,600,000 ms, the hourly interval that PRE_ORDER and CANCELLED both
        // get.
        val hour = 60 * 60 * 1000L
        assertEquals(5000L, getTimeoutForState(null))
        assertEquals(3000L, getTimeoutForState(OrderState.SELECT_CAR))
        assertEquals(1000L, getTimeoutForState(OrderState.DRIVER_REJECT))
        assertEquals(5000L, getTimeoutForState(OrderState.ON_PLACE))
        assertEquals(10000L, getTimeoutForState(OrderState.TRIP))
        assertEquals(20000L, getTimeoutForState(OrderState.COMPLETE))
        assertEquals(hour, getTimeoutForState(OrderState.PRE_ORDER))
        assertEquals(hour, getTimeoutForState(OrderState.CANCELLED))
        // canResume shortens a cancelled order's interval from an hour to 60 s.
        assertEquals(60000L, getTimeoutForState(OrderState.CANCELLED, canResume = true))
    }
}
