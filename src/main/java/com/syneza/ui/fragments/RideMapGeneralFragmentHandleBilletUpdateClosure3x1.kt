/*
 * Same as the bounded Billet callback, except that drawMarkers gets null in place of bounds. A
 * shared AtomicReference flag makes a callback skip drawing once it holds true, and it is set
 * before drawMarkers runs.
 */
package com.syneza.ui.fragments

import com.mapbox.mapboxsdk.maps.MapboxMap
import com.syneza.beans.Billet
import com.syneza.beans.RoutePoint
import com.syneza.beans.getEndAddressLine
import com.syneza.beans.getStartAddressLine
import java.util.concurrent.atomic.AtomicReference

class RideMapGeneralFragmentHandleBilletUpdateClosure3x1(private val set: AtomicReference<Boolean?>, private val fragment: RideMapGeneralFragment, private val billet: Billet, private val delay: () -> Unit) : MapboxMap.CancelableCallback {

        override fun onCancel() {
                // Null and false both let drawing go ahead; true skips it.
                if (set.get() != true) {
                        set.set(true)
                        // Null route points are replaced by an empty list; the bounds argument is
                        // null here.
                        fragment.drawMarkers(billet.lat, billet.lon, billet.finishLat, billet.finishLon, billet.getStartAddressLine(), billet.getEndAddressLine(), billet.points ?: java.util.ArrayList<RoutePoint>(), false, null, delay)
                }
        }

        override fun onFinish() {
                if (set.get() != true) {
                        set.set(true)
                        fragment.drawMarkers(billet.lat, billet.lon, billet.finishLat, billet.finishLon, billet.getStartAddressLine(), billet.getEndAddressLine(), billet.points ?: java.util.ArrayList<RoutePoint>(), false, null, delay)
                }
        }
}
