package com.syneza.wm

import com.syneza.beans.ExceptionWrapper
import com.syneza.beans.ResultCallback

internal class RideMapViewModelUpgradeCardClosure4(
    private val callback: ResultCallback<Boolean>,
    private val viewModel: RideMapViewModel,
) : (ExceptionWrapper) -> Unit {
    /**
     * Callers get false before the failure is passed to the view model's error handler.
     */
    override fun invoke(exc: ExceptionWrapper) {
        callback.onResult(false)

        viewModel.checkError(exc)
    }

}
