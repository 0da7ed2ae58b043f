/*
 * Ignores its own result; marks the edit view model loaded and sends the stored response's
 * coordinates on to the callback.
 */
package com.syneza.wm

import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.NetworkState
import com.syneza.beans.ResultCallback
import com.syneza.repo.net.data.LocationResponse

class StartPointCallback (val model: EditPointViewModel, val callback: ResultCallback<LatLng?>, val  response: LocationResponse) : ResultCallback<Any> {

    override fun onResult(result: Any) {
        model.networkState().postValue(NetworkState.LOADED)
        // A missing latitude or longitude becomes 0.0, so the callback never receives null.
        callback.onResult(LatLng(response.data?.latitude ?: 0.0, response.data?.longitude ?: 0.0 ))
    }


}
