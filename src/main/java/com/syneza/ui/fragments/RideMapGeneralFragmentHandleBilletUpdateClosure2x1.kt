/*
 * Draws a Billet's start and finish markers after a Mapbox camera move finishes or is cancelled,
 * fitting them to the given bounds. A flag shared through an AtomicReference makes a callback skip
 * drawing once it holds true, and it is set before drawMarkers runs.
 */
package com.syneza.ui.fragments

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.syneza.beans.Billet
import com.syneza.beans.RoutePoint
import com.syneza.beans.getEndAddressLine
import com.syneza.beans.getStartAddressLine
import java.util.concurrent.atomic.AtomicReference

class RideMapGeneralFragmentHandleBilletUpdateClosure2x1(private val set: AtomicReference<Boolean?>, private val fragment: RideMapGeneralFragment, private val billet: Billet, private val llb: LatLngBounds, private val delay: () -> Unit) : MapboxMap.CancelableCallback {

        override fun onCancel() {
                // The test is != true, so both null and false count as not yet drawn; a flag
                // created as null draws and then becomes true.
                if (set.get() != true) {
                        set.set(true)
                        // Missing route points become an empty list; false and the bounds llb are
                        // passed through to drawMarkers unchanged.
                        fragment.drawMarkers(billet.lat, billet.lon, billet.finishLat, billet.finishLon, billet.getStartAddressLine(), billet.getEndAddressLine(), billet.points ?: java.util.ArrayList<RoutePoint>(), false, llb, delay)
                }
        }

        override fun onFinish() {
                if (set.get() != true) {
                        set.set(true)
                        fragment.drawMarkers(billet.lat, billet.lon, billet.finishLat, billet.finishLon, billet.getStartAddressLine(), billet.getEndAddressLine(), billet.points ?: java.util.ArrayList<RoutePoint>(), false, llb, delay)
                }
        }
}
