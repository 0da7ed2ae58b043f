/*
 * Like the bounded ExternalBillet callback, but both route points and bounds are passed to
 * drawMarkers as null.
 */
package com.syneza.ui.fragments

import com.mapbox.mapboxsdk.maps.MapboxMap
import com.syneza.beans.ExternalBillet
import java.util.concurrent.atomic.AtomicReference

class RideMapGeneralFragmentHandleBilletUpdateClosure5x1(private val set: AtomicReference<Boolean?>, private val fragment: RideMapGeneralFragment, private val billet: ExternalBillet, private val delay: () -> Unit) : MapboxMap.CancelableCallback {
        override fun onCancel() {
                // Null and false both allow drawing; once true, later calls do nothing.
                if (set.get() != true) {
                        set.set(true)
                        fragment.drawMarkers(billet.lat, billet.lon, billet.finishLat, billet.finishLon, billet.address, billet.finishAddress, null, true, null, delay)
                }
        }

        override fun onFinish() {
                if (set.get() != true) {
                        set.set(true)
                        fragment.drawMarkers(billet.lat, billet.lon, billet.finishLat, billet.finishLon, billet.address, billet.finishAddress, null, true, null, delay)
                }
        }
}
