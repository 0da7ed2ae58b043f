/*
 * Adapts a Boolean result callback into a user-response handler that reports success.
 */
package com.syneza.wm

import com.syneza.beans.ResultCallback
import com.syneza.repo.net.data.UserResponse

internal class RideMapViewModelUpgradeCardClosure3(
    private val callback: ResultCallback<Boolean>,
) : (UserResponse?) -> Unit {
    override fun invoke(result: UserResponse?) {

        // True is sent even for a null response, which is never read.
        callback.onResult(true)
    }

}
