/*
 * Draws an ExternalBillet's markers after a camera move ends or is cancelled. Addresses come
 * straight from address and finishAddress, route points are null, the flag argument is true, and
 * the bounds llb are passed on.
 */
package com.syneza.ui.fragments

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.syneza.beans.ExternalBillet
import java.util.concurrent.atomic.AtomicReference

class RideMapGeneralFragmentHandleBilletUpdateClosure4x1(private val set: AtomicReference<Boolean?>, private val fragment: RideMapGeneralFragment, private val billet: ExternalBillet, private val llb: LatLngBounds, private val delay: () -> Unit) : MapboxMap.CancelableCallback {

        override fun onCancel() {
                // Null and false both allow drawing; once true, later calls do nothing.
                if (set.get() != true) {
                        set.set(true)
                        fragment.drawMarkers(billet.lat, billet.lon, billet.finishLat, billet.finishLon, billet.address, billet.finishAddress, null, true, llb, delay)
                }
        }

        override fun onFinish() {
                if (set.get() != true) {
                        set.set(true)
                        fragment.drawMarkers(billet.lat, billet.lon, billet.finishLat, billet.finishLon, billet.address, billet.finishAddress, null, true, llb, delay)
                }
        }
}
