/*
 * Serializable payment-method item whose type defaults to the Google Pay payment type.
 */
package com.syneza.beans

import java.io.Serializable

data class Google(override var type: PaymentType = PaymentType.GOOGLE_PAY) : Serializable, PaymentMethodAdapterItem
