/*
 * Handles a calc response. Data that is null is ignored; otherwise the state becomes LOADED and
 * the list gets the requested tariffs attached. The list is then published to the LiveData and to
 * the callback. It then walks each cost to map its id to contract availability and to pick a
 * contract id for the view model. The map is published only when it differs from the stored one,
 * and report runs last.
 */
package com.syneza.wm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.syneza.beans.CalcListWrapper
import com.syneza.beans.CalcRequestWrapper
import com.syneza.beans.CalcWrapper
import com.syneza.beans.NetworkState
import com.syneza.beans.ResultCallback
import com.syneza.beans.differFrom
import com.syneza.repo.net.data.CalcResponse

internal class RideMapViewModelRequestStateLoadClosure1x1x1(
    private val networkState: MutableLiveData<NetworkState>,
    private val resultState: MutableLiveData<CalcListWrapper>,
    private val result: ResultCallback<CalcListWrapper>,
    private val model: RideMapViewModel,
    private val options: CalcRequestWrapper
) : (CalcResponse) -> Unit {
    override fun invoke(result: CalcResponse) {
        val response: CalcListWrapper? = result.data
        // Returning here leaves networkState untouched, so a response without data never marks the
        // request loaded.
        if (response == null) {
            return
        }
        networkState.setValue(NetworkState.Companion.LOADED)
        Log.d("RnD-4530", "request get $response")
        response.tarrifs = options.tariffs
        resultState.setValue(response)
        response.tarrifs = options.tariffs
        this.result.onResult(response)
        // The contract id is cleared first and set again by any cost with a non-empty token; when
        // several costs have one, the last one wins.
        model.setContractId(null)
        val map: MutableMap<String, Boolean?> = LinkedHashMap()
        val costs: Iterable<CalcWrapper>? = response.costs
        if (costs != null) {
            for (cost in costs) {
                val id = cost.id
                if (id == null) {
                    continue
                }
                var ca: Boolean? = null

                // bridge tariffs do not carry their own contract data
                val tariff = cost.tariff
                if (tariff != null) {
                    // Tariff values win over the cost's own unless the tariff id contains BRIDGE.
                    // A null tariff value also falls back to the cost, e.g. tariff null and cost
                    // true gives true.
                    if (!tariff.id.contains("BRIDGE")) {
                        ca = tariff.contractAvailable
                    }
                }
                if (ca == null) {
                    ca = cost.contractAvailable
                }
                // A repeated cost id overwrites the earlier entry, and the stored value may still
                // be null.
                map[id] = ca
                var token: String? = null

                val tariff1 = cost.tariff
                if (tariff1 != null) {
                    if (!tariff1.id.contains("BRIDGE")) {
                        token = tariff1.contractId
                    }
                }
                if (token == null) {
                    token = cost.contractId
                }

                if (!token.isNullOrEmpty()) {
                    model.setContractId(token)
                }
            }
        }
        // Comparing first means observers of the costs state are only notified when the
        // availability map actually changes.
        if (model.getCostsState().getValue().differFrom(
                map
            )
        ) {
            model.getCostsState().setValue(map)
        }
        Log.e("RnD-30", "cc $map")
        model.report()
    }
}
