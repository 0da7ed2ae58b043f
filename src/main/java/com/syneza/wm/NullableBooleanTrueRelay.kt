/*
 * Any result becomes true for an optional Boolean callback; a null callback skips the call.
 */
package com.syneza.wm

import com.syneza.beans.ResultCallback

internal class NullableBooleanTrueRelay(private val callback: ResultCallback<Boolean>?) :
    ResultCallback<Any> {

    override fun onResult(result: Any) {
        callback?.onResult(true)
    }

}
