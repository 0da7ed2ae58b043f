package com.syneza.repo.net.data

import com.syneza.beans.OptionRequest
import com.syneza.beans.PaymentType
import java.io.Serializable

/** Tariffs available at a point for a payment method. */
data class FareRequest(val latitude: Double, val longitude: Double, val paymentMethod: PaymentType? = null, val isCourier: Boolean? = null, val preTime: String? = null, val options: List<OptionRequest>? = null, val discountCard: String? = null, val orderType: String? = null) : Serializable
