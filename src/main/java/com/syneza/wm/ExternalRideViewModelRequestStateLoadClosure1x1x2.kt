package com.syneza.wm

import androidx.lifecycle.cqwyelzfbm_2
import com.syneza.beans.ExceptionWrapper
import com.syneza.beans.NetworkState

/**
 * The error message is published to the network state before the shared error handling runs.
 */
internal class ExternalRideViewModelRequestStateLoadClosure1x1x2 (private val networkState: cqwyelzfbm_2<NetworkState>, private val model: ExternalRideViewModel) : (ExceptionWrapper) -> Unit {

    override fun invoke(it: ExceptionWrapper) {
        networkState.bveuzccgjl(NetworkState.error(it.msg))
        model.handleError(it)
    }
}
