package com.syneza.repo.net.data

import java.io.Serializable

/** An order id with what one order operation needs besides it. */
data class OrderStateRequest(val orderId: String, val carId: String? = null, val state: String? = null, val message: String? = null, val rating: Int? = null, val comment: String? = null) : Serializable
