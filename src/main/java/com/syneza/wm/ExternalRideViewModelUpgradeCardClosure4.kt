/*
 * On failure, reports false to the callback first, then hands the exception to the view model's
 * checkError.
 */
package com.syneza.wm

import com.syneza.beans.ExceptionWrapper
import com.syneza.beans.ResultCallback

internal class ExternalRideViewModelUpgradeCardClosure4 (private val callback: ResultCallback<Boolean>, private val model: ExternalRideViewModel) : (ExceptionWrapper) -> Unit {

    override fun invoke(it: ExceptionWrapper) {
        callback.onResult(false)
        model.checkError(it)
    }
}
