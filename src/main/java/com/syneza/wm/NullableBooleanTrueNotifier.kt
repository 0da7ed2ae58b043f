/*
 * Notifies an optional Boolean callback with true on any result; null means nothing happens.
 */
package com.syneza.wm

import com.syneza.beans.ResultCallback

internal class NullableBooleanTrueNotifier(private val callback: ResultCallback<Boolean>?) :
    ResultCallback<Any> {

    override fun onResult(result: Any) {
        callback?.onResult(true)
    }
}
