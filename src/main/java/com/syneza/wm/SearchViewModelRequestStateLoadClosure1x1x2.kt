/*
 * On a failed request, publishes the wrapped exception's message as an error network state, then
 * hands the exception to the view model's checkError.
 */
package com.syneza.wm

import androidx.lifecycle.MutableLiveData
import com.syneza.beans.ExceptionWrapper
import com.syneza.beans.NetworkState

internal class SearchViewModelRequestStateLoadClosure1x1x2(private val networkState: MutableLiveData<NetworkState>,
                      private val model: SearchViewModel) : (ExceptionWrapper) -> Unit {
    override fun invoke(it: ExceptionWrapper) {
        networkState.value = NetworkState.error(it.msg)
        model.checkError(it)
    }

}
