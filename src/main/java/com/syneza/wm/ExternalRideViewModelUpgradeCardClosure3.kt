/*
 * Reports true to the callback for any delivered UserResponse, without inspecting its content.
 */
package com.syneza.wm

import com.syneza.beans.ResultCallback
import com.syneza.repo.net.data.UserResponse

internal class ExternalRideViewModelUpgradeCardClosure3 (private val callback: ResultCallback<Boolean>) : (UserResponse) -> Unit {

    override fun invoke(it: UserResponse) {
        callback.onResult(true)
    }
}
