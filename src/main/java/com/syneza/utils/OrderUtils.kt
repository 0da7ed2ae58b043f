/*
 * Maps an order state to a delay in milliseconds, and builds ValueAnimator instances for animating
 * a Float or a map LatLng between two values.
 */
package com.syneza.utils

import android.animation.ValueAnimator
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.OrderState

// Interval in milliseconds for the given order state.
fun getTimeoutForState(state: OrderState?, canResume: Boolean = false): Long {
    // A null state and most in-progress states give 5000 ms; TRIP gives 10000, COMPLETE 20000, and
    // PRE_ORDER plus the ended or invalid states one hour (3,600,000 ms).
    return when (state) {
        null -> 5000
        OrderState.SELECT_CAR -> 3000
        OrderState.WAITING_DRIVER_ANSWER -> 5000
        OrderState.DRIVER_REJECT -> 1000
        OrderState.SEARCHING_DRIVER -> 5000
        OrderState.CONFIRM_ORDER -> 5000
        OrderState.WAITING_CAR -> 5000
        OrderState.GREEN_WAVE -> 5000
        OrderState.WAITING_GREEN_CAR -> 5000
        OrderState.ACCEPTED_DRIVER -> 5000
        OrderState.ON_PLACE -> 5000
        OrderState.TRIP -> 10000
        OrderState.COMPLETE -> 20000
        OrderState.PRE_ORDER -> 1 * 60 * 60 * 1000
        OrderState.DRIVER_CANCELLED -> 1 * 60 * 60 * 1000
        // Only CANCELLED reads canResume: true shortens the delay to 60000 ms, one minute, instead
        // of an hour.
        OrderState.CANCELLED -> if (canResume) 60000 else 1 * 60 * 60 * 1000
        OrderState.CANCELLED_NO_HISTORY -> 1 * 60 * 60 * 1000
        OrderState.NOT_EXIST -> 1 * 60 * 60 * 1000
        OrderState.CODE_INVALID -> 1 * 60 * 60 * 1000
        OrderState.REJECT_TIME -> 1 * 60 * 60 * 1000
    }.toLong()
}

fun createFloatAnimator(from: Float, to: Float): ValueAnimator {
    val valueAnimator = ValueAnimator()
    valueAnimator.setObjectValues(from, to)
    return valueAnimator
}

fun createLatLngAnimator(start: LatLng, stop: LatLng): ValueAnimator {
    return ValueAnimator.ofObject(LatLngEvaluator(), start,  stop)
}
