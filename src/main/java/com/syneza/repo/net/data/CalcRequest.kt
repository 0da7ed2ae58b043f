package com.syneza.repo.net.data

import com.syneza.beans.OptionRequest
import com.syneza.beans.PaymentType
import java.io.Serializable

/** Prices of the tariffs for a route: the pickup first, then the other points. */
data class CalcRequest(val coordinates: List<Coordinate>, val paymentMethod: PaymentType? = null, val isCourier: Boolean? = null, val preTime: String? = null, val orderType: String? = null, val options: List<OptionRequest>? = null) : Serializable {
    /**
     * Both coordinates are non-null doubles, so a point without a location cannot enter the route.
     */
    data class Coordinate(val latitude: Double, val longitude: Double) : Serializable
}
