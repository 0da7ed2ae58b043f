package com.syneza.utils

import android.animation.TypeEvaluator
import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * Moves a position along the straight line between two others, for car animations.
 */
class LatLngEvaluator : TypeEvaluator<LatLng> {
    /**
     * Plain linear blend of degrees: halfway (fraction 0.5) from (10, 20) to (20, 40) gives (15,
     * 30).
     */
    override fun evaluate(fraction: Float, startValue: LatLng, endValue: LatLng) = LatLng(
        startValue.latitude + (endValue.latitude - startValue.latitude) * fraction,
        startValue.longitude + (endValue.longitude - startValue.longitude) * fraction
    )
}
