/*
 * Forwards an ExceptionWrapper to the view model's checkError and does nothing else.
 */
package com.syneza.wm

import com.syneza.beans.ExceptionWrapper

internal class ExternalRideViewModelCreateNewClosure1x5 (private val model: ExternalRideViewModel) : (ExceptionWrapper) -> Unit {

    override fun invoke(it: ExceptionWrapper) {
        model.checkError(it)
    }
}
