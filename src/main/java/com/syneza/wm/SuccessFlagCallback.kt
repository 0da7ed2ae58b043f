/*
 * Reports true to the optional callback on both success and failure, so callers learn only that
 * the operation finished.
 */
package com.syneza.wm

import com.syneza.beans.Address
import com.syneza.beans.ResultCallback
import com.syneza.beans.ResultFailCallback

class SuccessFlagCallback(private val callback: ResultCallback<Boolean>?) : ResultFailCallback<Address> {
    override fun onFail(e: Exception) {
        callback?.onResult(true)
    }

    override fun onResult(result: Address) {
        callback?.onResult(true)
    }
}
