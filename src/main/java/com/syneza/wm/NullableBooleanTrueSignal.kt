/*
 * Signals true to an optional Boolean callback on any result; a null callback is silently skipped.
 */
package com.syneza.wm

import com.syneza.beans.ResultCallback

internal class NullableBooleanTrueSignal(private val callback: ResultCallback<Boolean>?) : ResultCallback<Any> {

    override fun onResult(result: Any) {
        callback?.onResult(true)
    }
}
