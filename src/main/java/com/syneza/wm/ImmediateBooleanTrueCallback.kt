/*
 * Sends true to a required Boolean callback as soon as any result arrives, ignoring its value.
 */
package com.syneza.wm

import com.syneza.beans.ResultCallback

internal class ImmediateBooleanTrueCallback(private val callback: ResultCallback<Boolean>) : ResultCallback<Any> {

    override fun onResult(result: Any) {
        callback.onResult(true)
    }
}
