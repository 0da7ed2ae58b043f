/*
 * Handles an addresses response: non-empty data sets the network state to LOADED, is sorted, then
 * goes to resultState and the callback; null or empty data sets error "ZERO" instead.
 */
package com.syneza.wm

import androidx.lifecycle.MutableLiveData
import com.syneza.beans.Address
import com.syneza.beans.NetworkState
import com.syneza.beans.ResultCallback
import com.syneza.repo.net.data.AddressesResponse

internal class SearchViewModelRequestStateLoadClosure1x1x1(private val networkState: MutableLiveData<NetworkState>,
                       private val resultState: MutableLiveData<List<Address>>,
                       private val result: ResultCallback<List<Address>>) : (AddressesResponse) -> Unit {
    override fun invoke(it: AddressesResponse) {
        if (it.data.isNullOrEmpty().not()) {
            networkState.value = NetworkState.LOADED
            it.data!!.apply {
                if (size > 1)
                    // The sort is in place, so resultState and the callback both get the sorted
                    // list.
                    sortWith(AddressLastComparator())
            }
            resultState.value = it.data
            result.onResult(it.data!!)
        } else
            networkState.value = NetworkState.error("ZERO")
    }

}
