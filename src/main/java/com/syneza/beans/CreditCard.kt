package com.syneza.beans

import java.io.Serializable

/**
 * A bound card: masked number, expiry "MM/yyyy", the token payments use and whether it is the main card.
 */
data class CreditCard(
    val cardPan: String,
    val cardExpire: String? = null,
    val paymentToken: String? = null,
    var main: Boolean? = null,
    override var type: PaymentType = PaymentType.CARD
) : Serializable, PaymentMethodAdapterItem
