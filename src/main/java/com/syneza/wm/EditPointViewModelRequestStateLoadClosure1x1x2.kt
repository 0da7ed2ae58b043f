/*
 * Handles a failed request by setting the network state to an error carrying the exception
 * message, then handing the exception to the view model's checkError.
 */
package com.syneza.wm

import androidx.lifecycle.MutableLiveData
import com.syneza.beans.ExceptionWrapper
import com.syneza.beans.NetworkState

internal class EditPointViewModelRequestStateLoadClosure1x1x2(
    private val networkState: MutableLiveData<NetworkState>,
    private val model: EditPointViewModel
) : (ExceptionWrapper) -> Unit {
    override fun invoke(p1: ExceptionWrapper) {
        networkState.value = NetworkState.error(p1.msg)
        model.checkError(p1)
    }
}
