/*
 * On any result, sets the view model's network state to loaded before reporting true to the
 * callback, so observers see the loaded state first.
 */
package com.syneza.wm

import com.syneza.beans.NetworkState
import com.syneza.beans.ResultCallback

class SetMiddlePointLoadedCallback(private val model: EditPointViewModel, private val callback: ResultCallback<Boolean>) :
    ResultCallback<Any> {

    override fun onResult(result: Any) {
        model.networkState().value = NetworkState.LOADED
        callback.onResult(true)
    }
}
