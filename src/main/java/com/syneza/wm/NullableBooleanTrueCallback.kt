/*
 * Relays true to an optional Boolean callback on any result; a null callback does nothing.
 */
package com.syneza.wm

import com.syneza.beans.ResultCallback

internal class NullableBooleanTrueCallback(private val callback: ResultCallback<Boolean>?) :
    ResultCallback<Any> {

    override fun onResult(result: Any) {
        callback?.onResult(true)
    }
}
