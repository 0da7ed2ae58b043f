package com.syneza.wm

import com.syneza.App
import com.syneza.beans.ExceptionWrapper

/**
 * Error callback that clears the global loading flag and passes the error to showError with the
 * "create" label.
 */
internal class RideMapViewModelCreateNewClosure1x5(private val model: RideMapViewModel) : (ExceptionWrapper) -> Unit {
    override fun invoke(error: ExceptionWrapper) {
        App.setLoading(false)
        model.showError(error, "create")
    }
}
