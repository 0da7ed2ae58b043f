/*
 * Turns the result of a billet creation call into a NetworkState on the view model. A successful
 * response with an id, or else a globalId, moves the camera to the billet point and reports
 * success with that value. If cal is after cal2, it instead stops loading and publishes DROP. Any
 * other response stops loading and publishes an error.
 */
package com.syneza.wm

import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.App
import com.syneza.beans.Billet
import com.syneza.beans.NetworkState
import com.syneza.repo.net.data.BilletResponse
import java.util.Calendar

internal class RideMapViewModelCreateNewClosure1x4(
    private val cal: Calendar,
    private val cal2: Calendar,
    private val model: RideMapViewModel,
    private val billet: Billet
) : (BilletResponse) -> Unit {
    override fun invoke(result: BilletResponse) {
        if (result.success == true && result.data != null && result.data!!.id != null) {
            // The success branches leave the loading flag as it is; only the DROP and error paths
            // call setLoading(false).
            if (cal.after(cal2)) {
                App.setLoading(false)
                model.state.setValue(NetworkState.Companion.DROP)
            } else {
                // Missing coordinates fall back to 0.0, so the camera can move to (0, 0).
                model.moveCamera(LatLng(billet.lat ?: 0.0, billet.lon ?: 0.0))
                model.state.setValue(NetworkState.Companion.success(result.data!!.id))
            }
        } else if (result.success == true && result.data != null && result.data!!.globalId != null) {
            if (cal.after(cal2)) {
                App.setLoading(false)
                model.state.setValue(NetworkState.Companion.DROP)
            } else {
                model.moveCamera(LatLng(billet.lat ?: 0.0, billet.lon ?: 0.0))
                model.state.setValue(NetworkState.Companion.success(result.data!!.globalId))
            }
        } else {
            App.setLoading(false)
            // Code 505 becomes a payment error. The message is prefixed with 1 for payment errors
            // and 0 for others, so Declined becomes 1Declined and a null message becomes 1null.
            if (result.code != null && result.code == 505) {
                model.state.setValue(NetworkState.Companion.errorPayment("1" + result.message))
            } else {
                model.state.setValue(NetworkState.Companion.error("0" + result.message))
            }
        }
    }
}
