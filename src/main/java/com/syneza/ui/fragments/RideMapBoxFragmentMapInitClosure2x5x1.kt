/*
 * No-argument callback that sets the route layer's line width to 3 and writes a debug log.
 */
package com.syneza.ui.fragments

import android.util.Log
import com.mapbox.mapboxsdk.style.layers.PropertyFactory

internal class RideMapBoxFragmentMapInitClosure2x5x1(private val fragment: RideMapBoxFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing when routeLayer is null; logging happens either way.
        fragment.routeLayer?.setProperties(PropertyFactory.lineWidth(3f))
        Log.d("RnD-1786", "handleBilletUpdate")
    }
}
