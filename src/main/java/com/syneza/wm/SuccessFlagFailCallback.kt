/*
 * Passes true to the optional callback whether the address operation fails or succeeds; with a
 * null callback neither call does anything.
 */
package com.syneza.wm

import com.syneza.beans.Address
import com.syneza.beans.ResultCallback
import com.syneza.beans.ResultFailCallback

class SuccessFlagFailCallback(private val callback: ResultCallback<Boolean>?) : ResultFailCallback<Address> {
    override fun onFail(e: Exception) {
        callback?.onResult(true)
    }

    override fun onResult(result: Address) {
        callback?.onResult(true)
    }
}
