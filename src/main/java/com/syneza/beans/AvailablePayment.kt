package com.syneza.beans

import java.io.Serializable

/**
 * A payment the live order can switch to, with the order's average cost when paid so.
 */
data class AvailablePayment(
    val paymentMethod: PaymentType? = null,
    val cardPan: String? = null,
    val isCurrent: Boolean? = null,
    val cost: Double? = null
) : Serializable
