/*
 * Callback that sets the fragment's route line width to 3, then logs a debug message.
 */
package com.syneza.ui.fragments

import android.util.Log
import com.mapbox.mapboxsdk.style.layers.PropertyFactory

internal class RideMapBoxFragmentMapInitClosure2x3x3x1(private val fragment: RideMapBoxFragment) :
    () -> Unit {
    override fun invoke() {
        // A null routeLayer skips the width change, but the log still runs.
        fragment.routeLayer?.setProperties(PropertyFactory.lineWidth(3f))
        Log.d("RnD-1786", "handleBilletUpdate")
    }
}
