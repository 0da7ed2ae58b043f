/*
 * On any result, gives the callback the stored address's coordinates as a LatLng, ignoring the
 * result value.
 */
package com.syneza.wm

import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.Address
import com.syneza.beans.ResultCallback

class LatLngFromAddressCallback(
    private val callback: ResultCallback<LatLng>,
    private val address: Address
) : ResultCallback<Any> {

    override fun onResult(result: Any) {
        // Null latitude or longitude makes the !! throw here.
        callback.onResult(LatLng(address.latitude!!, address.longitude!!))
    }
}
