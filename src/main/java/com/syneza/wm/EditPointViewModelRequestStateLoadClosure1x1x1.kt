/*
 * Handles a successful addresses response: a non-empty list sets the network state to loaded,
 * stores the list in the LiveData, and then passes it to the callback.
 */
package com.syneza.wm

import androidx.lifecycle.MutableLiveData
import com.syneza.beans.Address
import com.syneza.beans.NetworkState
import com.syneza.beans.ResultCallback
import com.syneza.repo.net.data.AddressesResponse

internal class EditPointViewModelRequestStateLoadClosure1x1x1(
    private val networkState: MutableLiveData<NetworkState>,
    private val resultState: MutableLiveData<List<Address>>,
    private val result: ResultCallback<List<Address>>
) : (AddressesResponse) -> Unit {
    override fun invoke(p1: AddressesResponse) {
        // Null or empty data both count as failure, so the callback is not invoked and the state
        // becomes an error.
        if (p1.data != null && !p1.data.isEmpty()) {
            networkState.value = NetworkState.LOADED
            resultState.value = p1.data
            result.onResult(p1.data)
        } else networkState.value = NetworkState.error("ZERO")
    }
}
