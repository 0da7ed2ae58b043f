/*
 * Callback that sets the fragment's route line layer to a line width of 3 when invoked.
 */
package com.syneza.ui.fragments

import com.mapbox.mapboxsdk.style.layers.PropertyFactory

class ExternalMapBoxFragmentMapInitClosure2x4x1(private val fragment: ExternalMapBoxFragment) : () -> Unit {
    override fun invoke() {
        // The ?. call does nothing while routeLayer is still null.
        fragment.routeLayer?.setProperties(PropertyFactory.lineWidth(3f))

    }
}
