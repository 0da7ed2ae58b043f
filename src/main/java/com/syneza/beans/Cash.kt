/*
 * Serializable payment-method item whose type defaults to the cash payment type.
 */
package com.syneza.beans

import java.io.Serializable

data class Cash(override var type: PaymentType = PaymentType.CASH) : Serializable, PaymentMethodAdapterItem
