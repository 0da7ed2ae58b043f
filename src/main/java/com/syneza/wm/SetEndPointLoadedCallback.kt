/*
 * On any result, marks the view model's network state as loaded, then reports true to the
 * callback.
 */
package com.syneza.wm

import com.syneza.beans.NetworkState
import com.syneza.beans.ResultCallback

class SetEndPointLoadedCallback(private val model: EditPointViewModel, private val callback: ResultCallback<Boolean>) :
    ResultCallback<Any> {

    override fun onResult(result: Any) {
        model.networkState().value = NetworkState.LOADED
        callback.onResult(true)
    }

}
