package com.syneza.wm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.syneza.beans.ExceptionWrapper
import com.syneza.beans.NetworkState

/**
 * Error callback for the calc request: it logs the error, sets the network state to an error with
 * its message, and passes it to showError with the "calc" label.
 */
internal class RideMapViewModelRequestStateLoadClosure1x1x2(
    private val networkState: MutableLiveData<NetworkState>,
    private val model: RideMapViewModel
) : (ExceptionWrapper) -> Unit {
    override fun invoke(error: ExceptionWrapper) {
        Log.d("RnD-4530", "request error $error")
        networkState.setValue(NetworkState.error(error.msg))
        model.showError(error, "calc")
    }
}
