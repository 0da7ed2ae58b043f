package com.syneza.beans

import android.animation.ValueAnimator
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

/**
 * A car drawn on the map: its source, car and favourite-mark layers, last position and heading,
 * and the running move (animator) and turn (animator2).
 */
class CarIconWrapper(
    val geoJsonSource: GeoJsonSource,
    val symbolLayer: SymbolLayer,
    val symbolLayer2: SymbolLayer?,
    var point: LatLng,
    var course: Float,
    var favorite: Boolean?
) {
    /**
     * Null until set; each car keeps its own move and turn, so either can be stopped without
     * touching the other or another car.
     */
    var animator: ValueAnimator? = null
    var animator2: ValueAnimator? = null
}
