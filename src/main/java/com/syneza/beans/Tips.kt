package com.syneza.beans

import java.io.Serializable

/**
 * Tip in roubles added to card payments; shown only when the user has cards.
 */
data class Tips(var gratuity: Int, override var type: PaymentType = PaymentType.CARD) : Serializable, PaymentMethodAdapterItem
