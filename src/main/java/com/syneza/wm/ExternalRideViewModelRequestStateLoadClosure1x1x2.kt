/*
 * On a failed request, publishes an error state carrying the exception message, then also passes
 * the wrapper to the view model's checkError.
 */
package com.syneza.wm

import androidx.lifecycle.MutableLiveData
import com.syneza.beans.ExceptionWrapper
import com.syneza.beans.NetworkState

internal class ExternalRideViewModelRequestStateLoadClosure1x1x2 (private val networkState: MutableLiveData<NetworkState>, private val model: ExternalRideViewModel) : (ExceptionWrapper) -> Unit {

    override fun invoke(it: ExceptionWrapper) {
        networkState.setValue(NetworkState.error(it.msg))
        model.checkError(it)
    }
}
