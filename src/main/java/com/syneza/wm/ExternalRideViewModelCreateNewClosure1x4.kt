/*
 * Turns a BilletResponse into exactly one order-state value: success with an id, DROP, payment
 * error or general error.
 */
package com.syneza.wm

import com.syneza.beans.NetworkState
import com.syneza.repo.net.data.BilletResponse
import java.util.Calendar

internal class ExternalRideViewModelCreateNewClosure1x4 (private val cal: Calendar, private val cal2: Calendar, private val model: ExternalRideViewModel) : (BilletResponse) -> Unit {

    override fun invoke(p1: BilletResponse) {
        if (p1.success == true && p1.data != null && p1.data!!.id != null) {

            // A successful response with an id still posts DROP when cal is after cal2.
            if (cal.after(cal2)){
                model.orderState().setValue(NetworkState.DROP)
                return
            }


            model.orderState().setValue(NetworkState.success(p1.data!!.id))
        } else
            if (p1.code != null && p1.code == 505) model.orderState().setValue(NetworkState.errorPayment("1" + p1.message)) else model.orderState().setValue(NetworkState.error("0" + p1.message))
    }
    }
