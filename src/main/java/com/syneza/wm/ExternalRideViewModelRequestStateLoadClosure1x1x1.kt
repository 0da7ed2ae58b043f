/*
 * Handles a CalcResponse: marks loading finished, publishes the cost data to both the LiveData and
 * the callback with the requested tariffs attached, then sets contract availability.
 */
package com.syneza.wm

import androidx.lifecycle.MutableLiveData
import com.syneza.beans.CalcListWrapper
import com.syneza.beans.CalcRequestWrapper
import com.syneza.beans.NetworkState
import com.syneza.beans.ResultCallback
import com.syneza.repo.net.data.CalcResponse

internal class ExternalRideViewModelRequestStateLoadClosure1x1x1 (private val networkState: MutableLiveData<NetworkState>, private val resultState: MutableLiveData<CalcListWrapper>, private val result: ResultCallback<CalcListWrapper>, private val model: ExternalRideViewModel, private val options: CalcRequestWrapper) : (CalcResponse) -> Unit {

    override fun invoke(it: CalcResponse) {
        // A response without data changes nothing, so networkState keeps its previous value.
        if (it.data != null) {
            networkState.setValue(NetworkState.LOADED)
            // apply returns its receiver, so tarrifs is already set from options when the value is
            // published.
            resultState.setValue(it.data!!.apply { tarrifs = options.tariffs })
            result.onResult(it.data!!.apply { tarrifs = options.tariffs })
            // the first tariff that states contract availability decides; true when none does
            model.contractAvailableState().setValue(it.data?.costs?.find { it?.tariff?.contractAvailable != null }?.tariff?.contractAvailable ?: true)
        }
    }
}
