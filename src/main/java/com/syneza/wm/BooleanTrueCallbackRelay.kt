/*
 * Reports true to a required Boolean callback on any result, discarding the value itself.
 */
package com.syneza.wm

import com.syneza.beans.ResultCallback

internal class BooleanTrueCallbackRelay(private val callback: ResultCallback<Boolean>) :
    ResultCallback<Any> {

    override fun onResult(result: Any) {
        callback.onResult(true)
    }

}
