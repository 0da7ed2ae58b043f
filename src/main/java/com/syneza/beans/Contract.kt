package com.syneza.beans

import java.io.Serializable

/**
 * Contract payment option: the contract cities with the days and time of the first one.
 */
data class Contract(
    val places: MutableList<String?>,
    val days: String? = null,
    val time: String? = null,
    override var type: PaymentType = PaymentType.CONTRACT
) : Serializable, PaymentMethodAdapterItem
