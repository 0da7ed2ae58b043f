/*
 * Forwards true to an optional Boolean callback whenever any result arrives; the value is ignored.
 */
package com.syneza.wm

import com.syneza.beans.ResultCallback

internal class BooleanTrueCallback(private val callback: ResultCallback<Boolean>?) :
    ResultCallback<Any> {

    override fun onResult(result: Any) {
        callback?.onResult(true)
    }
}
