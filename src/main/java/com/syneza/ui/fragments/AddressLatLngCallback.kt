/*
 * Handles the coordinates resolved for a start address picked from search results. A non-null
 * result in bridge mode (any `bridgeMode` other than "none") broadcasts the position, queues a
 * tariff job for it and asks the listener to open search for the destination. Outside bridge mode
 * it ends the screen with a result instead. A null result only shows an error toast.
 */
package com.syneza.ui.fragments

import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.R
import com.syneza.beans.NavigationRout
import com.syneza.beans.Position
import com.syneza.beans.ResultCallback
import com.syneza.beans.SearchMode
import com.syneza.repo.workers.TariffWorker
import com.syneza.utils.showToast

import app.events.BridgePosEvent
import app.events.EventBus

class AddressLatLngCallback(private val fragment: WhereFromFragment) :
    ResultCallback<LatLng?> {
    override fun onResult(result: LatLng?) {
        if (result != null) {
            // Bridge mode keeps the user in the flow. The position event, the tariff job and the
            // navigation all use the same resolved point.
            if (fragment.bridgeMode != "none") {
                EventBus.postBridgePosEvent(
                    BridgePosEvent(
                        Position(
                            result.latitude,
                            result.longitude
                        )
                    )
                )
                TariffWorker.enqueue(
                    fragment.context,
                    result.latitude,
                    result.longitude,
                    true
                )
                // "most_button" selects `WHERE_TO_BRIDGE`; any other non-"none" value, for example
                // "field", falls through to `WHERE_TO_BRIDGE_FIELD`.
                fragment.listener?.onViewClick(
                    NavigationRout.SEARCH,
                    if(fragment.bridgeMode == "most_button")SearchMode.WHERE_TO_BRIDGE else SearchMode.WHERE_TO_BRIDGE_FIELD
                )
            } else {
                // The activity result and back navigation are posted to the UI thread, because
                // this callback is not guaranteed to run on it.
                fragment.activity?.runOnUiThread {
                    fragment.activity?.setResult(5)
                    fragment.activity?.onBackPressedDispatcher
                        ?.onBackPressed()
                }

            }
        } else {
            // A null point means the address could not be resolved, so no navigation happens.
            fragment.context?.showToast(fragment.getString(R.string.address_error_2))
        }
    }

}
